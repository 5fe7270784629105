/*
 * Text and string-resource overloads of Toast.makeText, both on the application context; the
 * returned toast is shown only when the caller calls show().
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Makes a toast on the application context, so it never holds a screen. */
object ToastUtils {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration)

    @JvmStatic
    fun makeText(context: Context, @StringRes id: Int, duration: Int): Toast =
        Toast.makeText(context.applicationContext, id, duration)
}
