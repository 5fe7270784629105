/*
 * Runs a timed Wi-Fi channel scan screen driven by an 8-second animator. When the animator starts,
 * it triggers a Wi-Fi scan, scores the channels through the view model and hands one chosen
 * channel number to the view model's bestChannel. An observer set up in setupPage copies that
 * value into channelResult as text. When the animator ends, the page opens the result screen (only
 * if channelResult is non-null) and finishes. onDestroy strips the listeners before cancelling, so
 * the end callback cannot run on a destroyed page.
 */
package com.prilatra.server.ctscard.module.wifichannel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.net.wifi.WifiManager
import com.raldetec.server.ctslink.R
import com.jalritec.module_wifi_manager.channel.WiFiBand
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import common.binding.layout.generated.activity.WifiChannelOptimizeBinding
import common.core.base.ad.AdManager
import common.core.base.analytics.Analytics
import common.core.wifi.optimize.WifiChannelOptimizeViewModel
import common.ui.page.feature.recommend.RecommendClickListener
import common.ui.page.feature.support.channel.ChannelStopConfirmListener
import common.ui.page.feature.support.dialog.StopConfirmDialog
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class WifiChannelOptimizeActivity :
    BaseActivity<WifiChannelOptimizeViewModel, WifiChannelOptimizeBinding>() {

    /**
     * Counts 0 to 100 over the 8000 ms duration set in setupPage; the values themselves are never
     * read, only the start, tick and end callbacks matter.
     */
    val progressAnimator = ValueAnimator.ofInt(0, 100)

    /**
     * Holds the last non-null bestChannel value as text; while it is still null at animation end,
     * the result screen is skipped.
     */
    var channelResult: String? = null

    /**
     * Back only offers StopConfirmDialog; super is not called, so if AdManager.canShowAd is false
     * the page is finished directly.
     */
    override fun onBackPressed() {
        exitAdHelper = StopConfirmDialog(this).apply {
            setPageName("network_optimize_page")
            setOnConfirm(
                ChannelStopConfirmListener(
                    this,
                    this@WifiChannelOptimizeActivity
                )
            )
            if (AdManager.canShowAd(this@WifiChannelOptimizeActivity)) {
                this.show()
            } else {
                this@WifiChannelOptimizeActivity.finish()
            }
        }
    }

    /**
     * Reassigned to a new dialog on every back press.
     */
    var exitAdHelper: StopConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_channel_optimizate
    }

    override fun getViewModelClass(): Class<WifiChannelOptimizeViewModel> =
        WifiChannelOptimizeViewModel::class.java

    override fun setupPage() {
        RecommendClickListener.load(this, "network_optimize_after_standalone")
        mBinding.lottieView.setAnimation("anim/wifi_optimize.json")
        mBinding.lottieView.ষ()
        val paramsObject = JSONObject()
        // A missing "source" extra gives null, which putOpt ignores, so the event is then sent
        // with an empty params object.
        val source = intent.getStringExtra("source")
        try {
            paramsObject.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.onEventWithParams("event_network_optimize_page_show", paramsObject)
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mViewModel.bestChannel.observe(this) {
            if (it != null) {
                channelResult = it.toString()
            }
        }
        progressAnimator.run {
            // Every tick rewrites the same scanning text rather than showing a progress number.
            addUpdateListener {
                mBinding.tvContent.text = getString(R.string.wifi_channel_scanning)
            }
            duration = 8000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Detaching the listeners here keeps any later end or cancel notification from
                    // repeating the launch and finish.
                    progressAnimator.removeAllUpdateListeners()
                    progressAnimator.removeAllListeners()
                    mBinding.lottieView.খ()
                    if (channelResult != null) {
                        NewRecommandActivity.Launcher.start(
                            this@WifiChannelOptimizeActivity,
                            "网络优化",
                            getString(R.string.wifi_channel_result) + channelResult,
                            getString(R.string.wifi_channel_result_ext),
                            CompleteRecommendType.WIFI_CHANNEL,
                            eventName = "event_finish_page_show", pageName = "network_optimize_page",
                            showRecommendExt = "need"
                        )
                    }
                    // Finishes whether or not a result screen was launched.
                    finish()
                }

                // Runs synchronously inside start(); startScan is asynchronous in Android, so
                // scanResults here is whatever list the system already holds, possibly from an
                // earlier scan.
                override fun onAnimationStart(animation: Animator?) {
                    val vm = mViewModel
                    val wifiManager =
                        (getSystemService(Context.WIFI_SERVICE)) as WifiManager
                    wifiManager.startScan()
                    val scanResult = wifiManager.scanResults
                    //获取 wifi 支持的通道信息
                    val channel5G = vm.getChannels(WiFiBand.GHZ5, null)

                    if (scanResult != null && scanResult.size > 0) {
                        //计算 2.4G 信道得分
                        val channelInfo24G = vm.getChannels(WiFiBand.GHZ2, null)
                        val scoreList24G = vm.scoreChannels(scanResult, channelInfo24G).toList()

                        val scoreList5G =
                            vm.scoreChannels(scanResult, vm.getChannels(WiFiBand.GHZ5, null)).toList()

                        // A band counts only if its scores sum to non-zero, and then its first
                        // scored entry is taken, so the winner depends on the order scoreChannels
                        // returns; scores [0, 0, 0] give -1.
                        val sum24G = scoreList24G.sumBy { it.score }
                        val channel24G = if (sum24G != 0 && scoreList24G.isNotEmpty()) {
                            scoreList24G.first().channelInfo.channel
                        } else {
                            -1
                        }

                        val sum5G = scoreList5G.sumBy { it.score }
                        val channel5GBest = if (sum5G != 0 && scoreList5G.isNotEmpty()) {
                            scoreList5G.first().channelInfo.channel
                        } else {
                            -1
                        }

                        // 5 GHz wins over 2.4 GHz: a 5 GHz result of -1 with a 2.4 GHz result of 6
                        // posts 6, and if both are -1 a random supported 5 GHz channel is posted.
                        if (channel5GBest != -1) {
                            vm.bestChannel.ফ(channel5GBest)
                        } else if (channel24G != -1) {
                            vm.bestChannel.ফ(channel24G)
                        } else {

                            val random = Random().nextInt(channel5G.size)
                            val item = channel5G[random]
                            vm.bestChannel.ফ(item.channel)
                        }
                    } else {

                        val random = Random().nextInt(channel5G.size)
                        val item = channel5G[random]
                        vm.bestChannel.ফ(item.channel)
                    }
                }
            })
            start()
        }
    }

    /**
     * Listeners go before cancel, because cancel would otherwise trigger onAnimationEnd and launch
     * the result screen and finish from a destroyed page.
     */
    override fun onDestroy() {
        progressAnimator.removeAllUpdateListeners()
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
