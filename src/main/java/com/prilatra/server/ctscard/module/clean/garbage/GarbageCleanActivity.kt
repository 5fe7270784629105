/*
 * Hosts the garbage cleaning screen. initViews either starts a view-model scan and shows
 * GarbageListFragment on each cleanProgress update, or shows GarbageScanFragment at once,
 * depending on GarbageCleanManager.canScan. Fragments go into fl_container through
 * replaceFragment, which copies the launch source into them. A back press shows a stop dialog, or
 * finishes the screen when AdManager.canShow is false. onDestroy stops the view model's scan and
 * the shared GarbageCleanManager, then clears that singleton, and the companion's start opens this
 * screen only once the stored clean time has expired.
 */
package com.prilatra.server.ctscard.module.clean.garbage

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.common.ad.AdManager
import app.base.common.analytics.Analytics
import app.base.widget.dialog.BaseDialog
import app.generated.layout.view.databinding.ActivityGarbageCleanBinding
import app.lib.core.storage.prefs.SpHelper
import app.main.screen.page.module.clean.garbage.BackArrowClickListener
import app.main.screen.page.module.clean.garbage.BackClickListener
import app.main.screen.page.module.clean.garbage.ExitDialog
import app.main.screen.page.module.clean.garbage.GarbageListFragment
import app.main.screen.page.module.clean.garbage.GarbageScanFragment
import app.main.screen.page.module.dialog.StopConfirmDialog
import app.main.screen.page.recommend.RecommendClickListener
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.clean.CleanViewModel
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class GarbageCleanActivity : BaseActivity<CleanViewModel, ActivityGarbageCleanBinding>() {
    /**
     * Holds the latest dialog built by showStopConfirmDialog so onDestroy can dismiss it. Each
     * back press replaces it with a new instance.
     */
    var stopDialog: BaseDialog? = null

    override fun getViewModelClass(): Class<CleanViewModel> {
        return CleanViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_garbage_clean

    /**
     * super is not called. Back leads away through the dialog's confirm path, or closes the
     * screen directly when the dialog cannot be shown.
     */
    override fun onBackPressed() {
        showStopConfirmDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        try {
            // runCatching keeps the CancellationException that ensureActive throws for an inactive
            // job from skipping the cancel and close steps below.
            runCatching { model.scanJob?.ensureActive() }
            model.scanJob?.cancel()
            model.scanDispatcher.cancel()
            model.scanDispatcher.cancelChildren()
            model.scanDispatcher.close()
            val manager = GarbageCleanManager.instance
            if (manager != null) {
                // Everything after stop sits in an inner try, so a failure in the job, dispatcher
                // or lock calls still lets cleanListener be cleared and the instance reset.
                manager.stop()
                try {
                    manager.scanListener = null
                    runCatching { manager.scanJob?.ensureActive() }
                    runCatching { manager.cleanJob?.ensureActive() }
                    manager.cleanJob?.cancel()
                    manager.scanJob?.cancel()
                    manager.dispatcher.cancel()
                    manager.dispatcher.cancelChildren()
                    manager.dispatcher.close()
                    manager.lock.unlock()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                manager.cleanListener = null
            }
            // The shared instance is dropped whether or not it was set, so later code never
            // reaches this stopped manager through instance.
            GarbageCleanManager.instance = null
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the manager cleanup, so a stop dialog still open when the screen is
        // destroyed is closed here.
        stopDialog?.dismiss()
    }

    private fun showStopConfirmDialog() {
        val context = this@GarbageCleanActivity
        val dialog = StopConfirmDialog(context)
        stopDialog = dialog
        dialog.setPage("trash_clean_page")
        // Confirm closes the dialog first, then hands control to RecommendClickListener with the
        // same placement key that initViews preloads.
        dialog.setOnConfirmListener(View.OnClickListener {
            dialog.dismiss()
            RecommendClickListener.show(context, "trash_clean_after_standalone", ExitDialog(context))
        })
        // When AdManager.canShow is false, no dialog appears and back closes the screen directly.
        if (AdManager.canShow(context)) {
            dialog.show()
        } else {
            finish()
        }
    }

    fun setContentBackground(id: Int) {
        binding.layoutRoot.setBackgroundResource(id)
    }

    /**
     * Only a fragment whose arguments are null gets the source extra, possibly null. A fragment
     * that already has a Bundle keeps it untouched, which is why initViews sets arguments to null
     * before calling this.
     */
    fun replaceFragment(fragment: Fragment) {
        val mFragmentManager = supportFragmentManager
        val fragmentTransaction = mFragmentManager.beginTransaction()
        if (fragment.arguments == null) {
            val bundle = Bundle()
            bundle.putString("source", intent.getStringExtra("source"))
            fragment.setArguments(bundle)
        }
        fragmentTransaction.শ(R.id.fl_container, fragment, null)
        fragmentTransaction.ঝ()
    }

    override fun initViews() {
        val size = resources.getDimension(R.dimen.dp_24).toInt() // 宽度
        val drawableMenu: Drawable? = u9aa.u9ad.u9ad.u999.u999.ভ(this, R.drawable.back_arrow_left)
        drawableMenu?.setBounds(0, 0, size, size) // 自己设置要显示的大小
        binding.tvBack.setCompoundDrawablesRelative(drawableMenu, null, null, null)
        binding.tvBack.setOnClickListener(BackArrowClickListener(this))
        binding.tvBack.setOnClickListener(BackClickListener(this))

        // Both branches set the same background. They differ only in whether the scan runs in the
        // view model or the scan fragment is shown straight away.
        if (GarbageCleanManager.get().canScan()) {
            setContentBackground(R.drawable.bg_garbage_clean)
            viewModel.startScan()
            // Every cleanProgress emission builds and swaps in a new GarbageListFragment, so
            // several progress values recreate the list each time.
            viewModel.cleanProgress.observe(this) {
                val fragment: Fragment = GarbageListFragment()
                fragment.arguments = null
                replaceFragment(fragment)
            }
            viewModel.residualGarbageSize.observe(this) {}
            viewModel.damGarbageList.observe(this) {}
        } else {
            setContentBackground(R.drawable.bg_garbage_clean)
            val fragment: Fragment = GarbageScanFragment()
            fragment.arguments = null
            replaceFragment(fragment)
        }

        // When the source extra is missing, putOpt skips the null value and the event is sent with
        // an empty object.
        val data = JSONObject()
        val source = intent.getStringExtra("source")
        try {
            data.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.trackEvent("event_trash_clean_page_show", data)
        // This warms the same placement that the stop dialog's confirm path later shows.
        RecommendClickListener.preload(this, "trash_clean_after_standalone")
    }

    companion object {
        /**
         * Sixty minutes, that is 3,600,000 ms. It is a var that isCleanExpired reads on every
         * call, so a new value takes effect on the next check.
         */
        var cleanIntervalMillis: Long = TimeUnit.MINUTES.toMillis(60)

        fun isCleanExpired(): Boolean {
            // A missing timestamp reads as 0, so a first run always counts as expired. A clean 30
            // minutes ago gives 1,800,000 ms, which is not greater than 3,600,000, so the
            // completion page opens instead.
            val lastCleanTime = SpHelper.getLong("pre_garbage_clean_time", 0L)
            return (System.currentTimeMillis() - lastCleanTime) > cleanIntervalMillis
        }

        fun start(cxt: Context, source: String) {
            if (isCleanExpired()) {
                val intent = Intent(cxt, GarbageCleanActivity::class.java)
                intent.putExtra("source", source)
                // CLEAR_TOP brings an existing instance of this screen forward and drops any
                // activities above it, instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                // the fourth argument keeps its default value
                NewRecommandActivity.start(
                    cxt,
                    cxt.resources.getString(R.string.garbage_clean),
                    cxt.resources.getString(R.string.no_mobile_phone_garbage_found),
                    type = CompleteRecommendType.GARBAGE_CLEAN,
                    showEvent = "event_finish_page_show",
                    source = "trash_clean_page",
                    closeEvent = "event_trash_clean_finish_page_close"
                )
            }
        }
    }
}
