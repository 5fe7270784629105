/*
 * start checks its guards and then launches this activity. onCreate passes HOT_SPLASH_PAGE to
 * InterruptAdManager.show with finish() as the only exit path.
 */
package com.mk.game.award

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads2.InterruptAdManager

/**
 * Shown when a screen comes back to the front (its onRestart): shows the hot-start splash ad and
 * closes when it is dismissed, or at once when there is none (ads off, no fill).
 */
class FrontStartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterruptAdManager.show(this, HOT_SPLASH_PAGE) { finish() }
    }

    companion object {
        const val HOT_SPLASH_PAGE = "hot_splash_standalone"

        @JvmStatic
        fun start(activity: Activity?) {
            // Returns early on a null or finishing activity, or when the page is disabled, so no
            // screen starts only to close again.
            if (activity == null || activity.isFinishing || !InterruptAdManager.isEnabled(HOT_SPLASH_PAGE)) return
            activity.startActivity(Intent(activity, FrontStartActivity::class.java))
        }

        @JvmStatic
        fun launch(activity: Activity?) = start(activity)

        @JvmStatic
        fun checkSplash(activity: Activity?) = start(activity)

        @JvmStatic
        fun handleRestart(activity: Activity?) = start(activity)

        @JvmStatic
        fun onActivityRestart(activity: Activity?) = start(activity)
    }
}
