package filemanager.model

/** A folder holding scanned files. */
class Folder(val path: String, val name: String, val count: Int, val size: Long)
