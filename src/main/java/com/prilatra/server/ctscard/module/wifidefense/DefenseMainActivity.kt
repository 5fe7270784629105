/*
 * Drives a device-scan screen. After a 500 ms delay, it restarts the shared NbScanEngine with a
 * fresh NbScanTask that reports to the view model. IP addresses arriving through ipList are cycled
 * through the funcDesc label by a repeating text animator. A deviceList emission opens
 * ScanResultActivity with that list and finishes this page. The network listener lives from
 * onStart to onStop, and a state change with ordinal 2 stops the animations and shows an exit
 * dialog.
 */
package com.prilatra.server.ctscard.module.wifidefense

import android.animation.ValueAnimator
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.raldetec.server.ctslink.R
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.ui.base.BaseActivity
import com.jalritec.wifi_defense.engine.NbScanEngine
import com.jalritec.wifi_defense.engine.NbScanTask
import common.binding.layout.generated.activity.DefenseMainBinding
import common.core.base.ad.AdManager
import common.core.base.analytics.Analytics
import common.core.base.network.NetworkMonitor
import common.core.base.network.NetworkStateListener
import common.core.defense.main.DefenseMainViewModel
import common.ui.page.feature.recommend.RecommendClickListener
import common.ui.page.feature.support.defense.DefenseAnimatorListener
import common.ui.page.feature.support.defense.ExitDialogListener
import common.ui.page.feature.support.defense.FileInfoItem
import common.ui.page.feature.support.defense.StopConfirmListener
import common.ui.page.feature.support.dialog.ExitDialog
import common.ui.page.feature.support.dialog.StopConfirmDialog
import kotlin.jvm.internal.Ref

class DefenseMainActivity : BaseActivity<DefenseMainViewModel, DefenseMainBinding>(), NetworkStateListener {
    val logTag = "DefenseMain"

    /**
     * Index into ipList used by showNextIp; it is reset to 0 when it runs past the end or the list
     * is empty.
     */
    var currentIndex = INITIAL_INDEX
    var ipList = arrayListOf<String>()
    /**
     * Replaced on each non-empty ipList emission; resetAnimation cancels it but keeps the
     * reference.
     */
    var textAnimator: ValueAnimator? = null
    var exitAdHelper: StopConfirmDialog?=null
    /**
     * Back offers StopConfirmDialog when AdManager.canShowAd is true; otherwise the page
     * finishes.
     */
    override fun onBackPressed() {
        exitAdHelper = StopConfirmDialog(this).apply {
            setPageName("network_devices_page")
            setOnConfirm(
                StopConfirmListener(
                    this,
                    this@DefenseMainActivity
                )
            )
            if (AdManager.canShowAd(this@DefenseMainActivity)) {
                this.show()
            } else {
                this@DefenseMainActivity.finish()
            }
        }

    }

