/*
 * A data class, so equality covers every constructor field. The recycle bin is the directory whose
 * path is the literal "recycle_bin".
 */
package filemanager.model

/** A folder of media as stored by the scanner. */
data class MediaDirectory(
    var id: Long?,
    var path: String,
    var thumbnail: String,
    var name: String,
    var mediaCount: Int,
    var modified: Long,
    var taken: Long,
    var size: Long,
    var types: Int,
    var sortValue: String,
    var subfoldersCount: Int = 0,
    var subfoldersMediaCount: Int = 0
) {
    fun isRecycleBin() = path == "recycle_bin"
}
