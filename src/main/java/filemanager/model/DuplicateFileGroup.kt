/*
 * A plain holder for one MD5 group. isSelected is a view of isChecked, and key turns a null md5
 * into an empty string, so callers of key never get null.
 */
package filemanager.model

/** Files with the same MD5; size counts every copy, filePath is the oldest copy. */
class DuplicateFileGroup(
    val type: Int,
    val title: String,
    val size: Long,
    var isChecked: Boolean,
    val filePath: String,
    val files: ArrayList<DuplicateFile>,
    val md5: String?
) {
    /** The names the duplicate screens read: selection, the MD5 key and the oldest copy's path. */
    var isSelected: Boolean
        get() = isChecked
        set(value) { isChecked = value }
    val key get() = md5 ?: ""
    val path get() = filePath
}
