/*
 * Small view and intent helpers: a case-insensitive check for the bare CAMERA permission name,
 * opening a URL in whatever activity handles it, and enlarging a child view's touch area through a
 * TouchDelegate on its parent.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.TouchDelegate
import android.view.View
import com.zenralix.matrix.DeviceInfoUtils
import java.util.Locale

object ViewUtils {

    fun isCameraPermission(permission: String?): Boolean {
        if (permission.isNullOrEmpty()) {
            return false
        }
        // Locale.ROOT avoids locale-specific case rules, so "camera" matches, while a full name
        // such as android.permission.CAMERA does not.
        val permission = permission.uppercase(Locale.ROOT)
        return permission == "CAMERA"
    }

    fun openUrl(context: Context, url: String?) {
        val action = Intent()
        action.setAction(Intent.ACTION_VIEW)
        action.setData(Uri.parse(url))
        // NEW_TASK lets the call work from a non-activity context; a missing handler is printed
        // and ignored.
        action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(action)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun expandTouchAreaDefault(view: View) {
        expandTouchArea(view, DeviceInfoUtils.dpToPx(view.context, 20))
    }

    fun expandTouchArea(view: View, expandSizePx: Int) {
        // The cast fails if the parent is not a View; posting to the parent defers the work until
        // after layout, so the hit rect read later has real bounds.
        val parentView = view.parent as View
        //父View为子View扩大触摸区域
        parentView.post(Runnable { applyTouchDelegate(view, expandSizePx, parentView) })
    }

    /**
     * 为子View扩大触摸区域
     * @param child 要添加点击事件的子View，即要扩大触摸区域的子View
     * @param extraSpace 增加触摸区域的大小
     * @param view 子View的容器View
     */
    private fun applyTouchDelegate(child: View, extraSpace: Int, view: View) {
        val bounds = Rect()
        child.getHitRect(bounds)
        bounds.top -= extraSpace
        bounds.bottom += extraSpace
        bounds.left -= extraSpace
        bounds.right += extraSpace
        // Each side grows by extraSpace, so a hit rect of (10,10,50,50) with 30 px becomes
        // (-20,-20,80,80); a parent holds one TouchDelegate, so expanding a second child replaces
        // the first.
        view.touchDelegate = TouchDelegate(bounds, child)
    }
}
