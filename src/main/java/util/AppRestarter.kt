/*
 * Needs only the target package name, takes its context from ModuleBaseApp, and ends with the
 * current process being killed.
 */
package util

import android.content.Intent
import android.os.Process
import com.jalritec.module_base.ModuleBaseApp

/**
 * Restarts an app: its launcher screen is started in a fresh task, then this process ends.
 */
object AppRestarter {
    @JvmStatic
    fun restart(packageName: String) {
        val context = ModuleBaseApp.context
        // When the package has no launch intent, this returns without starting anything and
        // without killing the process.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // The kill comes after startActivity, so the new task has already been requested when the
        // process ends.
        Process.killProcess(Process.myPid())
    }
}
