package filemanager.model

/** One copy inside a duplicate group; its key is the group's MD5. */
class DuplicateFile(val fileInfo: FileItem) {
    private var key: String? = null
    var isChecked = false

    fun setKey(key: String?) {
        this.key = key
    }

    fun getKey() = key
}
