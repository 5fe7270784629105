package filemanager

/** The shared file list under the name the file list screen imports. */
typealias FileItemBinderHolder = repository.MediaListHolder
