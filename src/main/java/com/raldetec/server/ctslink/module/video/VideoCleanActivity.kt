/*
 * Hosts the video-clean screen and routes it by the `type` and `source` extras, which default to
 * 17 and "home". `initView` preloads an interrupt ad and asks the view model whether video
 * cleaning is enabled for `type`. If it is, the detail fragment is shown; if not, the result page
 * opens and this activity finishes. Fragments are swapped into `R.id.parent` under one tag. Back
 * presses never close the screen directly: they open a confirm-stop dialog, and confirming shows
 * the interrupt ad, whose callback finishes the activity.
 */
package com.raldetec.server.ctslink.module.video

import android.content.Context
import android.content.Intent
import com.android.ctstar.wifimagic.databinding.LbesecActivityVideoBinding
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.video.VideoCleanViewModel
import com.mk.game.award.FrontStartActivity
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog

class VideoCleanActivity : BaseActivity<VideoCleanViewModel, LbesecActivityVideoBinding>() {

    /**
     * Read from the intent in `initView` and handed to the view model and to every fragment
     * created here.
     */
    private var type: Int = 17
    private var source = "home"

    var mFragment: VideoCleanFragment? = null
    var mDetailFragment: VideoDetailFragment? = null
    private var deterrentDialog: ConfirmStopDialog? = null

    companion object {
        /**
         * The extra keys must match the ones `initView` reads, or the defaults 17 and "home" are
         * used instead.
         */
        fun start(context: Context, type: Int, source: String) {
            val intent = Intent(context, VideoCleanActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    private fun loadInterruptAd() {
        // Uses the same placement key that `initView` preloads. `finish()` runs only from the ad
        // callback, so the screen closes after the ad flow returns.
        InterruptAdManager.showAd(this, "video_clean_after_standalone") {
            finish()
        }
    }

    override fun initView() {
        type = intent.getIntExtra("type", 17)
        source = intent.getStringExtra("source") ?: "home"
        InterruptAdManager.preload(this, "video_clean_after_standalone")

        // When cleaning is disabled, the result page opens with the found_no_videos subtitle and
        // status "finished". This activity then finishes so it does not stay beneath that page.
        if (viewModel.isVideoCleanEnable(type)) {
            showDetailFragment()
        } else {
            NewRecommandActivity.start(
                this, this.getString(R.string.video_clean),
                this.getString(R.string.found_no_videos), null,
                FeatureType.VIDEO_CLEAN,
                "event_finish_page_show",
                "video_clean_page", null,
                "finished"
            )
            finish()
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_video
    }

    override fun getViewModelClass(): Class<VideoCleanViewModel> {
        return VideoCleanViewModel::class.java
    }

    /**
     * `super` is not called, so Back alone never closes the activity; closing goes through the
     * dialog's stop listener.
     */
    override fun onBackPressed() {
        showDeterrentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the dialog currently held in the field is dismissed.
        deterrentDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        // Each return from the stopped state launches `FrontStartActivity` on top.
        FrontStartActivity.start(this)
    }

    /**
     * Creates a new inner fragment on every call, unlike the two cached fragments below.
     */
    fun showCleanInnerFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.parent,
            VideoCleanInnerFragment.newInstance(type, source),
            "VideoCleanFragment"
        ).commitAllowingStateLoss()
    }

    fun showDetailFragment() {
        // The instance is cached, so repeated calls re-show the same fragment with its state.
        if (mDetailFragment == null) {
            mDetailFragment =
                VideoDetailFragment.newInstance(type, source)
        }
        // `commitAllowingStateLoss` does not throw after state is saved, but the swap may be lost
        // if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.parent, mDetailFragment!!, "VideoCleanFragment"
        ).commitAllowingStateLoss()
    }

    fun showDeterrentDialog() {
        // Each call builds a new dialog and replaces the field.
        deterrentDialog = ConfirmStopDialog(this)
        (deterrentDialog as ConfirmStopDialog).apply {
            setStopListener {
                dismiss()
                this@VideoCleanActivity.loadInterruptAd()
            }
            if (DeviceInfoUtils.isActivityAlive(this@VideoCleanActivity)) {
                show()
            }
        }
    }

    fun showVideoCleanFragment() {
        if (mFragment == null) {
            mFragment = VideoCleanFragment.newInstance(type, source)
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.parent, mFragment!!, "VideoCleanFragment"
        ).commitAllowingStateLoss()
    }
}
