package powersave

/** A running app the power-save run stops. */
data class JunkItemBean(val packageName: String, val appName: String)