    /**
     * Stops the text animator and clears the label; defenceAnim is only touched when its activated
     * flag is set.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetAnimation()
        if(mBinding.defenceAnim.isActivated){
            mBinding.defenceAnim.হ()
        }
    }

    override fun onStart() {
        super.onStart()
        //注册网络监听
        NetworkMonitor.register(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.unregister(this)
        // Dismisses the stop dialog whenever the page stops, so it is not still showing when the
        // user returns.
        dismissExitAd()
    }
    fun dismissExitAd()
    {

        // The == true test treats a null helper the same as a dialog that is not showing.
        if (exitAdHelper?.isShowing() == true) {

            exitAdHelper?.dismiss()
        }
    }
    fun resetAnimation() {
        textAnimator?.run {
            // Listeners are dropped before cancel, so cancelling does not notify
            // DefenseAnimatorListener; an animator that never started is left alone.
            if (this.isStarted) {
                this@DefenseMainActivity.textAnimator?.removeAllListeners()
                this@DefenseMainActivity.textAnimator?.removeAllUpdateListeners()
                this@DefenseMainActivity.textAnimator?.cancel()
            }
        }
        // The label is cleared even when no animator exists.
        mBinding.funcDesc.setText("")
    }

    override fun onNetworkStateChanged(state: NetWorkState) {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the view changes below always happen on the main thread.
        runOnUiThread {
            // the state with ordinal 2 stops the scan and shows the exit dialog
            when (state.ordinal) {
                2 -> {
                    resetAnimation()
                    if(mBinding.defenceAnim.isActivated){
                        mBinding.defenceAnim.হ()
                    }
                    ExitDialog(this).apply {
                        setListener(
                            ExitDialogListener(
                                this@DefenseMainActivity,
                                this
                            )
                        )
                        show()
                    }

                }

                else -> {}
            }
        }
    }

    override fun setupPage() {
        mViewModel.deviceInfo.observe(this, Observer {
            Log.d(logTag, "activity rec one ${it.toString()}")
        })

        // Each non-empty list restarts the cycling text; an empty list is ignored and leaves any
        // running animation as is.
        val observer1 = Observer<ArrayList<String>> {
            if (it.isNotEmpty()) {
                Log.d(logTag, "getIpList rec one ${it.size}")
                ipList = it
                // A mutable holder, so FileInfoItem receives the measured height or the fallback
                // set below.
                val textViewHeight = Ref.IntRef()
                textViewHeight.element = mBinding.funcDesc.height
                if (textAnimator?.isStarted == true) {
                    textAnimator?.cancel()
                    textAnimator?.removeAllListeners()
                    textAnimator?.removeAllUpdateListeners()
                    textAnimator = null
                }
                // The height reads 0 before the view is laid out, so 30 dp converted to pixels is
                // used instead.
                if (textViewHeight.element == 0) {
                    textViewHeight.element = AdManager.dp2px(this, 30)
                }
                showNextIp()
                // Runs 1 to 0 to -1 over each 1200 ms cycle at constant speed and restarts
                // forever; halfway through a cycle, at 600 ms, the value is 0.
                textAnimator = ValueAnimator.ofFloat(1F, 0F, -1F).apply {
                    addUpdateListener(FileInfoItem(mBinding.funcDesc, textViewHeight))
                    repeatCount = -1
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator() // 匀速修改值

                    duration = 1200
                    addListener(
                        DefenseAnimatorListener(this@DefenseMainActivity)
                    )
                }
                textAnimator?.start()
            }
        }
        mViewModel.ipList.observe(this, observer1)
        // Each deviceList emission ends this page: the dialog and animations are stopped before
        // the result activity starts, and this activity finishes.
        mViewModel.deviceList.observe(this,Observer{
            //进入详情页
            dismissExitAd()
            resetAnimation()
            mBinding.defenceAnim.হ()
            val intent = Intent(this, ScanResultActivity::class.java)
            intent.putParcelableArrayListExtra("data", it)
            startActivity(intent)
            finish()
        })
        // Modes 0 and 1 both route to onBackPressed, so both buttons go through the stop-confirm
        // dialog.
        mBinding.ivBack.setOnClickListener(DefenseClickListener(0,this))
        mBinding.btnExit.setOnClickListener(DefenseClickListener(1,this))
        mBinding.ivIcon.setVisibility(View.GONE)
        // Delayed 500 ms on funcDesc's handler; the icon stays GONE until then.
        mBinding.funcDesc.postDelayed({
            mBinding.ivIcon.setVisibility(View.VISIBLE)
            mBinding.defenceAnim.setAnimation("anim/defence_anim.json");
            mBinding.defenceAnim.setRepeatCount(ValueAnimator.INFINITE);
            mBinding.defenceAnim.setRepeatMode(ValueAnimator.RESTART);
            mBinding.defenceAnim.ষ();
            // replace any running scan task with a new one reporting to the view model
            val viewModel = mViewModel
            NbScanEngine.instance.listener = viewModel
            val engine = NbScanEngine.instance
            // Any earlier task is stopped before the new one is stored, so the engine keeps only
            // this one.
            engine.scanTask?.stop()
            val task = NbScanTask()
            engine.scanTask = task
            // The task takes the engine's listener, which was set to this view model just above.
            task.listener = engine.listener
            task.start()
        }, 500)
        Analytics.onEvent("event_network_devices_page_show", null, null)
        RecommendClickListener.load(this, "network_devices_after_standalone")
    }

    /**
     * Shows ipList[currentIndex] without advancing it; an index of 3 with 3 items wraps to 0 and
     * shows the first entry.
     */
    fun showNextIp() {
        if (ipList.isEmpty()) {
            currentIndex = 0
            return
        }
        if (currentIndex >= ipList.size) {
            currentIndex = 0
        }
        mBinding.funcDesc.text = ipList[currentIndex]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_defense_main
    }

    override fun getViewModelClass(): Class<DefenseMainViewModel> {
        return DefenseMainViewModel::class.java
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
