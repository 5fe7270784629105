/*
 * Runs a timed processing screen for one of three modes, chosen by the intent's "type" extra.
 * setupPage fills the texts and tips, starts the animations and a scrolling tip animator, and
 * posts message 1 to fire after ten seconds. The handler callback then calls showFinishPage, which
 * stores a timestamp, opens NewRecommandActivity and finishes this page. The companion's
 * recommendType is shared by every instance: setupPage writes it and showFinishPage reads it.
 * Pressing back shows a StopConfirmDialog only when an ad is available.
 */
package com.prilatra.server.ctscard.module.expand

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator

import com.raldetec.server.ctslink.R
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity

import java.util.concurrent.TimeUnit

import app.base.arch.viewmodel.AppExitViewModel
import app.base.common.ad.AdManager
import app.base.common.analytics.Analytics
import app.base.common.storage.KeyValueStore
import app.ui.page.module.func.dialog.StopConfirmDialog
import app.ui.page.module.func.expand.ExitDialogListener
import app.ui.page.module.func.expand.TipAnimatorListener
import app.ui.page.module.recommend.RecommendClickListener
import app.view.generated.layout.databinding.ActivityFuncPageBinding

/**
 * 功能处理页面
 */
class FuncPageActivity : BaseActivity<AppExitViewModel, ActivityFuncPageBinding>() {

    companion object {
        /**
         * Thirty minutes, which is 1,800,000 ms. It is mutable and shared by every instance.
         */
        var timeoutMillis = TimeUnit.MINUTES.toMillis(30)
        /**
         * Stays at its previous value when type is outside 1..3. If it is NONE, showFinishPage
         * leaves strFmt and placement empty.
         */
        var recommendType = CompleteRecommendType.NONE
    }

    private var animator: ValueAnimator? = null
    /**
     * Position in tips that showNextTip displays. Once it reaches tips.size, the text is cleared
     * and animator is cancelled.
     */
    var tipIndex = 0
    private var exitDialog: StopConfirmDialog? = null

    private var finishTitle = ""
    private var source = "home"

    /**
     * Filled once in setupPage from the string array that matches type.
     */
    private val tips = ArrayList<String>(4)
    private var afterStandaloneEvent = ""

    // 1：硬件加速，2：安全检测，3：网络优化
    private var type = 1

    /**
     * Handles message 1, which setupPage posts with a 10 s delay. Returning false lets the Handler
     * go on to its own handleMessage.
     */
    private val callback = Handler.Callback {
        when (it.what) {
            1 -> {

                showFinishPage()

                // Set after showFinishPage has run, so a later onResume of this instance launches
                // the finish page again.
                needsRefresh = true
            }
        }
        return@Callback false
    }

    /**
     * Bound to the main looper, so the callback runs on the UI thread and may touch views.
     */
    private val handler = Handler(Looper.getMainLooper(), callback)

    override fun getLayoutId() = R.layout.activity_func_page

    override fun getViewModelClass() = AppExitViewModel::class.java

    /**
     * Super is not called, so back alone never closes the page. Without an available ad the dialog
     * is not shown and the page is finished directly.
     */
    override fun onBackPressed() {
        //弹出停止弹窗
        exitDialog = StopConfirmDialog(this).apply {
            // Maps type 1/2/3 to its placement name; any other type gets an empty string.
            setPlacement(
                if (type == 1) "speed_up_page"
                else if (type == 2) "security_check_page"
                else if (type == 3) "network_optimize_page"
                else ""
            )
            setListener(ExitDialogListener(this, this@FuncPageActivity))
            // With no ad available, the dialog is never shown and the page closes at once.
            if (AdManager.isAvailable(this@FuncPageActivity)) {
                show()
            } else {
                this@FuncPageActivity.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops a pending message 1, so a destroyed page cannot launch the finish page.
        handler.removeCallbacksAndMessages(null)

        stopAnimations()
    }

    private var needsRefresh = false

    override fun onResume() {
        super.onResume()

        if (needsRefresh) showFinishPage()
    }

    fun showFinishPage() {
        // Closes the stop dialog first, so it is not left showing over a finishing activity.
        exitDialog?.run {
            if (isShowing()) dismiss()
        }

        var strFmt = ""

        var placement = ""
        if (recommendType == CompleteRecommendType.HARDWARE_ACCELERATED) {
            // Records when each mode last completed, under a key per mode.
            KeyValueStore.putLong(
                "config_hardware acceleration",
                System.currentTimeMillis()
            )

            // The random value is in 0..20 inclusive, so the figure ranges from 120 to 140. For
            // example, 7 gives "已加速127%".
            strFmt = "已加速${((0..20).random() + 120)}%"
            placement = "speed_up_page"
        } else if (recommendType == CompleteRecommendType.SECURITY_CHECK) {
            KeyValueStore.putLong("config_security_check", System.currentTimeMillis())


            strFmt = "网络安全已优化完成"

            placement = "security_check_page"
        } else if (recommendType == CompleteRecommendType.NETWORK_OPTIMIZE) {
            KeyValueStore.putLong("config_network_optimize", System.currentTimeMillis())

            strFmt = "网络已优化至最佳"
            placement = "network_optimize_page"
        }
        // The page finishes right after the launch, so the next page replaces this one.
        NewRecommandActivity.LAUNCHER.start(
            this,
            finishTitle,
            strFmt,
            type = recommendType,
            eventName = "event_finish_page_show",
            eventPlacement = placement,
            style = "need"
        )
        finish()
    }

    override fun setupPage() {

        val intent = intent
        intent?.run {
            // Defaults to hardware acceleration (1) when the extra is missing.
            type = getIntExtra("type", 1)
            // A missing extra turns into the text "null", not the "home" default.
            source = getStringExtra("source").toString()
        }

        // A type outside 1..3 leaves the title and description untouched and afterStandaloneEvent
        // empty.
        when (type) {
            1 -> {
                binding.funcTitle.text = resources.getString(R.string.hw_accelerate)
                binding.funcDesc.text = resources.getString(R.string.hw_acc_desc)
                finishTitle = resources.getString(R.string.accelerate_ok)
                recommendType = CompleteRecommendType.HARDWARE_ACCELERATED

                afterStandaloneEvent = "speed_up_after_standalone"
            }
            2 -> {
                binding.funcTitle.text = resources.getString(R.string.security_testing)
                binding.funcDesc.text = resources.getString(R.string.security_desc)
                finishTitle = resources.getString(R.string.testing_ok)
                recommendType = CompleteRecommendType.SECURITY_CHECK

                afterStandaloneEvent =
                    "security_check_after_standalone"
            }
            3 -> {
                binding.funcTitle.text = resources.getString(R.string.net_optimize)
                binding.funcDesc.text = resources.getString(R.string.net_opt_desc)
                finishTitle = resources.getString(R.string.optimize_ok)
                recommendType = CompleteRecommendType.NETWORK_OPTIMIZE

                afterStandaloneEvent = "network_optimize_after_standalone"
            }
        }

        //init tips
        when (type) {
            // An unknown type falls through to the else branch, which supplies a single empty tip.
            1 -> resources.getStringArray(R.array.hw_acc)
            2 -> resources.getStringArray(R.array.sec_checks)
            3 -> resources.getStringArray(R.array.net_opts)
            else -> arrayOf("")
        }.forEach {
            tips.add(it)
        }

        RecommendClickListener.show(this, afterStandaloneEvent)

        //back
        binding.funcBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The on-screen back button goes through the same dialog-or-finish logic as the
                // system back key.
                onBackPressed()
            }

        })

