/*
 * Reads a whole asset file as text in one call.
 */
package utils

import android.content.Context

object FileUtils {
    /** The asset's text (UTF-8), or "" when it cannot be read. */
    @JvmStatic
    fun readAsset(cxt: Context, name: String): String =
        try {
            // use closes the stream even when readText throws.
            cxt.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
}
