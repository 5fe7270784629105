/*
 * Checks that NotificationObserverService turns chat notifications that carry a red-packet tag
 * into an alert of its own. post builds a notification titled Family with a content intent and
 * passes it to onNotificationPosted as if the com.tencent.mm package had posted it. alerts reads
 * what the app has posted through Robolectric's NotificationManager shadow. A plain message must
 * raise nothing; a tagged one must raise alert 10001 carrying the original content intent; with
 * the all-alerts preference off, even a tagged message is ignored.
 */
package com.torsavio.library.function.notification.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import com.torsavio.library.function.notification.redPacket.RedPacketViewModel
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
class NotificationObserverServiceTest {
    /**
     * A getter, so each use fetches the current test's application rather than one captured at
     * construction.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun post(service: NotificationObserverService, text: String) {
        val n = Notification.Builder(app, "chat").setContentTitle("Family").setContentText(text)
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentIntent(PendingIntent.getActivity(app, 0, Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Posted with id 1 and uid 10, with the same package both posting and owning it, for the
        // current user at the current time.
        service.onNotificationPosted(StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
            10, 0, 0, n, Process.myUserHandle(), System.currentTimeMillis()))
    }

    private fun alerts() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun weChatRedPacketPostRaisesRedPacketAlert() {
        val service = Robolectric.buildService(NotificationObserverService::class.java).create().get()
        post(service, "Mum: hello")
        // An untagged message posts nothing.
        assertTrue(alerts().isEmpty())

        // The body carries the bracketed red-packet tag after the sender's name; the alert text
        // checked below is a fixed message.
        post(service, "Mum: [微信红包]恭喜发财")
        val alert = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10001)
        assertEquals("微信上收到一个红包", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The alert reuses the chat's PendingIntent, so tapping it fires the open.chat action.
        assertEquals(shadowOf(alert.contentIntent).savedIntent.action, "open.chat")
    }

    @Test
    fun alertsSwitchedOffIgnoreRedPackets() {
        // commit writes synchronously, so the service created next already reads the switch as
        // off.
        app.getSharedPreferences(RedPacketViewModel.PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(RedPacketViewModel.KEY_ALL_ENABLE, false).commit()
        val service = Robolectric.buildService(NotificationObserverService::class.java).create().get()
        // A different red-packet tag on its own; with alerts off, nothing is posted.
        post(service, "[QQ红包]")
        assertTrue(alerts().isEmpty())
    }
}
