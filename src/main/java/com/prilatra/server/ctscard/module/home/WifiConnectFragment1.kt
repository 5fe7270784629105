/*
 * Handles the positive button of the dialog from showWifiRequiredDialog. If wifiState is DISABLED,
 * it opens the Wi-Fi switch dialog. Otherwise it opens WifiManagerActivity when fine location is
 * granted, or asks for it with request code 2. The dialog is dismissed after either path.
 */
package com.prilatra.server.ctscard.module.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.app.ui.page.module.dialog.ConfirmTipDialog
import com.library.common.LibraryApp
import com.jalritec.module_wifi_manager.State
import com.prilatra.server.ctscard.module.wifimanager.WifiManagerActivity

class WifiConnectFragment1(private val dialog: ConfirmTipDialog, private val fragment : WifiConnectFragment)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        if (WifiConnectFragment.getViewModel(fragment).wifiState.value == State.DISABLED) {
            WifiConnectFragment.requestWifiEnable(fragment)
        } else {
            val is_loc_granted =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                } else {
                    true
                }
            if (is_loc_granted) {
                WifiManagerActivity.start(fragment.requireActivity(), "home_top")
            } else {
                // With code 2, onRequestPermissionsResult opens the manager once the permission is
                // granted.
                WifiConnectFragment.requestLocationPermission(fragment, 2)
            }
        }
        dialog.dismiss()
    }
}
