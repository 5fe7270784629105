/*
 * These are only aliases, so they name the very filemanager.model classes rather than copies.
 */
package duplicate

/** The duplicate-file models under the names the duplicate screens import. */
typealias DuplicateFile = filemanager.model.DuplicateFile
typealias DuplicateFileGroup = filemanager.model.DuplicateFileGroup
