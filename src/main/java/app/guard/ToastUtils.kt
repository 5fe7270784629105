/*
 * Static toast entry points for Java callers that forward text or string resources to Toaster. The
 * showToast names just call show.
 */
package app.guard

import android.content.Context
import androidx.annotation.StringRes
import com.torsavio.library.common.utils.Toaster

/** Short toasts for the screens; the work is done by [Toaster] (one reused toast, main thread). */
class ToastUtils {
    companion object {
        @JvmStatic
        fun show(context: Context?, text: String?) = Toaster.showToast(context, text)

        @JvmStatic
        fun show(context: Context?, @StringRes id: Int) {
            // Resolving a resource id needs a context, so a null context shows nothing.
            if (context != null) Toaster.showToastById(context, id)
        }

        @JvmStatic
        fun showToast(context: Context?, text: String?) = show(context, text)

        @JvmStatic
        fun showToast(context: Context?, @StringRes id: Int) = show(context, id)
    }
}