        when (type) {
            1 -> {
                binding.funcAnim.setAnimation("anim/chip_anim.json")
                binding.funcAnim.repeatMode = ValueAnimator.RESTART
                binding.funcAnim.repeatCount = ValueAnimator.INFINITE
                binding.func2Anim.setAnimation("anim/light_boost.json")
                binding.func2Anim.repeatMode = ValueAnimator.RESTART
                binding.func2Anim.repeatCount = ValueAnimator.INFINITE
            }
            2 -> {
                binding.funcAnim.setAnimation("anim/security_testing.json")
                binding.funcAnim.repeatMode = ValueAnimator.RESTART
                binding.funcAnim.repeatCount = ValueAnimator.INFINITE
            }
            3 -> {
                binding.funcAnim.setAnimation("anim/net_optimize.json")
                binding.funcAnim.repeatMode = ValueAnimator.RESTART
                binding.funcAnim.repeatCount = ValueAnimator.INFINITE
            }
        }
        binding.funcAnim.ষ()
        // func2Anim is only set up for type 1, so it is started only then.
        if (type == 1) {
            binding.func2Anim.ষ()
        }

        binding.apply {
            // Clears out an animator that has already started. Its listeners are removed so the
            // old TipAnimatorListener no longer reacts.
            animator?.run {
                if (isStarted) {
                    cancel()
                    removeAllListeners()
                    removeAllUpdateListeners()
                    animator = null
                }
            }

            // 文本高度未测量时使用 30dp
            var h = funcDesc.height
            // The height reads as 0 before layout, so 30dp is used in its place.
            if (h == 0) {
                h = AdManager.dp2px(this@FuncPageActivity, 30)
            }
            // Shows the first tip before the scrolling starts.
            showNextTip()

            // Runs 1 → 0 → -1 over 2000 ms at linear speed; translationY is v × h. With h = 90 px,
            // the text starts 90 px below, reaches its place at 1 s, and ends 90 px above.
            animator = ValueAnimator.ofFloat(1f, 0f, -1f)
            animator?.apply {
                addUpdateListener {
                    val v = it.animatedValue as Float
                    funcDesc.translationY = v * h
                }

                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
                duration = 2_000
                // TipAnimatorListener is handed this activity and is created for each new
                // animator.
                addListener(TipAnimatorListener(this@FuncPageActivity))
                start()
            }
        }

        //显示完成页
        handler.sendEmptyMessageDelayed(1, 10_000L)

        when (type) {
            // Each page-show event carries the source read from the intent.
            1 -> Analytics.onEvent("event_speed_up_page_show", "source", source)
            2 -> Analytics.onEvent("event_security_check_page_show", "source", source)
            3 -> Analytics.onEvent("event_network_optimize_page_show", "source", source)
        }
    }

    fun stopAnimations() {
        if (binding.funcAnim.দ()) binding.funcAnim.হ()
        if (binding.func2Anim.দ()) binding.func2Anim.হ()
        // Cancels the tip animator only if it has started.
        animator?.run {
            if (isStarted) cancel()
        }
    }

    fun showNextTip() {
        // With no tips, the index is simply reset and the text is left unchanged.
        if (tips.isEmpty()) {
            tipIndex = 0
        } else {
            // Once past the last tip, the text is cleared and the scroll animator is cancelled, so
            // the tips stop cycling.
            if (tipIndex >= tips.size) {
                binding.funcDesc.text = ""
                animator?.cancel()
            } else binding.funcDesc.text = tips[tipIndex]
        }
    }
}
