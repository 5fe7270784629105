/*
 * show checks the owning activity before showing, and dismiss checks that the dialog is showing
 * before dismissing.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog

/**
 * Shows and dismisses dialogs only while their activity is alive, so a late call on a finishing
 * screen does nothing instead of leaking a window.
 */
object DialogUtils {

    @JvmStatic
    fun show(dialog: Dialog) {
        // ownerActivity is only set through setOwnerActivity, hence the fallback to the context. A
        // context wrapper that is not an Activity leaves owner null, and the dialog is then shown
        // without the check.
        val owner = dialog.ownerActivity ?: dialog.context as? Activity
        if (owner != null && (owner.isFinishing || owner.isDestroyed)) return
        dialog.show()
    }

    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        // A null or hidden dialog is ignored.
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }
}
