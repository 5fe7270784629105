/*
 * Exposes one static check that reads the red_packet preferences; the view model itself keeps no
 * state.
 */
package com.torsavio.library.function.notification.redPacket

import android.content.Context
import androidx.lifecycle.ViewModel
import core.AppHolder

/**
 * Red-packet alerts: whether the notification observer looks for WeChat/QQ red packets at all.
 */
class RedPacketViewModel : ViewModel() {
    companion object {
        const val PREFS = "red_packet"
        const val KEY_ALL_ENABLE = "red_packet_all_enable"

        /** On until switched off in the red-packet prefs. */
        @JvmStatic
        fun isRedPacketAllEnable(): Boolean =
            AppHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ALL_ENABLE, true)
    }
}
