/*
 * Lists running apps in a six-column grid and, on a button tap, plays a cleaning animation while
 * MemoryAccelerateViewModel speeds up the device. Each onStart checks usage-access permission:
 * with it the view model loads the app list, and without it a dialog sends the user to system
 * settings. Observers on the view model's LiveData fill the adapter, the app count and, on
 * completion, the finished state. The finished state saves the time and cleaned-app count to
 * CommonPrefs and opens NewRecommandActivity. Back presses and the back view open
 * ConfirmStopDialog, whose stop action shows an interstitial ad and then finishes.
 */
package com.raldetec.server.ctslink.module.clean.accelerate

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.InterruptAdManager
import adapter.RunningAppAdapter
import analytics.TrackerHolder
import app.dialog3.ConfirmStopDialog
import app.dialog3.OpenPermissionDialog
import app.guard.ClickThrottle
import app.guard.CommonPrefs
import app.guard.PermissionHelper
import image.StrategyType
import com.bumptech.glide.request.RequestOptions
import com.android.ctstar.wifimagic.databinding.LbesecActivityHighAccelerateBinding
import com.bumptech.glide.Glide
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import java.util.Random
import java.util.concurrent.TimeUnit

class HighAccelerateActivity :
    BaseActivity<MemoryAccelerateViewModel, LbesecActivityHighAccelerateBinding>() {
    /**
     * Set to null in onDestroy, so observer callbacks reach it through safe calls.
     */
    private var mRunningAppAdapter: RunningAppAdapter? = null

    /**
     * Created on the first startCleanAnim call with a list present, then kept for later calls.
     */
    private var mCleanMemoryAnim: ValueAnimator? = null
    private var mOpenStatPermissionDialog: OpenPermissionDialog? = null
    /**
     * Filled by the count observer and read by startCleanAnim for the animation length, so a tap
     * before the count arrives gives a zero duration.
     */
    private var mCleanMemoryAppCount = 0
    private var deterrentDialog: ConfirmStopDialog? = null

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_high_accelerate
    }

    override fun getViewModelClass(): Class<MemoryAccelerateViewModel> {
        return MemoryAccelerateViewModel::class.java
    }

    /**
     * Layout must come before the observers, because they write into the adapter and the title
     * view that initLayout sets up. The interstitial is loaded here under the same placement key
     * that loadInterruptAd later shows.
     */
    override fun initView() {
        initLayout()

        initViewModel()

        initBackViewState()


        logShowPage()
        InterruptAdManager.loadAd(this, "power_accelerate_after_standalone")
    }


    /**
     * Back goes to the stop dialog rather than straight to finish.
     */
    override fun onBackPressed() {
        showDeterrentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRunningAppAdapter = null
        deterrentDialog?.dismiss()
    }

    /**
     * Running the check in onStart means that coming back from the usage-access settings screen
     * re-checks and loads the list once access is granted.
     */
    override fun onStart() {
        super.onStart()

        checkPermissionsState()
    }

    /**
     * Returns true only when usage-access permission is held, and loads the app list as a side
     * effect. The dialog is built once, and the isDialogShowing guard stops the onStart and
     * button-click paths from showing it twice.
     */
    private fun checkPermissionsState(): Boolean {
        if (PermissionHelper.hasUsageStatsPermission(this)) {
            viewModel.loadMemoryAppInfo()
            return true
        } else {
            if (mOpenStatPermissionDialog == null) {
                mOpenStatPermissionDialog = OpenPermissionDialog(this@HighAccelerateActivity)
                mOpenStatPermissionDialog?.setGrantListener {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)

                    mOpenStatPermissionDialog?.dismiss()
                }
                // Closing without granting access ends the screen.
                mOpenStatPermissionDialog?.setCloseListener {
                    mOpenStatPermissionDialog?.dismiss()
                    this.finish()
                }
            }

            if (mOpenStatPermissionDialog!!.isDialogShowing){
                return false
            }

            mOpenStatPermissionDialog?.show()
            return false
        }
    }

    /**
     * The activity finishes in the ad callback.
     */
    private fun loadInterruptAd(){
        InterruptAdManager.showAd(this, "power_accelerate_after_standalone"){
            finish()
        }
    }

    private fun initLayout() {
        // Shows a count of 0 until the count observer delivers a real value.
        setDisplayRunAppCount(0)

        mRunningAppAdapter = RunningAppAdapter(this@HighAccelerateActivity)

        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerView.adapter = mRunningAppAdapter

        binding.butAction.setOnClickListener {
            if (!ClickThrottle.tryClick()) {
                return@setOnClickListener
            }
            TrackerHolder.getInstance(App.instance).track("event_power_accelerate_scan_click")
            // A tap without permission shows the dialog instead of cleaning. A tap with permission
            // also asks the view model to load the list again.
            if (!checkPermissionsState()) {
                return@setOnClickListener
            }
            showCleaningAppModel()
        }

        binding.progressBar.setProgressPadding(resources.getDimension(R.dimen.dp_2).toInt())
    }

    private fun initBackViewState() {
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set
        // here to a 24dp square first.
        val size = resources.getDimension(R.dimen.dp_24).toInt()
        val drawable = AppCompatResources.getDrawable(this, R.drawable.lbesec_white_back)
        drawable?.setBounds(0, 0, size, size)
        binding.tvBack.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.tvBack.setOnClickListener {
            showDeterrentDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        viewModel.getMemoryAppInfo().observe(this) { memoryAppInfoList ->
            // 扫描完成
            TrackerHolder.getInstance(App.instance)
                .track("event_power_accelerate_scan_result")
            mRunningAppAdapter?.setDataList(memoryAppInfoList)
        }

        viewModel.getMemoryAppCount().observe(this) { count ->
            mCleanMemoryAppCount = count
            setDisplayRunAppCount(count)
        }

        // Runs when the view model reports that cleaning is complete: it forces the progress to
        // 100 and swaps in the completed image and hint.
        viewModel.getCleanCompleteAppState().observe(this){
            binding.progressBar.setProgress(100)
            binding.tvProgressValue.text = "100"
            binding.lottieAnim.setImageResource(R.drawable.lbesec_img_bosstinternet_complete)
            binding.tvCleaningHint.setText(R.string.phone_optimized_successfully)
            binding.tvCleaningAppIcon.visibility = View.GONE


            // The completed state stays visible for 800 ms before the result page opens. finish()
            // follows the start, so this screen is closed rather than left under the result page.
            binding.root.postDelayed({
                NewRecommandActivity.start(
                    this,
                    resources.getString(R.string.highly_boost),
                    resources.getString(R.string.highly_mem_optimized),
                    "",
                    FeatureType.HIGHLY_ACC,
                    "event_finish_page_show",   // 结果页页
                    "power_accelerate_page",
                    "power_accelerate_page",
                    "need"
                )
                finish()
            },800)
            // Stores when cleaning happened and how many apps the view model reports as cleaned.
            CommonPrefs.Companion().putLong2(PRE_MEMORY_ACCELERATE_TIME, System.currentTimeMillis())
            CommonPrefs.Companion().putLong2(PRE_MEMORY_ACCELERATE_COUNT, viewModel.getCleanAppCount().toLong())
        }
    }

    private fun logShowPage() {
        val source = intent.getStringExtra("source")
        if (source != null) {
            TrackerHolder.getInstance(App.instance)
                .track("event_power_accelerate_page_show", "source", source)
        }
    }

    private fun setDisplayTitleLayout() {
        val num = (Random().nextInt(15) + 15).toString()
        val textStr = resources.getString(R.string.memory_accelerate_title, num)
        val stringBuilder = SpannableString(textStr)
        val i = textStr.indexOf(num)
        stringBuilder.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.sp_28)
            ),
            i,
            i + num.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvMemoryTitle.text = stringBuilder
    }

    /**
     * The size and colour spans cover characters 0 to displayText.length, so they assume the
     * formatted string begins with the count. For example, a count of 12 styles characters 0 to 2.
     */
    private fun setDisplayRunAppCount(count: Int) {
        val displayText = count.toString()
        val textStr =
            resources.getString(R.string.current_background_apps, displayText)
        val stringBuilder = SpannableString(textStr)
        stringBuilder.setSpan(
            AbsoluteSizeSpan(DeviceInfoUtils.dpToPx(this, 16)),
            0,
            displayText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFDFFCA")),
            0,
            displayText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvMemoryTitle.text = stringBuilder
    }

    /**
     * Hides the app grid, shows the cleaning layout, starts the Lottie animation and the view
     * model's speed-up, and then starts the progress animation.
     */
    private fun showCleaningAppModel() {
        binding.displayAppLayout.visibility = View.INVISIBLE
        binding.cleanAppLayout.visibility = View.VISIBLE
        binding.lottieAnim.playAnimation()
        viewModel.startSpeedUp()
        startCleanAnim()

        binding.clRootView.setBackgroundResource(R.drawable.lbesec_bg_memory_accelerate_clean)
    }

    /**
     * With a null or empty app list it returns before creating the animator, so no progress
     * animation runs.
     */
    private fun startCleanAnim() {
        val appInfoList = viewModel.getMemoryAppInfo().value
        val random = Random()
        if (appInfoList == null || appInfoList.isEmpty()) {
            return
        }
        if(mCleanMemoryAnim == null){
            mCleanMemoryAnim = ObjectAnimator.ofInt(0, 100)
            // The random part is drawn once, when the animator is created. For example, 10 apps
            // give 3600 ms plus 10 × (0..199), which is 3600 to 5590 ms.
            mCleanMemoryAnim?.duration =
                mCleanMemoryAppCount * 360L + mCleanMemoryAppCount * random.nextInt(200)

            mCleanMemoryAnim?.addUpdateListener { valueAnimator ->
                if (valueAnimator != null) {
                    val value = valueAnimator.animatedValue as Int
                    binding.progressBar.setProgress(value)
                    binding.tvProgressValue.text = value.toString()

                    // Maps the progress value onto the list to pick the icon shown. For example,
                    // value 50 with 8 apps gives index 4, and value 100 gives 8, which is clamped
                    // to 7.
                    var index = (value * appInfoList.size / 100f).toInt()
                    if (index >= appInfoList.size) {
                        index = appInfoList.size - 1
                    }
                    if (index < 0) {
                        index = 0
                    }
                    // Glide.with throws for a destroyed activity, so the load runs only while the
                    // activity is alive.
                    if (DeviceInfoUtils.isActivityAlive(this@HighAccelerateActivity)) {
                        Glide.with(this@HighAccelerateActivity)
                            .load(appInfoList[index].icon)
                            .apply(RequestOptions.bitmapTransform(StrategyType()))
                            .into(binding.tvCleaningAppIcon)
                    }
                }
            }

        }
        // Skips the start if the activity is gone or the animation is already running, so repeated
        // taps do not restart it.
        if (!DeviceInfoUtils.isActivityAlive(this) || mCleanMemoryAnim?.isRunning() == true) {
            return
        }
        mCleanMemoryAnim?.start()
    }


    /**
     * A new dialog is built on every call and replaces the stored reference, so onDestroy
     * dismisses only the latest one. The dialog is shown only while the activity is alive.
     */
    fun showDeterrentDialog() {
        deterrentDialog = ConfirmStopDialog(this)
        (deterrentDialog as ConfirmStopDialog).apply {
            setSource("power_accelerate_page")
            setStopListener {
                dismiss()
                loadInterruptAd()
            }
            if (DeviceInfoUtils.isActivityAlive(this@HighAccelerateActivity)) {
                show()
            }
        }
    }

    companion object {
        /**
         * The grid shows six app columns.
         */
        private const val SPAN_COUNT = 6
        private var mScanIntervalTime = TimeUnit.HOURS.toMillis(1)

        /**
         * CommonPrefs keys for the last clean time and the cleaned-app count, written when
         * cleaning completes.
         */
        private const val PRE_MEMORY_ACCELERATE_TIME = "pre_memory_accelerate_time"
        private const val PRE_MEMORY_ACCELERATE_COUNT = "pre_memory_accelerate_count"
    }

}
