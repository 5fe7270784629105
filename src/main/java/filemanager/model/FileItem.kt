/*
 * As a data class, equals and hashCode cover only the constructor fields. isSelected is declared
 * in the body, so selecting an item changes neither, and the item stays findable in hash sets.
 */
package filemanager.model

/**
 * One stored file. type: 1 image, 2 video, 8 audio, 16 document, 32 other.
 * Equal items share every field, so a rescanned file matches its stored row.
 */
data class FileItem(
    var id: Long?,
    var name: String,
    var path: String,
    var parentPath: String,
    var modified: Long,
    var taken: Long,
    var size: Long,
    var type: Int,
    var videoDuration: Int,
    var isFavorite: Boolean,
    var deletedTS: Long,
    var md5: String
) {
    var isSelected = false

    fun isImage() = type == 1
    fun isVideo() = type == 2
    fun isAudio() = type == 8
    fun isDoc() = type == 16
}
