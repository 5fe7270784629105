/*
 * Runs the network speed test screen. Setup reads the launch source and seeds the network state.
 * It then observes the view model's timing, download, upload and finish results, wires the
 * buttons, and starts a test 500 ms later. Connectivity callbacks arrive only between onStart and
 * onStop, and they toggle the start button. startTesting creates the looping loader animators, and
 * stopAnimations cancels them; onSpeedProgress turns each result into a progress fraction or an
 * error dialog.
 */
package com.prilatra.server.ctscard.module.wifispeed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import app.core.base.analytics.Analytics
import app.core.base.network.NetworkMonitor
import app.core.base.network.NetworkStateHelper
import app.core.base.network.NetworkStateListener
import app.core.base.utils.AdManager
import app.core.base.utils.AnimationHelper
import app.core.base.utils.SpeedTestGuard
import app.core.speed.SpeedData
import app.core.speed.SpeedTestState
import app.feature.main.module.ads.RecommendClickListener
import app.feature.main.module.speed.callback.ActivityHolder
import app.feature.main.module.speed.callback.FileInfoItem
import app.feature.main.module.speed.callback.ItemBindListener
import app.feature.main.module.speed.callback.ItemBindListenerHost
import app.feature.main.module.speed.callback.SpHelper
import app.feature.main.module.speed.callback.TestFinishObserver
import app.feature.main.module.speed.callback.TimingObserver
import app.feature.main.module.speed.callback.WaveAnimatorListener
import app.feature.main.module.speed.dialog.MessageDialog
import app.feature.main.module.speed.dialog.StopConfirmDialog
import app.ui.main.speed.databinding.ActivityNetSpeedBinding
import com.raldetec.server.ctslink.R
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.module_wifi_speed.SpeedTestViewModel
import com.jalritec.ui.base.BaseActivity
import unnamed.ViewClickListener
import kotlin.math.abs
import kotlin.random.Random

/**
 * 网速测速页：
 *  1、实现网络连接状态监听
 *  2、从ViewModel获取timing、download、upload网络测试结果，回调测试loading状态以及文本显示
 */
class NetSpeedActivity : BaseActivity<SpeedTestViewModel, ActivityNetSpeedBinding>(), NetworkStateListener {

    /**
     * Null until startTesting first creates them; stopAnimations cancels only those already
     * started.
     */
    var delayAnimator: Animator? = null
    var downloadAnimator: Animator? = null
    var uploadAnimator: Animator? = null

    /**
     * The latest stop-confirm dialog from onBackPressed, kept so onDestroy can dismiss it while it
     * is still showing.
     */
    var speedTest: StopConfirmDialog? = null

    /**
     * Set to true by startTesting right after the view model's test is started.
     */
    var isTesting = false

    /**
     * Results as text, starting at "0"; InitObserver3Lambda reads all three into its JSON.
     */
    var delayValue = "0"
    var downloadValue = "0"
    var uploadValue = "0"

    /**
     * Replaced in initObserver by the "source" intent extra. A missing extra becomes the literal
     * text "null", because toString is called on the nullable result.
     */
    var source = "home"

    /**
     * Seeded from NetworkStateHelper in initObserver and overwritten on each connectivity
     * callback; onSpeedProgress compares it to NONE to pick the failure message.
     */
    var networkState = NetWorkState.NONE

    /**
     * The source is read before the page-show event logs it, and the observers are attached before
     * getTest is called. Each button gets a ViewClickListener with its own index (0, 1 or 2).
     * startTesting is deferred 500 ms on the back view.
     */
    override fun initObserver() {
        System.currentTimeMillis()
        intent?.let {
            source = it.getStringExtra("source").toString()
        }
        //init current state
        networkState = NetworkStateHelper.current(this)
        RecommendClickListener.preload(this, "speed_test_after_standalone")
        viewModel.timingResult.observe(this, TimingObserver(this))
        viewModel.downloadResult.observe(this, ActivityHolder(this))
        viewModel.uploadResult.observe(this, FileInfoItem(this))
        viewModel.testFinishListenerLivaData.observe(this, TestFinishObserver)
        viewModel.getTest()
        binding.waveView.addAnimatorListener(WaveAnimatorListener(this))
        binding.backView.setOnClickListener(ViewClickListener(0, this))
        binding.settingsView.setOnClickListener(ViewClickListener(1, this))
        binding.startTesting.setOnClickListener(ViewClickListener(2, this))
        Analytics.event("event_speed_test_page_show", "source", source)
        binding.backView.postDelayed({
            startTesting()
        }, 500L)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_net_speed
    }

