/*
 * Hands the Application object to the network-usage reader; the cast holds because an
 * applicationContext is the Application.
 */
package process

import android.app.Application
import android.content.Context
import app.netusage.NetworkUsage

/** Setup only the main app process needs: the flow-usage reader gets the Application. */
object MainProcessInitializer {
    @JvmStatic
    fun init(context: Context) {
        NetworkUsage.init(context.applicationContext as Application)
    }
}
