/*
 * Exposes SystemInfo's user bucket as an int that Java can call statically.
 */
package webview

import android.content.Context
import com.zenralix.matrix.SystemInfo

/**
 * Device facts shown with web-page settings; the user dimension is the device's user bucket.
 */
object WebViewUtils {
    @JvmStatic
    fun getUserDimen(context: Context): Int = SystemInfo.getUserBucket(context)
}
