/*
 * Hosts the antivirus fragment, passes on the "source" extra it was started with, logs a page-show
 * event and preloads an ad under the "antivirus_after_standalone" key. Back presses go through a
 * stop-confirm dialog whose confirm button shows that same ad before closing the page. The
 * companion's start decides which page to open: the scan page if the last scan time stored in
 * shared preferences is more than six hours old, otherwise a finished-style recommend page.
 * onDestroy dismisses any open dialog and clears the AntiVirusManager listener.
 */
package com.prilatra.server.ctscard.module.antivirus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.core.library.app.storage.SpHelper
import com.core.library.app.viewmodel.AntiVirusViewModel
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.FileInfoItem
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.antivirus.AntiVirusManager
import com.prilatra.server.ctscard.ad.AdLoader
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import com.prilatra.server.ctscard.module.dialog.StopConfirmDialog
import com.support.sdk.ad.AdManager
import com.support.sdk.stats.Analytics
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class AntiVirusActivity : BaseActivity<AntiVirusViewModel, FileInfoItem>() {

    private var stopDialog: StopConfirmDialog? = null

    override fun initView() {
        val drawableSize = resources.getDimension(R.dimen.dp_24).toInt()
        val drawableLeft = ContextCompat.getDrawable(this, R.drawable.white_back)
        drawableLeft?.setBounds(0, 0, drawableSize, drawableSize)
        val backView = binding.backView
        backView.setCompoundDrawablesRelative(drawableLeft, null, null, null)
        backView.setOnClickListener {
            onBackPressed()
        }
        val fragment = AntiVirusFragment()
        // Arguments are cleared so that addFragment builds a fresh Bundle that holds only the
        // source extra.
        fragment.arguments = null
        addFragment(fragment)

        Analytics.logEvent(
            "event_antivirus_page_show",
            JSONObject().apply {
                try {
                    putOpt("source", intent.getStringExtra("source"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })

        // Preloaded here so that showStopDialog can show the ad under the same key without
        // waiting.
        AdLoader.preload(this, "antivirus_after_standalone")
    }

    fun addFragment(fragment: Fragment) {
        // No fragment transaction is started once the activity is already finishing.
        if (isFinishing) return
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.putString("source", intent.getStringExtra("source"))
        ft.add(R.id.fl_container, fragment)
        ft.commit()
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    fun showStopDialog() {
        val dialog = StopConfirmDialog(this)
        stopDialog = dialog
        dialog.setSource("antivirus")
        dialog.setOnConfirmListener {
            dialog.dismiss()
            // finish is passed as AdLoader's callback, so the page closes from that callback
            // rather than directly here.
            AdLoader.show(
                this@AntiVirusActivity,
                "antivirus_after_standalone"
            ) { finish() }
        }
        // When ads cannot be shown, the dialog stays hidden and the page closes directly.
        if (AdManager.canShow(this)) {
            dialog.show()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs, and either the dialog or
        // finish closes the page.
        showStopDialog()
    }

    override fun getLayoutId() = R.layout.activity_anti_virus

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismiss()
        // Clearing the listener stops the shared manager from calling back into this destroyed
        // page.
        AntiVirusManager.instance.value.setListener(null)
    }

    companion object {

        /**
         * Six hours is 21,600,000 ms.
         */
        private var scanIntervalMillis = TimeUnit.HOURS.toMillis(6)

        fun start(cxt: Context, source: String = "feature") {
            if (isScanExpired()) {
                val intent = Intent(cxt, AntiVirusActivity::class.java)
                intent.putExtra("source", source)
                // With CLEAR_TOP, an existing instance of this page in the task is reused, and any
                // activities above it are cleared.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                NewRecommandActivity.startPage(
                    cxt,
                    cxt.getString(R.string.anti_virus),
                    cxt.getString(R.string.your_mobile_phone_safe),
                    null,
                    CompleteRecommendType.ANTIVIRUS,
                    "event_finish_page_show",
                    "antivirus",
                    "event_antivirus_finish_page_close"
                )
            }
        }

        fun isScanExpired(): Boolean {
            val lastScanTime = SpHelper.getLong("pre_anti_virus_time", 0L)
            val currentTime = System.currentTimeMillis()
            // If no scan was ever saved, the default of 0 makes the difference huge, so the scan
            // counts as expired. A scan two hours ago gives a difference below six hours, so it
            // does not. Because the check uses a strict greater-than, a scan exactly six hours ago
            // still counts as fresh.
            val diffTime = currentTime - lastScanTime
            return diffTime > scanIntervalMillis
        }
    }
}
