package app.model

/** The duplicate-file model under the name the file rows import. */
typealias DuplicateFile = filemanager.model.DuplicateFile