    override fun getViewModelClass(): Class<SpeedTestViewModel> {
        return SpeedTestViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        // Callbacks are received only until the matching unregister in onStop.
        NetworkMonitor.register(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.unregister(this)
    }

    /**
     * Branches on the enum ordinal. Ordinals 0 and 1 enable the start button with the start label.
     * Ordinal 2 toasts, shows the retry label and disables the button. Any other ordinal only
     * updates networkState.
     */
    override fun onNetworkStateChanged(nws: NetWorkState) {
        Log.d("SpeedModuleTAG", " state :  " + nws.name)
        runOnUiThread {
            networkState = nws//keep the latest state
            when (nws.ordinal) {
                0 -> {
                    binding.startTesting.text = resources.getString(R.string.start_testing)
                    binding.startTesting.isEnabled = true
                }
                1 -> {
                    binding.startTesting.text = resources.getString(R.string.start_testing)
                    binding.startTesting.isEnabled = true
                }
                2 -> {
                    Toast.makeText(this, resources.getString(R.string.disconnected_network), Toast.LENGTH_SHORT).show()
                    binding.startTesting.text = resources.getString(R.string.retry_testing)
                    binding.startTesting.isEnabled = false
                }
            }
        }
    }

    /**
     * Enlarges the first speed.length characters of the filled wifi_speed_val text, so it only
     * fits a template that starts with the number; e.g. "35.2" spans 0..4. An empty value gives a
     * dimmed "— —", whose three characters match the range 0..3.
     */
    fun getSpeedText(speed: String): SpannableString {
        return if (speed.isNotEmpty()) {
            val resource = resources.getString(R.string.wifi_speed_val, speed)
            val spannableString = SpannableString(resource)
            //手动设置字体大小
            val fontSize = resources.getDimension(R.dimen.text_size_20sp).toInt()
            spannableString.setSpan(AbsoluteSizeSpan(fontSize), 0, speed.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString
        } else {
            val spannableString = SpannableString("— —")
            spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.white_alpha_50)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString
        }
    }

    /**
     * Same scheme with the wifi_delay_val template; e.g. "12" enlarges characters 0..2.
     */
    fun getDelayText(speed: String): SpannableString {
        return if (speed.isNotEmpty()) {
            val resource = resources.getString(R.string.wifi_delay_val, speed)
            val spannableString = SpannableString(resource)
            //手动设置字体大小
            val fontSize = resources.getDimension(R.dimen.text_size_20sp).toInt()
            spannableString.setSpan(AbsoluteSizeSpan(fontSize), 0, speed.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString
        } else {
            val spannableString = SpannableString("— —")
            spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.white_alpha_50)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString
        }
    }

    /**
     * Debounces against a shared timestamp, where isFastClick is true when more than 500 ms have
     * passed. A press 300 ms after the last accepted one therefore returns early. An accepted
     * press records the time and builds a stop-confirm dialog, shown only if AdManager.check
     * passes. super is never called, so the default back action does not run here.
     */
    override fun onBackPressed() {
        //同一时刻只能点击一次
        val currentTime = System.currentTimeMillis()
        val isFastClick = abs(currentTime - SpeedTestGuard.lastClickTime) > 500L
        if (!isFastClick) {
            return
        }
        SpeedTestGuard.lastClickTime = currentTime
        val dialog = StopConfirmDialog(this)
        speedTest = dialog
        dialog.setTitle("speed_test_page")
        dialog.setOnConfirm(ItemBindListenerHost(dialog, this))
        if (AdManager.check(this)) {
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog only while it is showing; onDestroy then cancels the loaders
        // through stopAnimations.
        if (speedTest != null && speedTest!!.isShowing) {
            speedTest?.dismiss()
        }
        stopAnimations()
    }

    companion object {

        @JvmField
        val defaultIndex = 0

        @JvmStatic
        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, NetSpeedActivity::class.java).apply {
                putExtra("source", source)
            })
        }
    }

    fun startTesting() {
        // Clears the shared stopped flag and disables the button while relabelling it to stop. All
        // three loop animators are built, but only delayAnimator is started here. SpHelper is
        // posted on the start button to run 1000 ms after the test starts.
        SpeedTestState.isStopped = false
        binding.startTesting.isEnabled = false
        binding.startTesting.text = resources.getString(R.string.stop_testing)
        binding.loadingDelay.visibility = View.VISIBLE
        //时延
        delayAnimator = AnimationHelper.startLoop(binding.loadingDelay, 1000L)
        downloadAnimator = AnimationHelper.startLoop(binding.loadingDownload, 1000L)
        uploadAnimator = AnimationHelper.startLoop(binding.loadingUpload, 1000L)
        delayAnimator?.start()
        binding.delayVal.text = ""//显示loading
        binding.waveView.ষ()
        viewModel.startTest()
        isTesting = true
        binding.startTesting.postDelayed(SpHelper(this), 1000L)
    }

    fun stopAnimations() {
        // Each animator is cancelled only if it exists and has started, so a call before any test
        // leaves them untouched; the loaders and result view are hidden regardless.
        if (delayAnimator != null && delayAnimator!!.isStarted) {
            delayAnimator?.cancel()
        }
        if (uploadAnimator != null && uploadAnimator!!.isStarted) {
            uploadAnimator?.cancel()
        }
        if (downloadAnimator != null && downloadAnimator!!.isStarted) {
            downloadAnimator?.cancel()
        }
        binding.loadingDelay.visibility = View.INVISIBLE
        binding.loadingDownload.visibility = View.INVISIBLE
        binding.loadingUpload.visibility = View.INVISIBLE
        binding.waveView.হ()
        binding.resultView.hide()
    }

    /**
     * Turns the measured value into a progress value; if it is 0, shows an error dialog,
     * otherwise invokes [onComplete].
     */
    fun onSpeedProgress(data: SpeedData, reverse: Boolean, onComplete: () -> Unit) {
        // The value maps to a random number of tenths, since nextInt excludes its upper bound.
        // Above 10 gives 0.8–0.9, over 5 up to 10 gives 0.5–0.7, 1 to 5 gives 0.2–0.4, and below 1
        // gives 0.1. Example: "7.3" draws 5, 6 or 7. A parsed "0" still yields 0.1, so only empty
        // or non-numeric text reaches 0.
        val value: Float = if (data.value.isEmpty()) {
            0F
        } else {
            try {
                val speed = data.value.toFloat()
                when {
                    speed > 10 -> Random.nextInt(8, 10)
                    speed <= 5 -> if (speed.compareTo(1) < 0) {
                        Random.nextInt(1, 2)
                    } else {
                        Random.nextInt(2, 5)
                    }
                    else -> Random.nextInt(5, 8)
                }.times(0.1F)
            } catch (e: NumberFormatException) {
                0F
            }
        }
        Log.d("SpeedModuleTAG", " progress : $value  , reverse : $reverse , sp :${data}")
        // Status 3 with a network present shows test_fail, and every other case shows
        // test_speed_url_error. Both dialogs confirm through ItemBindListener, and onComplete is
        // not called.
        if (value <= 0F) {
            if (data.status == 3 && networkState != NetWorkState.NONE) {
                val text = resources.getString(R.string.test_fail)
                val dialog = MessageDialog(this).apply {
                    setContent(text)
                    setOnConfirm(ItemBindListener(this@NetSpeedActivity, this))
                }
                dialog.show()
            } else {
                val tip = resources.getString(R.string.test_speed_url_error)
                val dialog = MessageDialog(this).apply {
                    setContent(tip)
                    setOnConfirm(ItemBindListener(this@NetSpeedActivity, this))
                }
                dialog.show()
            }
        } else {
            onComplete.invoke()
        }
    }
}
