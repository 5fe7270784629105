/*
 * Shows short toasts from any thread and reuses one Toast so that a new message replaces the
 * current text instead of queueing. showToast skips empty text and dead contexts, then moves to
 * the main thread. showToastById resolves a string resource first.
 */
package com.torsavio.library.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Toaster {
    private var currentToast: Toast? = null

    fun isContextAlive(context: Context?): Boolean {
        // A null context is dead, a non-Activity context is always alive, and an Activity is alive
        // until it starts finishing.
        return context != null && (context !is Activity || !context.isFinishing)
    }

    fun showToastById(
        context: Context, @StringRes
        id: Int
    ) {
        if (!isContextAlive(context)) {
            return
        }
        showToast(context, context.getString(id))
    }

    @SuppressLint("ShowToast")
    fun showToastWithDuration(context: Context, text: String?, duration: Int) {
        try {
            // The cached toast outlives every call, so later messages only swap its text and
            // duration.
            if (currentToast != null) {
                currentToast!!.setText(text)
                currentToast!!.setDuration(duration)
            } else {
                // The application context keeps the cached toast from holding on to an Activity.
                currentToast = Toast.makeText(context.getApplicationContext(), text, duration)
            }
            currentToast!!.show()
        } catch (ignored: Throwable) {
        }
    }

    fun showToast(context: Context?, text: String?) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (!isContextAlive(context)) {
            return
        }
        // The liveness check runs before the switch to Main, so an Activity can start finishing
        // before the toast appears.
        GlobalScope.launch(Dispatchers.Main) {
            context?.let {
                showToastWithDuration(
                    it,
                    text,
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

}
