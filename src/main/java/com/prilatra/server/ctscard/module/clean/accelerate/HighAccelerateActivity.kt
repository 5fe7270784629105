/*
 * Shows the background apps found during a memory speed-up, driven by the LiveData of
 * MemoryAccelerateViewModel. initView builds a six-column grid with AppListAdapter, observes
 * appCount, progress and appList, and wires the back and stop controls. Every onStart runs
 * checkUsageAccess. When usage access is granted, it asks the view model to load app info;
 * otherwise it shows a permission dialog whose grant button opens the system usage-access settings
 * and whose cancel button closes the page. Because onStart runs again after returning from
 * settings, the check repeats until access is granted or the user cancels.
 */
package com.prilatra.server.ctscard.module.clean.accelerate

import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import com.common.core.stats.event.Analytics
import com.common.core.util.AdManager
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.HighAccelerateBinding
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import com.prilatra.server.ctscard.module.dialog.AdLoaderHelper
import com.prilatra.server.ctscard.module.dialog.StopConfirmDialog
import com.prilatra.server.ctscard.standalone.StandaloneHelper
import java.util.concurrent.TimeUnit

class HighAccelerateActivity : BaseActivity<MemoryAccelerateViewModel, HighAccelerateBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
        private val ONE_HOUR = TimeUnit.HOURS.toMillis(1L)
    }

    private var stopDialog: StopConfirmDialog? = null
    private var animator: ValueAnimator? = null
    private var retryCount = 0
    /**
     * Built lazily and then reused, so repeated onStart calls do not stack several permission
     * dialogs.
     */
    private var permissionDialog: AdLoaderHelper? = null
    private var adapter: AppListAdapter? = null

    override fun getViewModelClass(): Class<MemoryAccelerateViewModel> {
        return MemoryAccelerateViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_high_accelerate

    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        stopDialog?.dismiss()
    }

    override fun initView() {
        // Sets the title to zero before the observers are attached, so it reads 0 until appCount
        // emits.
        showAppCount(0)
        adapter = AppListAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(HighBackClickListener(this))
        binding.progressBar.setProgressPadding(resources.getDimension(R.dimen.dp_2).toInt())
        viewModel.appCount.observe(this, AppCountObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.appList.observe(this, AppListObserver(this))
        // Bounds are set by hand because setCompoundDrawablesRelative uses the drawable's existing
        // bounds; without them the icon would not draw.
        val iconSize = resources.getDimension(R.dimen.dp_24).toInt()
        val iconDrawable =
            AppCompatResources.getDrawable(this, R.drawable.white_back)?.apply {
                setBounds(
                    0,
                    0,
                    iconSize,
                    iconSize
                )
            }
        binding.tvBack.setCompoundDrawablesRelative(iconDrawable, null, null, null)
        // ivBack and tvBack get separate listeners, each built with this activity.
        binding.tvBack.setOnClickListener(HighStopClickListener(this))
        Analytics.logEvent(
            "event_power_accelerate_page_show",
            "source",
            intent.getStringExtra("source")
        )
        StandaloneHelper.track(this, "power_accelerate_after_standalone")
    }

    /**
     * Builds a new dialog on each call. Confirming dismisses it and passes
     * HighAccelerateExitHandler to StandaloneHelper.show.
     */
    fun showStopDialog() {
        StopConfirmDialog(this).run {
            stopDialog = this
            addSource("power_accelerate_page")
            setOnConfirmClickListener {
                dismiss()
                StandaloneHelper.show(
                    this@HighAccelerateActivity, "power_accelerate_after_standalone",
                    HighAccelerateExitHandler(this@HighAccelerateActivity)
                )
            }
            // The same ad-ready gate as on the other accelerate page: without a ready ad, back
            // press and the stop button close the page directly.
            if (AdManager.isAdReady(this@HighAccelerateActivity)) {
                show()
            } else {
                this@HighAccelerateActivity.finish()
            }
        }
    }

    /**
     * The size and color spans cover the first countStr.length characters. For count 12, that is
     * characters 0 and 1, so the count must come first in the resource string for the styling to
     * land on it. The 16 dp value is converted to pixels because AbsoluteSizeSpan(int) takes
     * pixels.
     */
    fun showAppCount(count: Int) {
        val countStr = "$count"
        val srcText = getString(R.string.current_background_apps, countStr)
        val spanStr = SpannableString(srcText)
        val textSize =
            AdManager.dpToPx(this@HighAccelerateActivity, 16)
        val sizeSpan = AbsoluteSizeSpan(textSize)
        spanStr.setSpan(sizeSpan, 0, countStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFDFFCA")),
            0,
            countStr.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvMemoryTitle.text = spanStr
    }

    /**
     * Returns true only when the app-ops mode is MODE_ALLOWED or, on API 23 and above, the
     * usage-stats permission check passes. Any exception leaves the result false. The inner try
     * keeps a failing permission check from discarding the app-ops result.
     */
    fun checkUsageAccess(): Boolean {
        var result = false
        try {
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), packageName
            )
            result = (mode == AppOpsManager.MODE_ALLOWED)
            try {
                if (!result && Build.VERSION.SDK_INT >= 23) {
                    result = checkSelfPermission(
                        "android.permission.PACKAGE_USAGE_STATS"
                    ) == PackageManager.PERMISSION_GRANTED
                }
            } catch (e: Exception) {

            }
        } catch (ignore: Exception) {

        }
        if (result) {
            viewModel.loadMemoryAppInfo()
        } else {
            if (permissionDialog == null) {
                permissionDialog = AdLoaderHelper(this)
                permissionDialog?.setOnGrantClickListener {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    // The dialog is dismissed as settings opens; after the user returns, onStart
                    // checks again and shows it again if access is still missing.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    permissionDialog?.dismiss()
                }
                permissionDialog?.setOnCancelClickListener {
                    permissionDialog?.dismiss()
                    finish()
                }
            }
            // The guard skips show when the dialog is already on screen, for example when onStart
            // runs while it is still open.
            if (permissionDialog?.isShowing == false) {
                permissionDialog?.show()
            }
        }
        return result
    }

    /**
     * onStart runs on first launch and on each return to the foreground, so loadMemoryAppInfo can
     * be called more than once.
     */
    override fun onStart() {
        super.onStart()
        checkUsageAccess()
    }
}
