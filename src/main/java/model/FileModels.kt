/*
 * These are pure aliases, so a model.FileItem is a filemanager.model.FileItem and passes between
 * both packages without conversion.
 */
package model

/** The file-manager models under the names the slimming screens import. */
typealias FileItem = filemanager.model.FileItem
typealias DuplicateFile = filemanager.model.DuplicateFile
typealias DuplicateFileGroup = filemanager.model.DuplicateFileGroup
