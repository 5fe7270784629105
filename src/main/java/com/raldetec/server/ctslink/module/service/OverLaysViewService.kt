/*
 * Adds an ArcCounterView as an overlay window when the service is created, registers it with
 * OverlayManager, and undoes both when the service is destroyed. counter is set only after addView
 * succeeds, so onDestroy pauses and removes only a window that was really added.
 */
package com.raldetec.server.ctslink.module.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import com.raldetec.server.ctslink.module.home.widget.ArcCounterView
import overlay.OverlayManager

/**
 * Keeps the red-packet countdown in a floating window over other apps while it runs; the news tab
 * starts it when overlays are allowed and stops it when the tab goes.
 */
class OverLaysViewService : Service() {
    private var counter: ArcCounterView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // TYPE_APPLICATION_OVERLAY is required from Android O on; older versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // Not focusable, so key input and touches outside the counter still reach the app beneath;
        // the window sits at the right edge, vertically centred.
        val lp = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val view = ArcCounterView(this, null)
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, lp)
            counter = view
            OverlayManager.attach(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        counter?.let {
            it.pause()
            OverlayManager.attach(null)
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it)
        }
        counter = null
    }
}
