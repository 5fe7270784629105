package process

import android.graphics.drawable.Drawable

/** A running app in the boost list. */
data class AppInfo(var packageName: String? = null, var appName: String? = null, var icon: Drawable? = null)
