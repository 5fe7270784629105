package antivirus

/** A row of the scan result list: an icon and the risk name. */
data class ResultItem(val iconRes: Int, val name: String)
