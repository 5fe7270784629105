/*
 * Closes the given ConfirmTipDialog; showWifiRequiredDialog uses it as the cancel button.
 */
package com.prilatra.server.ctscard.module.home

import android.view.View

import com.app.ui.page.module.dialog.ConfirmTipDialog

class WifiConnectFragment6(private val dialog: ConfirmTipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
