/*
 * Shows a non-cancelable delete confirmation with a title, a description, a cancel button and a
 * confirm button. Whether the had_prompt_delete flag in the "data" preferences is still unset
 * decides the first step. While it is unset, a main-looper handler counts down and keeps confirm
 * disabled until the countdown ends. Dismissing such a dialog saves the flag, so later dialogs
 * allow confirm at once. Cancel runs the optional cancel callback and closes the dialog. Confirm
 * stops the countdown, drops repeated taps through ViewDebouncer, closes the dialog, then runs
 * confirmClick.
 */
package app.ui.deleteconfirm

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.guard.ViewDebouncer
import com.android.ctstar.wifimagic.databinding.LbesecDialogDeleteConfirmLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils

object DeleteConfirmDialog {

    fun show(context: Context?, title: String?, des: String?, confirmClick: View.OnClickListener,
             cancelClick: View.OnClickListener?) {

        val binding =
            DataBindingUtil.inflate<LbesecDialogDeleteConfirmLayoutBinding>(LayoutInflater.from(context),
                R.layout.lbesec_dialog_delete_confirm_layout, null, false
            )

        val preferences =
            App.getInstance().getSharedPreferences("data", Context.MODE_PRIVATE)
        val hadPromptDelete =
            preferences.getBoolean("had_prompt_delete", false)

        // Countdown from 5: the label shows 5 down to 1, one second apart, and the message after 1
        // enables the button, so it stays locked for about five seconds.
        var second = 5

        // Counts down before the confirm button becomes enabled
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (second > 0) {
                    binding.tvConfirm.text = context!!.getString(R.string.delay_delete, second)
                    binding.tvConfirm
                        .setTextColor(context!!.resources.getColor(R.color.black_alpha_20))
                    second--
                    sendEmptyMessageDelayed(0, 1000)
                } else if (second == 0) {
                    binding.tvConfirm.setTextColor(Color.parseColor("#FF00B548"))
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.setText(R.string.delete)
                }
            }
        }
        // The countdown and the lock apply only while the flag is still unset.
        if (!hadPromptDelete) {
            handler.sendEmptyMessage(0)
            binding.tvConfirm.isEnabled = false
        }
        binding.tvTitle.setText(title)
        binding.tvDes.setText(des)
        // context must be non-null here; the builder call asserts it.
        val dialogBuilder = AlertDialog.Builder(context!!, R.style.TipsDialog)
        dialogBuilder.setView(binding.root).setCancelable(false)
        val alertDialog = dialogBuilder.create()
        // Saved on any dismiss, cancel included, so once it is stored later dialogs skip the wait.
        alertDialog.setOnDismissListener { dialog -> if (!hadPromptDelete) preferences.edit().putBoolean("had_prompt_delete", true).apply() }
        binding.tvCancel.setOnClickListener { view ->
            cancelClick?.onClick(view)
            alertDialog.dismiss()
        }
        binding.tvConfirm.setOnClickListener { view ->
            handler.removeCallbacksAndMessages(null)
            if (ViewDebouncer.getInstance()!!
                    .shouldDebounce(view)
            ) return@setOnClickListener
            alertDialog.dismiss()
            confirmClick.onClick(view)
        }
        alertDialog.show()
        // Root layout params exist only once show has attached the view, so the 30 dp side margins
        // are set after show.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(DeviceInfoUtils.dpToPx(context, 30), 0, DeviceInfoUtils.dpToPx(context, 30), 0)
        binding.root.layoutParams = layoutParams
    }
}
