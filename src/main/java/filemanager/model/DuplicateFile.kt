/*
 * Wraps a FileItem with a selection flag and the group key. The alias properties all return the
 * same FileItem, and isSelected reads and writes isChecked, so both names always agree.
 */
package filemanager.model

/** One copy inside a duplicate group; its key is the group's MD5. */
class DuplicateFile(val fileInfo: FileItem) {
    private var key: String? = null
    var isChecked = false

    /** The names the file-manager screens read: the wrapped file and its selection. */
    val fileItem get() = fileInfo
    val file get() = fileInfo
    val mediaFile get() = fileInfo
    var isSelected: Boolean
        get() = isChecked
        set(value) { isChecked = value }

    fun setKey(key: String?) {
        this.key = key
    }

    fun getKey() = key
}
