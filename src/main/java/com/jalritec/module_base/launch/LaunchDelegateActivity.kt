package com.jalritec.module_base.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Trampoline: opens the app's launcher screen with the extras it was started with, then closes.
 * The hot-start check (App.initHotStart) shows no splash over it.
 */
class LaunchDelegateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            intent?.extras?.let { launch.putExtras(it) }
            startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }
}
