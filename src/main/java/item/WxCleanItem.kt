package item

/** A row of the WeChat clean grid: one file type with its size. */
data class WxCleanItem(val type: Int, val title: String, var size: Long = 0, var isChecked: Boolean = true)
