/*
 * Shows a battery status screen and sends the user either into the optimizing flow or, when a
 * stored optimizing timestamp is under 12 hours old, straight to a finished-result screen. The
 * start function applies that time gate before this activity ever opens. initView logs a page-show
 * event, preloads an interstitial ad, and refills the views from each non-null battery info value
 * the view model emits. Both back routes open a confirm dialog: "stop" shows the preloaded ad and
 * finishes only from its callback, while "continue" just closes the dialog. The optimize button
 * passes the source on to BatteryOptimizingActivity and finishes this screen.
 */
package com.raldetec.server.ctslink.module.battery

import android.content.Context
import android.content.Intent
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizationBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.battery.BatteryOptimizationViewModel
import app.ads2.InterruptAdManager
import analytics.TrackerHolder
import app.guard.ClickThrottle
import app.guard.CommonPrefs
import app.dialog3.ConfirmStopDialog
import java.util.concurrent.TimeUnit

class BatteryOptimizationActivity : BaseActivity<BatteryOptimizationViewModel, LbesecActivityBatteryOptimizationBinding>(){

    /**
     * Assigned only inside the LiveData observer, so reading it before the first non-null emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBatteryInfo : BatteryOptimizationViewModel.BatteryInfo

    /**
     * Keeps only the most recently built dialog so onDestroy can dismiss it; each
     * showDeterrentDialog call replaces the reference.
     */
    private var deterrentDialog : ConfirmStopDialog? = null

    companion object{
        private const val EXTRA_SOURCE = "source"
        fun start(context: Context, source: String) {
            // A missing key reads as 0, so the elapsed time is huge and the first launch always
            // passes the gate.
            val lastTime = CommonPrefs.prefs.getLong("pre_battery_optimizing_time", 0)
            // For example, a timestamp 5 hours old gives 5h, which is not above 12h, so the result
            // screen opens instead. Exactly 12 hours also takes the else branch because the check
            // is strictly greater.
            if(System.currentTimeMillis() - lastTime > TimeUnit.HOURS.toMillis(12)){
                val intent = Intent(context, BatteryOptimizationActivity::class.java).apply {
                    putExtra(EXTRA_SOURCE, source)
                }
                context.startActivity(intent)
            }else{
                NewRecommandActivity.start(context, "电池检测", "电池已优化至最佳", "", FeatureType.BATTERY_OPTIMIZING, "event_finish_page_show", "battery_optimization", null, "finished")
            }

        }
    }

    /**
     * Does not call super, so back never closes the screen directly; leaving goes through the
     * dialog's stop path.
     */
    override fun onBackPressed() {
        showDeterrentDialog()
    }

    override fun getViewModelClass(): Class<BatteryOptimizationViewModel> = BatteryOptimizationViewModel::class.java

    override fun getBindLayout(): Int = R.layout.lbesec_activity_battery_optimization

    override fun initView() {
        // Uses the same placement key as showAd in loadInterruptAd, so the ad is already loading
        // when stop is chosen.
        InterruptAdManager.loadAd(this, "battery_optimization_after_standalone")
        val source = intent.getStringExtra(EXTRA_SOURCE)
        val params = HashMap<String, Any>()
        if (source != null) params["source"] = source
        TrackerHolder.getInstance(App.getInstance()).trackEventWithParams("event_battery_optimization_page_show", params)
        // Resets the gauge to zero until the first battery info value arrives.
        binding.wlBattery.setProcess(0)
        binding.imgBack.setOnClickListener { 
            showDeterrentDialog()
        }
        viewModel.getBatteryInfoLiveData().observe(this) {
            // Null emissions are skipped, so the views keep their previous values.
            it?.apply {
                mBatteryInfo = this
                updateView(mBatteryInfo)
            }
        }
        binding.tvOptimize.setOnClickListener {
            if (ClickThrottle.tryClick() && DeviceInfoUtils.isActivityAlive(this)) {
                TrackerHolder.getInstance(App.getInstance()).trackEvent("event_battery_optimization_use_click")
                BatteryOptimizingActivity.launch(this, source)
                // Finishing here means backing out of the optimizing screen does not return to
                // this one.
                finish()
            }
        }
    }

    private fun loadInterruptAd(){
        InterruptAdManager.showAd(this, "battery_optimization_after_standalone"){
            // The activity closes only when the ad manager invokes this callback.
            finish()
        }
    }

    private fun updateView(batteryInfo: BatteryOptimizationViewModel.BatteryInfo) {
        binding.wlBattery.setProcess(batteryInfo.getProcess())
        binding.tvLevel.text = "${batteryInfo.getLevel()}"
        binding.tvBatteryRemain.text = "${batteryInfo.getLevel()}%"
        binding.tvBatteryStatusDes.text = if (batteryInfo.isCharging()) "充电中" else "放电中"
        binding.tvBatteryVoltageDes.text = batteryInfo.getVoltage()
        binding.tvBatteryCraftDes.text = batteryInfo.getTechnology()
        binding.tvBatteryPhoneDes.text = batteryInfo.getPhoneTime()
        binding.tvBatteryMusicDes.text = batteryInfo.getMusicTime()
        binding.tvBatteryVideoDes.text = batteryInfo.getVideoTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        deterrentDialog?.dismiss()
        viewModel.getBatteryInfoLiveData().removeObservers(this)
    }

    fun showDeterrentDialog(){
        deterrentDialog = ConfirmStopDialog(this)
        val dialog = deterrentDialog ?: return
        dialog.setStopListener {
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_clean_cancel_dialog_confirm_click")
            dialog.dismiss()
            loadInterruptAd()
        }
        dialog.setContinueListener {
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_clean_cancel_dialog_cancel_click")
            dialog.dismiss()
        }
        // If the activity is no longer alive, the dialog is still built and stored but never
        // shown, and no show event is logged.
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_clean_cancel_dialog_show")
        }
    }
}
