/*
 * Exposes a duplicate entry's stored file and the file-kind checks as properties, each delegating
 * to the matching getter or method.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem

import filemanager.model.DuplicateFile
import filemanager.model.FileItem

/** The stored file of a row, and its kind, under the names the row binders read. */
val DuplicateFile.file: FileItem get() = fileInfo
val FileItem.isVideo get() = isVideo()
val FileItem.isImage get() = isImage()
val FileItem.isAudio get() = isAudio()
val FileItem.isDoc get() = isDoc()
