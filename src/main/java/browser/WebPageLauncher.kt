package browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page (terms, privacy) in the browser the system picks; no browser means no page.
 */
object WebPageLauncher {
    @JvmStatic
    fun open(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
