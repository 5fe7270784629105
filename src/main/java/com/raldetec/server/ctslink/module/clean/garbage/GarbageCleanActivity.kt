/*
 * Hosts the garbage-clean screen and decides, from a stored timestamp, whether the user gets a
 * fresh scan or goes straight to a completion page. The companion's launch checks shouldScan: once
 * the 60-minute interval has passed it starts this activity with a source extra, otherwise it
 * opens NewRecommandActivity. In initView, CleanDisplayFragment is shown when GarbageCleanManager
 * reports a recent scan and CleanFragment otherwise, with the source passed on through
 * showCurrentFragment. Back press and the back label both lead to a ConfirmStopDialog whose stop
 * action shows an interrupt ad whose callback finishes the activity.
 */
package com.raldetec.server.ctslink.module.clean.garbage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.android.ctstar.wifimagic.databinding.LbesecActivityGarbageCleanBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.clean.CleanViewModel
import com.mk.game.award.FrontStartActivity
import app.guard.ClickThrottle
import app.guard.CommonPrefs
import analytics.TrackerHolder
import app.ads2.InterruptAdManager
import app.dialog2.BaseDialog
import app.dialog3.ConfirmStopDialog
import app.garbage.clean.GarbageCleanManager
import java.util.HashMap
import java.util.concurrent.TimeUnit

class GarbageCleanActivity : BaseActivity<CleanViewModel, LbesecActivityGarbageCleanBinding>() {
    /**
     * Holds the most recently built stop dialog so onDestroy can dismiss it; each
     * showDeterrentDialog call overwrites it.
     */
    private var deterrentDialog: BaseDialog? = null

    private fun initBackViewState() {
        // Bounds are set by hand to dp_24 because setCompoundDrawablesRelative draws with the
        // drawable's existing bounds, not its intrinsic size.
        val size = resources.getDimension(R.dimen.dp_24).toInt()
        val ce = AppCompatResources.getDrawable(this, R.drawable.lbesec_back_arrow_left)
        ce?.setBounds(0, 0, size, size)
        binding.tvBack.setCompoundDrawablesRelative(ce, null, null, null)
        // initView calls initListener right after this, and its throttled listener replaces this
        // one; both paths end in showDeterrentDialog.
        binding.tvBack.setOnClickListener { showDeterrentDialog() }
    }

    private fun initListener() {
        // Taps that ClickThrottle.tryClick rejects are dropped; an accepted tap goes through
        // onBackPressed to the stop dialog.
        binding.tvBack.setOnClickListener { if (!ClickThrottle.tryClick()) return@setOnClickListener;onBackPressed() }
    }

    private fun loadInterruptAd() {
        // Same placement key as the preload in initView; leaving the screen depends on
        // InterruptAdManager invoking the finish lambda.
        InterruptAdManager.showAd(
            this@GarbageCleanActivity,
            "trash_clean_after_standalone"
        ) { finish() }
    }

    private fun logShowPage() {
        val data = HashMap<String, Any>()
        val source = intent.getStringExtra("source")
        // The source is added only when the extra exists, so the page-show event may be sent with
        // an empty map.
        if (source != null) {
            data["source"] = source
        }
        TrackerHolder.getInstance(App.appContext)
            .track("event_trash_clean_page_show", data)
    }

    override fun getBindLayout(): Int = R.layout.lbesec_activity_garbage_clean
    override fun getViewModelClass(): Class<CleanViewModel> = CleanViewModel::class.java

    override fun initView() {
        initBackViewState()
        initListener()
        val cleanerManager = GarbageCleanManager.getInstance()
        val isScanned = cleanerManager.isScannedRecently()
        if (isScanned) {
            setMainBackGroupResId(R.drawable.lbesec_bg_garbage_clean)
            viewModel.loadExpandData()
            viewModel.getExpandLiveData()
                .observe(this) {
                    showCurrentFragment(CleanDisplayFragment.Companion.newInstance(null))
                }
            viewModel.selectedGarbageSize
                .observe(this) {
                }
            viewModel.getItemBeanLiveData()
                .observe(this) { }
        } else {
            setMainBackGroupResId(R.drawable.lbesec_bg_garbage_clean)
            showCurrentFragment(CleanFragment.Companion.newInstance(null))
        }
        logShowPage()
        InterruptAdManager.preloadAd(this, "trash_clean_after_standalone")
    }

    override fun onBackPressed() {
        showDeterrentDialog()
    }

    fun setMainBackGroupResId(resId: Int) {
        binding.llRootView.setBackgroundResource(resId)
    }

    fun showCurrentFragment(fragment: Fragment) {
        val tran = supportFragmentManager.beginTransaction()
        // Only fragments without arguments get the source; a fragment whose newInstance already
        // set a bundle keeps it and receives no source here.
        if (fragment.arguments == null) {
            val bundle = Bundle()
            bundle.putString("source", intent.getStringExtra("source"))
            fragment.arguments = bundle
        }
        // commitAllowingStateLoss lets the swap run even after state is saved, such as from a late
        // LiveData callback, at the cost of the change being lost on restore.
        tran.replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearData()
        // Dismissing here keeps a still-showing dialog from outliving the activity's window.
        deterrentDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.handleRestart(this)
    }

    fun showDeterrentDialog() {
        val deterrentDialog = ConfirmStopDialog(this)
        this.deterrentDialog = deterrentDialog
        deterrentDialog.setSource("trash_clean_page")
        deterrentDialog.setStopListener {
            deterrentDialog.dismiss()
            loadInterruptAd()
        }
        // Nothing is shown when DeviceInfoUtils.isActivityAlive rejects the activity.
        if (DeviceInfoUtils.isActivityAlive(this)) {
            deterrentDialog.show()
        }
    }

    companion object {
        /**
         * Preferences key for the last scan timestamp that shouldScan compares with the interval.
         */
        const val PRE_ANTI_VIRUS_TIME = "pre_garbage_clean_time"

        const val PRE_ANTI_VIRUS_COUNT = "pre_garbage_clean_count"

        private var mScanIntervalTime = TimeUnit.MINUTES.toMillis(60)

        fun launch(cxt: Context, source: String = "home") {
            val shouldScan = shouldScan()
            if (shouldScan) {
                val intent = Intent(cxt, GarbageCleanActivity::class.java)
                intent.putExtra("source", source)
                // Activities above an existing instance in the task are cleared; in standard
                // launch mode that instance is itself recreated with this intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                cxt.startActivity(intent)
            } else {
                //距上次扫描不足一小时，跳转扫描完成页
                val title = cxt.resources.getString(R.string.garbage_clean)
                val content = cxt.resources.getString(R.string.no_mobile_phone_garbage_found)
                NewRecommandActivity.start(
                    cxt, title, content, null,
                    FeatureType.GARBAGE_CLEAN,
                    "event_finish_page_show",
                    "trash_clean_page",
                    "event_trash_clean_finish_page_close",
                    "finished"
                )
            }
        }

        fun start(cxt: Context, source: String) = launch(cxt, source)

        fun isAvailable() = shouldScan()

        fun shouldScan(): Boolean {
            val lastScanTIme = CommonPrefs.Companion().getLong2(PRE_ANTI_VIRUS_TIME, 0L)
            // If the key reads back as the 0 default the gap is the whole current time, so a scan
            // is chosen; a scan stored 30 minutes ago gives 1,800,000 ms, not above 3,600,000, so
            // launch opens the completion page. A clock set back makes the gap negative and also
            // skips the scan.
            return (System.currentTimeMillis() - lastScanTIme) > mScanIntervalTime
        }
    }
}
