package bean

/** The file-manager category model under the name the slimming screen imports. */
typealias FileGroup = filemanager.model.FileGroup
