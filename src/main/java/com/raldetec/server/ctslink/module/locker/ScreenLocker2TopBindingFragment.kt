/*
 * Shows the top-style lock screen panel: an HH:mm clock, a date line and an optional logo, with
 * the date and time rows pushed below the status bar. After initView lays out the view, onStart
 * starts a clock loop on a main-looper handler that redraws the time about once a second. onStop
 * and onDestroyView pull the queued message so the loop stops while the fragment is not started.
 */
package com.raldetec.server.ctslink.module.locker

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import analytics.TrackerHolder
import app.prefs.MultiProcessPrefs
import com.android.ctstar.wifimagic.databinding.LbesecFragmentScreenLockerSecondBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils
import com.jalritec.module_base.ModuleBaseApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenLocker2TopBindingFragment(): BaseBindingFragment<LbesecFragmentScreenLockerSecondBinding>() {
    companion object {
        private const val MSG_REFRESH_TIME = 0x402
    }
    private val mTimeSimpleFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Main-looper handler used only for the clock tick; returning false lets the Handler's own
     * handleMessage run too, which adds nothing here.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_REFRESH_TIME) {
            updateCurrentTime()
        }
        false
    }

    private fun initStatusBarLayout() {
        val statusBarHeight = DeviceInfoUtils.getStatusBarHeight(context)
        val dateParams = binding.llDate.layoutParams as FrameLayout.LayoutParams
        // Adds to the margin rather than setting it, so the layout's own margin is kept and the
        // status bar height comes on top; the cast needs the parent to be a FrameLayout.
        dateParams.topMargin += statusBarHeight
        binding.llDate.layoutParams = dateParams
        val timeParams = binding.tvTime.layoutParams as FrameLayout.LayoutParams
        timeParams.topMargin += statusBarHeight
        binding.tvTime.layoutParams = timeParams
    }

    private fun updateCurrentTime() {
        if (isDetached) {
            return
        }

        // Dropping any queued tick first keeps at most one refresh pending, even when onStart and
        // a handler tick both call in.
        if (mHandler.hasMessages(MSG_REFRESH_TIME)) {
            mHandler.removeMessages(MSG_REFRESH_TIME)
        }

        binding.tvTime.text = mTimeSimpleFormat.format(Date())
        // With HH:mm the text changes only once a minute, but polling every 1000 ms shows the new
        // minute within about a second, e.g. 09:05 turns to 09:06 at most a second late.
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_TIME, 1000)
    }
    override fun getBindLayout(): Int = R.layout.lbesec_fragment_screen_locker_second

    override fun initView() {
        initStatusBarLayout()
        // The date is written once here and is not redrawn by the clock loop.
        updateLocalTime()
        TrackerHolder.getInstance(App.getApp()).track(
            "event_screensaver_info_show",
            "type", "top"
        )
        // The logo row shows only when this shared preference is true; a missing key counts as
        // false.
        if(MultiProcessPrefs.getInstance(ModuleBaseApp.context)
                .prefs().getBoolean(
                    "lockscreen_logo_show",false)){
            binding.llAdLogo.visibility=View.VISIBLE
        }else{
            binding.llAdLogo.visibility=View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeMessages(MSG_REFRESH_TIME)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        updateCurrentTime()
    }

    override fun onStop() {
        super.onStop()
        mHandler.removeMessages(MSG_REFRESH_TIME)
    }
    /**
     * 设置日期
     */
    fun updateLocalTime() {
        val timeStr = SimpleDateFormat("yyyy年MM月dd日", Locale.US)
            .format(Date(System.currentTimeMillis()))
        // Locale.US keeps the digits ASCII; the %1$s format returns timeStr unchanged.
        binding.tvDate.text = String.format(Locale.US,"%1\$s",timeStr)
    }
}
