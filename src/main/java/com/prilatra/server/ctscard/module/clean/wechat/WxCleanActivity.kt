/*
 * Runs the chat cleaning screen. The companion's launch first checks that a specific package is
 * installed, and shows a toast and returns without starting the screen when it is not. initViews
 * adds WxCleanFragment with the source argument, or opens the completion page and finishes when
 * the last clean is under an hour old. A back press goes through a stop dialog gated by
 * AdManager.canShow, and onDestroy logs a close event and dismisses that dialog.
 */
package com.prilatra.server.ctscard.module.clean.wechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.base.common.ad.AdManager
import app.base.common.analytics.Analytics
import app.base.widget.dialog.BaseDialog
import app.generated.layout.view.databinding.ActivityVideoBinding
import app.lib.core.function.clean.wechat.ExitDialog
import app.lib.core.storage.prefs.SpHelper
import app.main.screen.page.module.clean.wechat.ExitCallback
import app.main.screen.page.module.clean.wechat.WxCleanFragment
import app.main.screen.page.module.dialog.StopConfirmDialog
import app.main.screen.page.recommend.RecommendClickListener
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class WxCleanActivity : BaseActivity<ExitDialog, ActivityVideoBinding>() {
    /**
     * initViews sets this, falling back to "home" when the extra is absent. Reading it before
     * initViews throws UninitializedPropertyAccessException.
     */
    lateinit var source: String
    var stopDialog: BaseDialog? = null
    override fun getViewModelClass(): Class<ExitDialog> = ExitDialog::class.java

    override fun getLayoutId(): Int = R.layout.activity_video

    override fun onBackPressed() {
        showStopConfirmDialog()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The close event is logged on every destroy, including when initViews ended early by
        // opening the completion page.
        Analytics.logEvent("event_wechat_clean_page_close")
        stopDialog?.dismiss()
    }

    private fun showStopConfirmDialog() {
        val context = this@WxCleanActivity
        val dialog = StopConfirmDialog(context)
        stopDialog = dialog
        dialog.setPage("wechat_clean_page")
        dialog.setOnConfirmListener(View.OnClickListener {
            dialog.dismiss()
            RecommendClickListener.show(context, "wechat_clean_after_standalone", ExitCallback(context))
        })
        // Without permission from AdManager, back closes the screen directly.
        if (AdManager.canShow(context)) {
            dialog.show()
        } else {
            finish()
        }
    }


    override fun initViews() {
        source = intent.getStringExtra("source") ?: "home"
        val lastCleanTime = SpHelper.getLong("wx_last_clean_time", 0L)
        // The 60-minute threshold is fixed here and does not follow
        // GarbageCleanActivity.cleanIntervalMillis. A stored time of 0 always passes, so a first
        // visit shows the fragment.
        if (System.currentTimeMillis() - lastCleanTime > TimeUnit.MINUTES.toMillis(60)) {
            supportFragmentManager.beginTransaction().also { ft ->
                val source = this@WxCleanActivity.source
                ft.ভ(R.id.parent, WxCleanFragment().also {
                    it.arguments = Bundle().apply {
                        putString("source", source)
                    }
                })
            }.ঝ()
        } else {
            // All eight arguments are passed by position, with a single space as the fourth.
            NewRecommandActivity.start(
                this,
                "微信专清",
                "微信已清理干净",
                " ",
                CompleteRecommendType.WX_CLEAN,
                "event_finish_page_show",
                "wechat_clean_page",
                "event_wechat_clean_finish_page_close"
            )
            // finish closes this screen so that back from the completion page does not return to
            // an empty container.
            finish()
        }

        // This preload runs in both branches, even after finish was called.
        RecommendClickListener.preload(this, "wechat_clean_after_standalone")

    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0


        @JvmStatic
        fun launch(context: Context, source: String) {
            // getPackageInfo throws NameNotFoundException for a missing package, which becomes
            // false. A null packageManager also counts as not installed.
            val packageManager = context.packageManager
            val installed = if (packageManager != null) {
                try {
                    packageManager.getPackageInfo("com.tencent.mm", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
            if (!installed) {
                // 提示未安装微信
                if (!TextUtils.isEmpty("尚未安装微信") && !(context as Activity).isFinishing) {
                    // The toast is posted to the main dispatcher, and only while the calling
                    // Activity is not finishing.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(context, "尚未安装微信", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }

            // Unlike the garbage screen's start, no expiry check or intent flags are applied here;
            // the expiry check happens in initViews.
            val intent = Intent(context, WxCleanActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

    }


}
