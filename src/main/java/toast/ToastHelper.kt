/*
 * Single text overload of Toast.makeText on the application context; the caller still calls
 * show().
 */
package toast

import android.content.Context
import android.widget.Toast

/** Makes a toast on the application context, so it never holds a screen. */
object ToastHelper {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration)
}
