/*
 * Hosts a clean screen that the companion's start opens only when the package named there is
 * installed, showing a toast otherwise. initView reads the source extra, then either adds
 * WxCleanFragment when more than 60 minutes have passed since the stored last clean time, or opens
 * the NewRecommandActivity completion page and finishes itself. Back press opens a
 * ConfirmStopDialog whose stop action shows an interrupt ad preloaded in initView, and the ad's
 * callback finishes the activity.
 */
package com.raldetec.server.ctslink.module.clean.wechat

import android.content.Context
import android.content.Intent
import com.android.ctstar.wifimagic.databinding.LbesecActivityVideoBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.clean.wechat.WxCleanViewModel
import com.mk.game.award.FrontStartActivity
import app.guard.CommonPrefs
import app.guard.DeviceInfo
import app.guard.ToastUtils
import analytics.TrackerHolder
import app.ads2.InterruptAdManager
import app.dialog2.BaseDialog
import app.dialog3.ConfirmStopDialog
import java.util.concurrent.TimeUnit

class WxCleanActivity : BaseActivity<WxCleanViewModel, LbesecActivityVideoBinding>() {
    private var deterrentDialog: BaseDialog? = null
    /**
     * Set first thing in initView, falling back to "home"; being lateinit, any read before that
     * throws.
     */
    lateinit var source: String

    private fun loadInterruptAd() {
        InterruptAdManager.showAd(
            this@WxCleanActivity,
            "wechat_clean_after_standalone"
        ) { finish() }
    }

    override fun getBindLayout(): Int = R.layout.lbesec_activity_video
    override fun getViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java
    override fun initView() {
        source = intent.getStringExtra("source") ?: "home"
        // start does not check the interval, so the decision happens here: a launch within 60
        // minutes of the last clean opens this activity only to redirect.
        val needsWxClean = Companion.needsWxClean()
        if (needsWxClean) {
            supportFragmentManager.beginTransaction()
                .add(R.id.parent, WxCleanFragment.newInstance(source)).commitAllowingStateLoss()
        } else {
            val title = "微信专清"
            val content = "微信已清理干净"
            NewRecommandActivity.start(
                this, title, content, " ", FeatureType.WX_CLEAN,
                "event_finish_page_show",
                "wechat_clean_page",
                "event_wechat_clean_finish_page_close",
                "finished"
            )
            // Finishing hands the screen to the completion page; the method still runs on, so the
            // ad preload below happens in this path too.
            finish()
        }
        InterruptAdManager.preloadAd(this, "wechat_clean_after_standalone")
    }

    override fun onBackPressed() {
        showDeterrentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every destroy, including the immediate finish when no clean is needed.
        TrackerHolder.getInstance(App.appContext).track("event_wechat_clean_page_close")
        deterrentDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.handleRestart(this)
    }

    fun showDeterrentDialog() {
        // Each call builds a new dialog and overwrites the field that onDestroy dismisses; show is
        // skipped when DeviceInfoUtils.isActivityAlive rejects the activity.
        val deterrentDialog =
            ConfirmStopDialog(this)
        this.deterrentDialog = deterrentDialog
        deterrentDialog.setSource("wechat_clean_page")
        deterrentDialog.setStopListener {
            deterrentDialog.dismiss()
            loadInterruptAd()
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            deterrentDialog.show()
        }
    }

    companion object {
        fun isAvailable() = needsWxClean()

        fun needsWxClean(): Boolean {
            val lastScanTIme = CommonPrefs.Companion().getLong2("wx_last_clean_time")
            // A clean stored 90 minutes ago gives 5,400,000 ms, above 3,600,000, so a clean is
            // needed; at 45 minutes it is not. No default is passed to getLong2 here.
            return (System.currentTimeMillis() - lastScanTIme) > TimeUnit.MINUTES.toMillis(60)
        }

        fun start(context: Context, source: String) {
            val pkg = "com.tencent.mm"
            // Only the package's presence is checked, and the intent carries no flags, unlike
            // GarbageCleanActivity.launch.
            if (DeviceInfo.instance.isPackageInstalled(context, pkg)) {
                val intent = Intent(context, WxCleanActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                ToastUtils.showToast(context, "尚未安装微信")
            }
        }
    }
}
