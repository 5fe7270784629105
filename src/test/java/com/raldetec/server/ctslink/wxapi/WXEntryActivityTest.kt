/*
 * Checks that WXEntryActivity sends a successful SendAuth response to a local broadcast chosen by
 * the response's state, and then finishes. answer registers a receiver for one action on the app's
 * LocalBroadcastManager, creates the activity, and passes it a response with code c1. It then
 * drains the main looper so that the broadcast is delivered, and returns the intent caught, or
 * null when no broadcast with that action arrived.
 */
package com.raldetec.server.ctslink.wxapi

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXEntryActivityTest {
    private fun answer(state: String, action: String): Intent? {
        var got: Intent? = null
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got = intent }
        }, IntentFilter(action))
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        activity.onResp(SendAuth.Resp().apply { this.state = state; code = "c1"; errCode = BaseResp.ErrCode.ERR_OK })
        // LocalBroadcastManager delivers sendBroadcast through a main-looper handler, so got is
        // only set after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        return got
    }

    @Test
    fun mineSignInAnswersTheMineTab() {
        val got = answer("wx_mine_state", "wechat_mine_bind_action")
        // The code travels as extra_code and the SDK's error code as extra_status; -9 is only a
        // default, so the check fails when the extra is missing.
        assertEquals("c1", got?.getStringExtra("extra_code"))
        assertEquals(BaseResp.ErrCode.ERR_OK, got?.getIntExtra("extra_status", -9))
    }

    @Test
    fun cashSignInAnswersCashOut() {
        // A different state selects a different action, and the same code reaches the cash-out
        // flow.
        assertEquals("c1", answer("wx_cash_status", "wx_cash_bind_action")?.getStringExtra("extra_code"))
    }
}
