/*
 * Single entry point that hands the url to NewsWebActivity.launchAct, with null as its second
 * argument.
 */
package browser

import android.content.Context
import com.raldetec.server.ctslink.module.outside.NewsWebActivity

/**
 * Opens a web page (terms, privacy, the pages shipped in assets) in the app's own web page screen.
 */
object WebPageLauncher {
    @JvmStatic
    fun open(context: Context, url: String) = NewsWebActivity.launchAct(context, null, url)
}
