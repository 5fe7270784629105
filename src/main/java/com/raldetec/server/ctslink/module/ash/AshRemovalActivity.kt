/*
 * Runs a cleaning routine that plays a bundled sound clip at maximum stream volume while the phone
 * vibrates, shows playback progress and then opens a result screen. A click on tvClick1 or
 * tvClick2 first calls setAudioMode, which saves the original audio route once, records
 * telephone_type and raises the volume; startClean then builds the player from telephone_type and
 * select_index, starts vibration and begins a one-second progress loop on uiHandler. When the clip
 * completes, the player is released, an event is logged, NewRecommandActivity is started and this
 * screen finishes. stopClean, reached from the stop button or onStop, undoes the volume, route,
 * vibration and progress changes. Back navigation opens a confirm dialog whose confirm action
 * shows an ad and then finishes.
 */
package com.raldetec.server.ctslink.module.ash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.ads2.InterruptAdManager
import dialog.StopConfirmDialog
import app.guard.ViewDebouncer
import app.handler.WeakRefHandler
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivityAshRemovalBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import java.util.HashMap

class AshRemovalActivity :
    BaseActivity<BaseViewModel, LbesecActivityAshRemovalBinding>(), View.OnClickListener {
    /**
     * 0: 扬声器 ；1：排水
     */
    var select_index: Int = 0
    /**
     * True from startClean until stopClean; it blocks a second start and makes tvClick2 act as a
     * stop button.
     */
    var isCleaning: Boolean = false
    /**
     * Null whenever nothing is playing; the completion listener, stopClean and onDestroy release
     * it and clear it, and the progress handler reads it on each tick.
     */
    private var mMediaPlayer: MediaPlayer? = null
    var vibrator: Vibrator? = null
    lateinit var audioManager: AudioManager
    /**
     * Set only by setAudioMode, so it must run before startClean, which reads it to choose the
     * player's audio attributes; the completion listener also reads it for the logged type.
     */
    var telephone_type: Boolean = false
    /**
     * -1 means no volume has been captured yet; initView stores the volumes found on entry, and
     * the restore paths skip any stream still at -1.
     */
    var currentStreamVolumeMusic = -1;
    var currentStreamVolumeCall = -1;
    /**
     * Original audio mode and speakerphone state, captured by setAudioMode and written back by
     * stopClean while audioRouteSaved is true.
     */
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false
    private var audioRouteSaved = false

    var source: String? = ""

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_ash_removal;
    }


    /**
     * Locks the two tab frames while cleaning runs, so select_index cannot change before the
     * completion listener reads it.
     */
    private fun enableClick(enable: Boolean) {
        binding.flLoudspeaker.isEnabled = enable
        binding.flPaishui.isEnabled = enable
    }

    companion object {
        private const val EXTRA_TAB_INDEX = "extra_tab_index"

        @JvmStatic
        fun launch(ctx: Context, source: String, i: Int = 0) {
            val intent = Intent(ctx, AshRemovalActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra(EXTRA_TAB_INDEX, i)
            ctx.startActivity(intent)
        }
    }

    /**
     * 展示插屏广告
     */
    private fun loadInterruptAd() {
        val mInterruptAdManager = InterruptAdManager.instance
        val activity = this
        // Uses the same placement that initView preloads; the callback finishes the screen only if
        // the activity is still alive when the ad flow ends.
        mInterruptAdManager.showAd(activity, "dust_clean_after_standalone") {
            if (DeviceInfoUtils.isActivityAlive(activity)) {
                finish()
            }
        }
    }

    override fun initView() {
        // The source is kept for the page-show event here and passed on to the result screen when
        // cleaning completes.
        source = intent.getStringExtra("source")
        val params = HashMap<String?, Any?>()
        source?.let { params["source"] = it }
        TrackerHolder.getInstance(App.getApp()).logEventWithParams("event_clear_dust_page_show", params)
        binding.imgBack.setOnClickListener(this)
        binding.tvClick1.setOnClickListener(this)
        binding.tvClick2.setOnClickListener(this)
        binding.flLoudspeaker.setOnClickListener(this)
        binding.flPaishui.setOnClickListener(this)
        val defaultTabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0)
        selectTab(defaultTabIndex)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // Volumes captured on entry are what stopClean and onDestroy later restore after
        // setAudioMode raises them to maximum.
        currentStreamVolumeMusic = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        currentStreamVolumeCall = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        InterruptAdManager.instance.preloadAd(this, "dust_clean_after_standalone")
    }

    override fun onBackPressed() {
        showDeterrentDialog()
    }

    /**
     * Indices other than 0 and 1 still set select_index but change no view; startClean would then
     * pick phone_drain, because any index but 0 does.
     */
    private fun selectTab(selectIndex: Int) {
        select_index = selectIndex
        if (selectIndex == 0) {
            binding.tvLoudspeaker.setTextColor(resources.getColor(R.color.white))
            binding.viewLoudspeaker.visibility = View.VISIBLE

            binding.tvTelephoneReceiver.setTextColor(Color.parseColor("#9AFEFEFE"))
            binding.viewTelephoneReceiver.visibility = View.GONE
            binding.ivShowTt.visibility = View.INVISIBLE
            binding.ivShowPs.visibility = View.INVISIBLE
            binding.ivShowYsq.visibility = View.VISIBLE

            binding.tvClick1.visibility = View.VISIBLE
            binding.tvClick2.visibility = View.VISIBLE

            binding.tvClick1.setText(R.string.fun_ash_ysq)
            binding.tvClick2.setText(R.string.fun_ash_tt)
        } else if (selectIndex == 1) {
            binding.tvTelephoneReceiver.setTextColor(resources.getColor(R.color.white))
            binding.viewTelephoneReceiver.visibility = View.VISIBLE

            binding.tvLoudspeaker.setTextColor(Color.parseColor("#9AFEFEFE"))
            binding.viewLoudspeaker.visibility = View.GONE
            binding.ivShowTt.visibility = View.INVISIBLE
            binding.ivShowPs.visibility = View.VISIBLE
            binding.ivShowYsq.visibility = View.INVISIBLE

            binding.tvClick1.visibility = View.INVISIBLE
            binding.tvClick2.visibility = View.VISIBLE

            binding.tvClick2.setText(R.string.fun_ash_start_drain)
        }
    }

    private fun startClean() {
        if (isCleaning) {
            return
        }
        // Switches the buttons to their in-progress state; selectTab puts the labels and
        // visibility back after a stop.
        binding.tvClick1.visibility = View.INVISIBLE
        binding.tvCleaning.text = "正在清理中…"
        binding.tvClick2.text = "停止"
        isCleaning = true
        // With telephone_type set, the clip is tagged as voice-communication speech, so it follows
        // the communication mode and speakerphone-off route that setAudioMode set up.
        mMediaPlayer = if (telephone_type) MediaPlayer.create(
            this,
            if (select_index == 0) R.raw.speaker_cleaning else R.raw.phone_drain,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build(),
            audioManager.generateAudioSessionId()
        ) else MediaPlayer.create(
            this,
            if (select_index == 0) R.raw.speaker_cleaning else R.raw.phone_drain
        )
        // Full player gain on both channels, on top of the maximum stream volume that setAudioMode
        // applied.
        mMediaPlayer!!.setVolume(1F, 1F)
        mMediaPlayer!!.start()
        // The bar's max is the clip length in milliseconds, so the handler can write
        // currentPosition directly as progress; for a 30000 ms clip, about ten ticks give progress
        // near 10000, a third of the bar.
        binding.progressBar.max = mMediaPlayer!!.duration
        // On natural completion, the listener releases the player and stops vibration itself,
        // because stopClean does not run on this path.
        mMediaPlayer!!.setOnCompletionListener {

            var msg: String
            mMediaPlayer?.let {
                it.stop()
                it.release()
            }
            vibrator?.let {
                it.cancel()
            }
            mMediaPlayer = null;
            val params = HashMap<String?, Any?>()
            // Index 1 always reports water; index 0 reports speaker when telephone_type is true
            // and earpiece otherwise.
            if (select_index == 0) {
                if (telephone_type) {
                    params["type"] = "speaker"
                } else {
                    params["type"] = "earpiece"
                }
                msg = "清灰排水已完成"
            } else {
                params["type"] = "water"
                msg = "手机排水已完成"
            }
            TrackerHolder.getInstance(App.getApp())
                .logEventWithParams("event_clear_dust_finish_page_show", params)
            // The result screen gets the completion message, the source and the event name to log
            // when it is closed.
            NewRecommandActivity.start(
                this,
                "清灰排水",
                msg,
                "",
                FeatureType.ASH_REMOVE,
                null,
                source,
                "event_clear_dust_finish_page_close",
                "need"
            )
            finish()
        }
        // 震动
        vibrator!!.let {
            // With repeat index 0, the vibrator waits 1000 ms, vibrates 2000 ms, pauses 3000 ms
            // and vibrates 4000 ms, then loops from the start until cancel() is called.
            val pattern = longArrayOf(1000, 2000, 3000, 4000) // 停止 开启 停止 开启
            it.vibrate(pattern, 0)
        }
        // Starts the self-reposting progress loop; what 0 is the only message the handler acts on.
        uiHandler.sendEmptyMessageDelayed(0, 1000L)
    }

    private fun stopClean() {
        binding.ivShowYsq.pauseAnimation()
        binding.ivShowTt.pauseAnimation()
        binding.ivShowPs.pauseAnimation()
        binding.tvCleaning.text = "立即清理"
        isCleaning = false
        // Passing null removes every pending message, which ends the one-second progress loop.
        uiHandler.removeCallbacksAndMessages(null)
        mMediaPlayer?.let {
            it.stop()
            it.release()
        }
        // Flag 1 is AudioManager.FLAG_SHOW_UI, so the system volume panel appears while the
        // volumes captured on entry are put back.
        if (currentStreamVolumeMusic != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentStreamVolumeMusic, 1)
        }
        if (currentStreamVolumeCall != -1) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                currentStreamVolumeCall,
                1
            )
        }
        vibrator?.let {
            it.cancel()
        }
        // The route is restored only if setAudioMode saved one, and the flag is cleared so the
        // next session captures the route afresh.
        if (audioRouteSaved) {
            audioManager.mode = savedAudioMode
            audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
            audioRouteSaved = false
        }
        mMediaPlayer = null
        binding.progressBar.progress = 0
    }

    private fun setAudioMode(isTelephoneReceiver: Boolean) {
        if (audioManager != null) {
            // Only the first call captures the route, so switching modes again within a session
            // does not overwrite the original with this screen's own settings.
            if (!audioRouteSaved) {
                savedAudioMode = audioManager.mode
                savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
                audioRouteSaved = true
            }
            telephone_type = isTelephoneReceiver
            if (isTelephoneReceiver) { // 听筒模式
                // Voice-call volume goes to its maximum, speakerphone is turned off and
                // communication mode is set, so playback comes out of the phone's call route.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(
                        AudioManager.STREAM_VOICE_CALL
                    ), 1
                )
                audioManager.isSpeakerphoneOn = false
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            } else { // 扬声器模式
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC
                    ), 1
                )
                audioManager.isSpeakerphoneOn = true
                audioManager.mode = AudioManager.MODE_NORMAL
            }
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                showDeterrentDialog()
            }
            R.id.fl_loudspeaker -> {
                selectTab(0)
            }
            R.id.fl_paishui -> {
                selectTab(1)
            }
            R.id.tv_click1 -> {
                // Repeated taps inside the debounce window are dropped before any audio state
                // changes.
                if (ViewDebouncer.getInstance()!!.shouldDebounce(v)) {
                    return
                }
                if (isCleaning) { // 正在清理中
                    return
                }
                // 扬声器
                TrackerHolder.getInstance(App.getApp())
                    .logEvent("event_clear_dust_speaker_tab_click")
                // Sets telephone_type to false before startClean reads it.
                setAudioMode(false)
                startClean()
                binding.tvCleaning.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                enableClick(false)
                binding.ivShowTt.visibility = View.INVISIBLE
                binding.ivShowYsq.visibility = View.VISIBLE
                binding.ivShowYsq.playAnimation()
            }
            R.id.tv_click2 -> {
                if (ViewDebouncer.getInstance()!!.shouldDebounce(v)) {
                    return
                }
                // tvClick2 toggles: it starts a session when idle and stops the running one
                // otherwise. On tab 0 it uses the communication route, and on tab 1 it plays the
                // drain clip through the speaker route.
                if (!isCleaning) { // 开始清理中
                    if (select_index == 0) { // 听筒模式
                        TrackerHolder.getInstance(App.getApp())
                            .logEvent("event_clear_dust_earpiece_tab_click")
                        setAudioMode(true)
                        binding.ivShowTt.visibility = View.VISIBLE
                        binding.ivShowYsq.visibility = View.INVISIBLE
                        binding.ivShowTt.playAnimation()
                    } else { // 手动排水
                        TrackerHolder.getInstance(App.getApp()).logEvent("event_clear_water_click")
                        setAudioMode(false)
                        binding.ivShowPs.playAnimation()
                    }
                    startClean()
                    binding.tvCleaning.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    enableClick(false)
                } else {
                    stopClean()
                    binding.tvCleaning.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    enableClick(true)
                    // Reapplies the labels and button visibility of the current tab that
                    // startClean overwrote.
                    selectTab(select_index)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deterrentDialog?.dismiss()
        uiHandler.removeCallbacksAndMessages(null)
        try {
            if (currentStreamVolumeMusic != -1) {
                // Flag 0 restores the volumes without showing the volume panel; failures are only
                // printed so the rest of the teardown still runs.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentStreamVolumeMusic, 0)
            }
            if (currentStreamVolumeCall != -1) {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    currentStreamVolumeCall,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mMediaPlayer?.let {
            it.stop()
            it.release()
        }
        vibrator?.let {
            it.cancel()
        }
        mMediaPlayer = null
        confirmDialog?.let {
            if (it.isShowing) {
                confirmDialog!!.dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen always aborts the session, so a hidden activity never reaches the
        // completion listener or the result screen.
        stopClean()
        binding.tvCleaning.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        enableClick(true)
        selectTab(select_index)
    }

    private var confirmDialog: Dialog? = null
    private var deterrentDialog: StopConfirmDialog? = null
    /**
     * Builds a new dialog on each call and keeps it in deterrentDialog so onDestroy can dismiss
     * it. Confirming logs the close events and then hands off to the ad, whose callback finishes
     * the screen.
     */
    fun showDeterrentDialog() {
        val dialog = StopConfirmDialog(this)
        deterrentDialog = dialog
        dialog.setSource("ashRemove")
        dialog.setStopListener {
            TrackerHolder.getInstance(App.getApp()).logEvent("event_clear_dust_page_close")
            TrackerHolder.getInstance(App.getApp())
                .logEvent("event_clean_cancel_dialog_confirm_click")
            dialog.dismiss()
            loadInterruptAd()
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
            TrackerHolder.getInstance(App.getApp()).logEvent("event_clean_cancel_dialog_show")
        }
    }

    /**
     * Progress ticker bound to the main looper; it keeps reposting itself every second until
     * stopClean or onDestroy removes its messages.
     */
    var uiHandler: Handler =
        object : WeakRefHandler<AshRemovalActivity>(this, Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = ref.get()
                // Ignores any message whose what is not 0, and stops the loop once ref.get()
                // returns null.
                if (activity == null || msg.what != 0) {
                    return
                }
                // Between completion and the next tick the player is null, so only the repost
                // happens.
                if (activity.mMediaPlayer != null) {
                    activity.binding.progressBar.progress = activity.mMediaPlayer!!.currentPosition
                }
                activity.uiHandler.sendEmptyMessageDelayed(0, 1000L)
            }
        }
}
