/*
 * Runs the antivirus screen and decides whether it opens at all. The companion start method checks
 * the time of the last finished scan in CommonPrefs: if a scan is due it opens this activity,
 * otherwise it jumps straight to the finished page. On start, initView installs AntiVirusFragment,
 * logs a page-show event with the launch "source" and preloads the interrupt ad. Both the
 * on-screen back control and system back open a confirm-stop dialog. Confirming shows the ad, then
 * opens MainActivity and finishes. Any fragment passed to showCurrentFragment gets the launch
 * "source" in its arguments and can hide the back control through setToolbarVisible.
 */
package com.raldetec.server.ctslink.module.antivirus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.android.ctstar.wifimagic.databinding.LbesecActivityAntiVirusBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import analytics.TrackerHolder
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.guard.CommonPrefs
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.raldetec.server.ctslink.module.home.MainActivity
import com.zenralix.matrix.StoragePermissionUtil
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import antivirus.AntiVirusManager
import com.mk.game.award.FrontStartActivity
import java.util.concurrent.TimeUnit

class AntiVirusActivity :
    BaseActivity<BaseViewModel, LbesecActivityAntiVirusBinding>() {
    
    /**
     * Holds the latest dialog built by showDeterrentDialog so onDestroy can dismiss it; each call
     * replaces the reference.
     */
    private var deterrentDialog: ConfirmStopDialog? = null
    
    var launchSplash = false
    
    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_anti_virus
    }
    
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
    
    private fun initBackViewState() {
        // The back icon is sized to 24dp in pixels, and setBounds is required because
        // setCompoundDrawablesRelative draws with the drawable's existing bounds.
        val size = resources.getDimension(R.dimen.dp_24)
            .toInt()
        val drawable = AppCompatResources.getDrawable(this, R.drawable.lbesec_white_back)
        drawable?.setBounds(0, 0, size, size)
        binding.tvBack.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.tvBack.setOnClickListener { showDeterrentDialog() }
    }
    
    private fun loadInterruptAd() {
        // Uses the same placement key that initView preloads. The callback opens MainActivity as a
        // new task only if the isActivityAlive check passes, but finishes this activity in every
        // case.
        InterruptAdManager.showAd(
            this, "antivirus_after_standalone"
        ) {
            if (StoragePermissionUtil.isActivityAlive(this)) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        }
    }
    
    override fun initView() {
        initBackViewState()
        showCurrentFragment(AntiVirusFragment.newInstance())
        logShowPage()
        InterruptAdManager.preload(this, "antivirus_after_standalone")
    }
    
    /**
     * System back never leaves directly; it goes through the same confirm dialog as the on-screen
     * back control.
     */
    override fun onBackPressed() {
        showDeterrentDialog()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        if (deterrentDialog != null) {
            deterrentDialog!!.dismiss()
        }
        // Runs on every destroy, whether or not a scan finished.
        AntiVirusManager.reset()
    }
    
    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.checkSplash(this)
    }
    
    fun setToolbarVisible(visible: Boolean) {
        // INVISIBLE keeps the back control's space in the layout, so the surrounding views do not
        // shift.
        binding.tvBack.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    
    fun showCurrentFragment(fragment: Fragment) {
        // Once the activity is finishing, no transaction is started.
        if (isFinishing) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val arguments = fragment.arguments
        // An empty Bundle is created only when the fragment has none, so any existing arguments
        // are kept while "source" is added or overwritten; a missing extra stores null.
        if (arguments == null) {
            fragment.arguments = Bundle()
        }
        val args = fragment.arguments
        args?.putString(
            "source", intent.getStringExtra("source")
        )
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, though the change may then be lost on restore.
        transaction.replace(R.id.fl_container, fragment)
            
            .commitAllowingStateLoss()
    }
    
    private fun logShowPage() {
        val params: MutableMap<String, Any> = HashMap()
        val source = intent.getStringExtra("source")
        // "source" is added only when the launch intent carries it, so the event can be sent with
        // empty params.
        source?.let { params["source"] = it }
        TrackerHolder.getInstance(
            App.getAppContext()
        )
            .trackEvent("event_antivirus_page_show", params)
    }
    
    fun showDeterrentDialog() {
        val dialog = ConfirmStopDialog(this)
        deterrentDialog = dialog
        dialog.setSource("antivirus")
        dialog.setStopListener {
            dialog.dismiss()
            loadInterruptAd()
        }
        // The dialog is created and recorded even when it is not shown.
        if (StoragePermissionUtil.isActivityAlive(this)) {
            dialog.show()
        }
    }
    
    companion object {
        const val PRE_ANTI_VIRUS_TIME = "pre_anti_virus_time"
        const val PRE_ANTI_VIRUS_COUNT = "pre_anti_virus_count"
        
        /**
         * Six hours, which is 21,600,000 ms.
         */
        private var mScanIntervalTime = TimeUnit.HOURS.toMillis(6)
        
        fun getScanIntervalTime(): Long {
            return mScanIntervalTime
        }
        
        fun start(cxt: Context, source: String = "feature", scanNewApp: Boolean = false) {
            // When no scan is due, the finished page opens with the "finished" state instead of a
            // new scan.
            if (isScanDue()) {
                val intent = Intent(cxt, AntiVirusActivity::class.java)
                intent.putExtra("source", source)
                // CLEAR_TOP: if an AntiVirusActivity is already in the task, the activities above
                // it are cleared.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                NewRecommandActivity.start(
                    cxt,
                    cxt.getString(R.string.anti_virus),
                    cxt.getString(R.string.your_mobile_phone_safe),
                    null,
                    FeatureType.ANTIVIRUS,
                    "event_finish_page_show",
                    "antivirus",
                    "event_antivirus_finish_page_close","finished"
                )
            }
        }
        
        // True when the last finished scan is older than the scan interval
        fun isScanDue(): Boolean {
            // The literal key matches PRE_ANTI_VIRUS_TIME, which AntiVirusCleanFragment writes.
            // The default of 0 makes a first run always due. Example: five hours after the last
            // finish, 5h > 6h is false, so the finished page opens; at seven hours a scan is due.
            val preAntiVirusTime =
                CommonPrefs.Companion().getLong2("pre_anti_virus_time", 0L)
            return System.currentTimeMillis() - preAntiVirusTime > getScanIntervalTime()
        }
    }
}
