/*
 * Shows a confirmation dialog whose cancel button closes it and whose confirm button logs a
 * tracking event and restarts the app through AppRestarter. The layout is inflated with data
 * binding in onCreateView, and onViewCreated then stretches the window to full width. Every show
 * path first removes this fragment if it is already added, so the same instance can be shown again
 * while still attached. dismiss does nothing when the fragment is not attached.
 */
package com.raldetec.server.ctslink.module.home

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.DialogUnsubscribeBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import util.AppRestarter

class UnsubscribeDialog : DialogFragment() {

    private lateinit var binding : DialogUnsubscribeBinding

    /**
     * Clearing the decor view padding lets the MATCH_PARENT width reach the screen edges, while
     * the height wraps the content and the position comes from getGravity.
     */
    private fun fixSize(window: Window) {
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.horizontalMargin = 0f
        window.setGravity(getGravity())
        // Reassigning the attributes is what applies the edited params to the window; changing lp
        // alone does not update it.
        window.attributes = lp
    }

    /**
     * Commits its own removal transaction so that the later show adds the fragment cleanly; any
     * exception from commit, for example after state was saved, is printed and swallowed so show
     * still runs.
     */
    private fun removeFragment(manager: FragmentTransaction) {
        try {
            if (isAdded) {
                manager.remove(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isAdded guard makes a second dismiss, such as a double tap on cancel, a no-op instead of
     * touching a detached fragment.
     */
    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    /**
     * Hooks for subclasses; here the dialog is centered and the back key is not intercepted.
     */
    open fun getGravity():Int{
        return Gravity.CENTER
    }

    open fun isInterceptBackEvent():Boolean{
        return false
    }

    /**
     * Must run after binding is assigned in onCreateView, since an unassigned lateinit binding
     * throws; confirm does not dismiss, it only logs and restarts.
     */
    fun initView(){
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            TrackerHolder.getInstance(App.app).logEvent("event_logout_click")
            AppRestarter.restart(App.app.packageName);
        }
    }

    /**
     * Returns false before onCreateDialog has created the dialog.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreateDialog reads it when building the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.base_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = super.onCreateDialog(savedInstanceState)
        if (isInterceptBackEvent()) {
            // Returning true consumes the back key-down, so back cannot cancel the dialog; every
            // other key passes through.
            result.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }
        }
        return result
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unsubscribe, container, false)
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            fixSize(window)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val customerManager = manager.beginTransaction()
        removeFragment(customerManager)
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        val customerManager = manager.beginTransaction()
        removeFragment(customerManager)
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (isAdded) {
            // Queues the removal ahead of the add in the caller's transaction, so one commit
            // replaces the attached instance.
            transaction.remove(this)
        }
        return super.show(transaction, tag)
    }

    /**
     * Without a tag, every instance shown through these overloads uses the tag "dialog".
     */
    fun show(activity: FragmentActivity, tag: String? = null) = show(activity.supportFragmentManager, tag ?: "dialog")

    fun show(fragment: Fragment, tag: String? = null) = show(fragment.childFragmentManager, tag ?: "dialog")

}
