/*
 * Reads the install channel string from the app's own manifest meta-data.
 */
package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /** The channel from the manifest's "CHANNEL" meta-data, or null when there is none. */
    @JvmStatic
    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Any meta-data type is turned into text, so a numeric value comes back as its digits.
        return info.metaData?.get("CHANNEL")?.toString()
    }
}
