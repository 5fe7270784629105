/*
 * Wraps Toast.makeText for text or a string resource, always passing the application context;
 * create is the same as the text overload. The returned toast is not shown until the caller calls
 * show().
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Makes a toast on the application context, so it never holds a screen. */
object ToastCompat {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration)

    @JvmStatic
    fun makeText(context: Context, @StringRes id: Int, duration: Int): Toast =
        Toast.makeText(context.applicationContext, id, duration)

    @JvmStatic
    fun create(context: Context, text: CharSequence?, duration: Int): Toast = makeText(context, text, duration)
}
