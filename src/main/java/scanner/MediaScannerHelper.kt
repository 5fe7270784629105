package scanner

/** The media scanner under the name the file-manager screens import. */
typealias MediaScannerHelper = media.scanner.MediaScannerHelper
