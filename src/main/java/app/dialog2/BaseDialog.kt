/*
 * Wraps an AlertDialog whose view is a shadow layer around a container that holds the subclass's
 * content view. The constructor builds the dialog, inflates the base layout, wires the shadow to
 * dismiss on tap and inserts the output of createContentView. show then displays the dialog, and
 * resizeWindow stretches the window to match its parent, clears its background and applies the
 * animation style.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jalritec.ui.R
import com.jalritec.ui.databinding.DialogBaseBinding

abstract class BaseDialog(var context: Context) {
    var dialog: AlertDialog? = null
    val binding: DialogBaseBinding

    val isDialogShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    init {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        this.dialog = builder.create()
        if (dialog?.window != null) {
            dialog?.window?.setDimAmount(dimAmount)
            if (this.isFullScreen) {
                dialog!!.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        // Routes the show event to onShow2, which subclasses can override.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { dialog2: DialogInterface -> this.onShow2(dialog2) })
        dialog?.setCanceledOnTouchOutside(this.isCanceledOnTouchOutside())
        binding = DataBindingUtil.inflate<DialogBaseBinding?>(
            LayoutInflater.from(
                context
            ), R.layout.dialog_base, null, false
        ) as DialogBaseBinding
        // Outside-tap dismissal goes through this shadow view and is gated by
        // isCanceledOnTouchOutside.
        binding.shadow.setOnClickListener { v: View? ->
            if (isCanceledOnTouchOutside()) {
                dismiss() //点击外部区域关闭
            }
        }
        // An empty listener still makes the container clickable, so taps landing on the container
        // are consumed by it.
        binding.container.setOnClickListener { v: View? ->
        }
        // createContentView runs inside the base constructor, so a subclass's own property
        // initializers have not run yet when it is called.
        binding.container.addView(this.createContentView(binding.container))
        dialog!!.setView(binding.getRoot())
        // Turned off after the earlier setting because the window is stretched to fill its parent,
        // leaving outside taps to the shadow click handler.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    val dimAmount: Float
        get() = 0.85f

    val isFullScreen: Boolean
        get() = false

    abstract fun createContentView(parent: ViewGroup?): View?


    fun show() {
        if (dialog != null) {
            DialogUtils.show(dialog!!)
            resizeWindow()
        }
    }


    open fun onShow2(dialog: DialogInterface?) {
    }

    /**
     * 设置消失监听
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dialog!!.setOnDismissListener(listener)
    }


    /**
     * 关闭所在的dialog
     */
    open fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                DialogUtils.dismiss(dialog)
            } catch (e: IllegalStateException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }


    val animStyle: Int
        get() = R.style.customDialogAnim

    fun setupKeyListener() {
        // Returns true for the back key on both down and up events, consuming it so back never
        // cancels the dialog; other keys pass through.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            // 返回键时返回true（表示消费此事件）
            keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    @SuppressLint("WrongConstant")
    fun resizeWindow() {
        if (dialog == null) return
        // Skips resizing while the hosting activity is finishing.
        if (context is Activity && (context as Activity).isFinishing) return
        val window: Window = dialog!!.window ?: return
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.getAttributes())
        // -1 is MATCH_PARENT, so the window spans its parent in both width and height.
        layoutParams.width = -1
        layoutParams.height = -1
        window.setAttributes(layoutParams)
        val decorView: View = window.getDecorView()
        decorView.setPadding(0, 0, 0, 0)
        // A ColorDrawable with no color is transparent, replacing the default dialog background.
        window.setBackgroundDrawable(ColorDrawable())
        if (this.animStyle != 0) {
            dialog?.window?.setWindowAnimations(this.animStyle)
        }
    }
}
