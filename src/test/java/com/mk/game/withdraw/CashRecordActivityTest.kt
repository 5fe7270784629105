/*
 * Checks CashRecordActivity's list against the local server, and CashResultDialog on its own. The
 * first test funds the server, binds an account and makes one withdrawal directly through
 * RewardApi before opening the screen, so the list has exactly one record to load. It then polls
 * until the adapter has items. The second test shows the dialog for status 3 in a bare
 * FragmentActivity and checks that the confirm button removes it.
 */
package com.mk.game.withdraw

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.reward.ApiConfig
import app.reward.RewardApi
import com.jalritec.module_base.ModuleBaseApp
import com.mk.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashRecordActivityTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ModuleBaseApp.context = RuntimeEnvironment.getApplication()
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        // com.mk.game's mapper is not in the app-level mapper yet
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.mk.game.DataBinderMapperImpl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheServersHistories() {
        server.setBalance(1_000_000)
        val openId = RewardApi.bindWechat("code")!!.payload.openId
        // last() takes the final withdrawal option in the server's config. The large balance lets
        // the request go through, which the asserted status 1 confirms.
        val option = server.config.withdrawDepositClasses.last()
        assertEquals(1, RewardApi.withdrawDeposit(openId, option.id)!!.payload.status)

        val activity = Robolectric.buildActivity(CashRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.record_rv)
        val deadline = System.currentTimeMillis() + 5000
        // Loops until the adapter has at least one item or 5000 ms pass. adapter!! fails at once
        // if the list has no adapter after setup.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, activity.mRecordAdapter.listRecord.size)
        // The single record carries the option's amount, and the empty-state view no_data is
        // hidden once a record exists.
        assertEquals(option.amount, activity.mRecordAdapter.listRecord[0].amount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_data).visibility)
    }

    @Test
    fun resultDialogTextFollowsTheStatusItWasMadeFor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Status 3 maps to the success title, the same string the cash-out test sees after a paid
        // withdrawal.
        val dialog = CashResultDialog.create(3)
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.cash_success), dialog.binding.crTitle.text.toString())
        // After the click and an idle, no fragment is left under the "CashResultDialog" tag.
        dialog.binding.dialogSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CashResultDialog"))
    }
}
