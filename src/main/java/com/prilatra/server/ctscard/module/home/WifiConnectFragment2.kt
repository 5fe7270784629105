/*
 * Holds the click handlers for three home screen views in one View.OnClickListener chosen by an
 * index. The title handler refreshes the Wi-Fi scan or sends the user to grant location access or
 * turn on location. The notice handler opens garbage cleaning or prompts for storage access with
 * code 37. The settings handler opens PersonalSettingsActivity.
 */
package com.prilatra.server.ctscard.module.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.app.ui.page.module.dialog.PermissionTipDialog
import com.library.common.LibraryApp
import com.prilatra.server.ctscard.module.clean.garbage.GarbageCleanActivity
import com.prilatra.server.ctscard.module.settings.PersonalSettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * obj is declared as Any, and every handler casts it to WifiConnectFragment, so any other object
 * throws ClassCastException on click.
 */
class WifiConnectFragment2(private val index: Int, private val obj : Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An index other than 0, 1 or 2 makes the click do nothing.
        if (index == 0) {
            onTopClick()
        } else if (index == 1) {
            onNoticeClick()
        } else if (index == 2) {
            onSettingsClick()
        }
    }

    private fun onTopClick() {
        val fragment = obj as WifiConnectFragment
        // Until the wifiConnected observer has set the flag, a title tap does nothing.
        if (!fragment.isWifiConnected) {
            return
        }
        var is_loc_granted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            is_loc_granted =
                ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        if (!is_loc_granted) {
            // The code-1 result records has_loc_requested and opens location settings if location
            // services are off.
            WifiConnectFragment.requestLocationPermission(fragment, 1)
            return
        }
        // The title text decides the path. A real SSID rescans. The escaped hint also rescans once
        // location is on, but goes to settings while it is off. "UNKNOWN" always goes to settings.
        val topText = fragment.binding.tvTop.text
        // 名称可读，或定位已开启时，直接刷新WIFI信息
        if (topText != "UNKNOWN" &&
            (topText != "\u70b9\u51fb\u67e5\u770bWIFI\u540d\u79f0" || fragment.isLocationEnabled(fragment.requireActivity()))
        ) {
            // Starts a scan and then asks the repository to update; both safe calls skip the work
            // when the view model or repository is null.
            WifiConnectFragment.getViewModel(fragment)?.repository?.startScan()
            WifiConnectFragment.getViewModel(fragment)?.repository?.update()
            return
        }
        // 否则引导打开定位开关
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Starts the settings screen only when some activity resolves the intent. Otherwise an
        // escaped toast text is shown.
        val list = fragment.activity?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list != null && list.size > 0) {
            fragment.startActivityForResult(intent, 3)
        } else {
            val context = fragment.context
            val msg = "\u8bf7\u6253\u5f00gps\u5b9a\u4f4d\u5f00\u5173"
            // Skips the toast when the fragment has no context or its activity is finishing; the
            // toast is posted on the main dispatcher.
            if (!TextUtils.isEmpty(msg) && context != null && !(context is Activity && context.isFinishing)) {
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onNoticeClick() {
        val fragment = obj as WifiConnectFragment
        var is_write_granted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            is_write_granted =
                ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        // With storage access, the clean screen opens directly. Without it, the prompt is shown
        // only when the fragment is attached.
        if (is_write_granted) {
            GarbageCleanActivity.start(fragment.requireContext(), "home")
        } else if (fragment.activity != null) {
            val dialog = PermissionTipDialog(fragment.requireActivity())
            dialog.setType(2)
            val activity = fragment.requireActivity()
            var isDenied = false
            var is_granted = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                is_granted =
                    ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
            // 用户已拒绝且不再提示时，引导去设置页
            if (!is_granted && !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val sharedPreferences =
                    LibraryApp.context.getSharedPreferences("permissions", Context.MODE_PRIVATE)
                // Works like the location prompt: no rationale plus the has_sd_requested flag
                // means a permanent refusal, so confirming opens the app details settings instead.
                if (sharedPreferences.getBoolean("has_sd_requested", false)) {
                    isDenied = true
                }
            }
            dialog.setDenied(isDenied)
            dialog.setCancelClickListener {
                dialog.dismiss()
            }
            dialog.setConfirmClickListener {
                dialog.dismiss()
                if (isDenied) {
                    fragment.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().packageName, null)
                        )
                    )
                } else {
                    // Code 37 brings the result back to the fragment, which opens
                    // GarbageCleanActivity when the permission is granted.
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 37
                    )
                }
            }
            dialog.show()
        }
    }

    private fun onSettingsClick() {
        val context = (obj as WifiConnectFragment).requireActivity()
        context.startActivity(
            Intent(context, PersonalSettingsActivity::class.java).apply {
                // CLEAR_TOP reuses an existing settings activity in the task and finishes the
                // activities above it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
    }
}
