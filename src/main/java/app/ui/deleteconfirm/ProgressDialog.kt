/*
 * A plain Dialog that holds only a ProgressBar. show(cancelable) decides whether back can dismiss
 * it.
 */
package app.ui.deleteconfirm

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** Spinner shown while the file manager loads or deletes files. */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }

    fun show(cancelable: Boolean) {
        setCancelable(cancelable)
        show()
    }
}
