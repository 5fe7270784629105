/*
 * Decides, when the app returns to the foreground, whether to relaunch the launch screen.
 * recordBackgroundTime stamps the time the app went to the background. launchMainIfNeeded reads
 * that stamp and resets it to 0, so each stamp triggers at most one check. The launch happens only
 * after more than 30 seconds away and only if the optional listener allows it.
 */
package com.jalritec.module_base.process

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.jalritec.module_base.ModuleBaseApp

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import app.common.base.process.HotStartListener
import app.common.base.router.LaunchRouter

/**
 * 热启动管理
 */
class HotStartAdManager private constructor() {

    companion object {
        val instance: HotStartAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HotStartAdManager() }
    }


    private var listener: HotStartListener? = null
    private var lastBackgroundTime: Long = 0

    fun recordBackgroundTime() {
        lastBackgroundTime = System.currentTimeMillis()
    }

    fun setListener(listener: HotStartListener?) {
        this.listener = listener
    }

    fun launchMainIfNeeded(topActivities: ArrayList<Activity>?) {
        // Without a recorded stamp, for example on the first foreground, nothing happens.
        if (topActivities == null || lastBackgroundTime == 0L) {
            return
        }
        var launch = true
        val bgTime = System.currentTimeMillis() - lastBackgroundTime
        lastBackgroundTime = 0L
        listener?.apply {
            launch = canLaunch(topActivities)
        }
        // Example: back after 45 s gives 45000 > 30000 and launches; after 20 s nothing happens.
        if (TimeUnit.SECONDS.toMillis(30) < bgTime && launch) {
            var str = ""

            // Builds a source string of class names such as "a.MainActivity;b.WebActivity;".
            for (i in topActivities.indices) {
                str += topActivities[i].javaClass.name + ";"
            }
            val mainIntent = Intent(LaunchRouter.launchAction())
            mainIntent.putExtra("EXTRA_GOTO_MAIN", false)
            mainIntent.putExtra("GOTO_MAIN_SOURCE", str)
            mainIntent.addCategory(Intent.CATEGORY_DEFAULT)
            mainIntent.data = Uri.parse("launcher://www.baidu.com")
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an activity.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ModuleBaseApp.instance().startActivity(mainIntent)
        }
    }
}
