/*
 * Runs a screen that clears dust from the speaker or earpiece and drains water from the phone: a
 * tab chooses between cleaning and draining, and the action buttons play a bundled sound clip at
 * maximum stream volume while the device vibrates. initView records the user's volumes, audio mode
 * and speakerphone state before setSpeakerMode raises them, and resetCleaning and onDestroy write
 * those saved values back. startCleaning owns the MediaPlayer and starts a once-a-second handler
 * loop that copies the playback position into the progress bar. When the clip completes, a finish
 * page opens and this screen closes.
 */
package com.prilatra.server.ctscard.module.ash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View

import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity

import org.json.JSONException
import org.json.JSONObject

import com.prilatra.server.ctscard.module.dialog.StopConfirmDialog
import com.tools.common.analytics.Analytics
import com.tools.common.ads.AdManager
import com.raldetec.server.ctslink.databinding.ActivityAshRemovalBinding
import com.cleaner.common.ui.widget.RecommendClickListener

import com.cleaner.common.ui.viewmodel.AshRemovalViewModel
import com.prilatra.server.ctscard.module.common.WeakHandler
import com.prilatra.server.ctscard.ads.StandaloneGuard
import com.prilatra.server.ctscard.module.common.StandaloneCallback

/**
 * 清灰扬尘
 */
class AshRemovalActivity : BaseActivity<AshRemovalViewModel, ActivityAshRemovalBinding>(), View.OnClickListener {

    /**
     * Selected tab, 0 for the loudspeaker/earpiece tab and 1 for the drain tab; it picks which
     * clip startCleaning plays and which analytics type is logged on completion.
     */
    private var tabIndex = 0
    /**
     * Entry source from the launching intent, logged on page show and passed on to the finish
     * page.
     */
    private var source: String? = ""

    private var vibrator: Vibrator? = null
    private lateinit var audioManager: AudioManager
    /**
     * -1 means nothing was saved yet, so the restore steps skip that stream; initView overwrites
     * it with the real volume.
     */
    private var savedMusicVolume = -1
    private var savedVoiceVolume = -1
    /**
     * Snapshot of the audio mode and speakerphone flag taken in initView, put back by
     * resetCleaning after setSpeakerMode has changed them.
     */
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false

    private var mediaPlayer: MediaPlayer? = null
    /**
     * True from startCleaning until resetCleaning or the activity closes; while true the second
     * button acts as stop and the first is hidden.
     */
    private var isCleaning = false
    /**
     * Set by setSpeakerMode; true means earpiece routing, which also switches startCleaning to
     * voice-communication audio attributes.
     */
    private var isSpeaker = false
    /**
     * Holds only the most recently created dialog so onDestroy can dismiss it.
     */
    private var stopDialog: StopConfirmDialog? = null

    /**
     * super is never called, so back only exits through the confirm dialog. When AdManager.canShow
     * is false, back closes the screen directly.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_loudspeaker -> {
                // 切换至扬声器模式
                selectTab(0)
            }
            R.id.fl_paishui -> {
                // 切换至排水模式
                selectTab(1)
            }
            R.id.img_back -> {
                showStopDialog()
            }
            // tv_click1 is visible only on tab 0 and only while idle, so it always runs the
            // loudspeaker variant.
            R.id.tv_click1 -> {
                // When the recommend listener reports it consumed the click, no cleaning starts.
                if (RecommendClickListener.instance.handleClick(v)) return
                if (!isCleaning) {
                    // 清理扬声器
                    Analytics.logEvent("event_clear_dust_speaker_tab_click")
                    // setSpeakerMode must come before startCleaning, because startCleaning reads
                    // isSpeaker to choose the audio attributes.
                    setSpeakerMode(false)
                    startCleaning()
                    mBinding.tvCleaning.visibility = View.VISIBLE
                    mBinding.progressBar.visibility = View.VISIBLE
                    setTabsEnabled(false)
                    mBinding.ivShowTt.visibility = View.INVISIBLE
                    mBinding.ivShowYsq.visibility = View.VISIBLE
                    mBinding.ivShowYsq.playAnimation()
                }
            }
            R.id.tv_click2 -> {
                if (RecommendClickListener.instance.handleClick(v)) return
                if (!isCleaning) {
                    // On tab 0 this button is the earpiece action; on tab 1 it is the drain
                    // action, which plays through the loudspeaker.
                    if (tabIndex == 0) {
                        // 清理听筒
                        Analytics.logEvent("event_clear_dust_earpiece_tab_click")
                        setSpeakerMode(true)
                        mBinding.ivShowTt.visibility = View.VISIBLE
                        mBinding.ivShowYsq.visibility = View.INVISIBLE
                        mBinding.ivShowTt.playAnimation()
                    } else {
                        // 打开扬声器
                        Analytics.logEvent("event_clear_water_click")
                        setSpeakerMode(false)
                        mBinding.ivShowPs.playAnimation()
                    }
                    startCleaning()
                    mBinding.tvCleaning.visibility = View.VISIBLE
                    mBinding.progressBar.visibility = View.VISIBLE
                    setTabsEnabled(false)
                } else {
                    resetCleaning()
                    mBinding.tvCleaning.visibility = View.INVISIBLE
                    mBinding.progressBar.visibility = View.INVISIBLE
                    setTabsEnabled(true)
                    // Calling selectTab with the current index restores tvClick1 and the button
                    // labels that startCleaning changed.
                    selectTab(tabIndex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismiss()
        // Stops the progress loop; otherwise it would keep reposting itself to the main looper
        // after the screen is gone.
        progressHandler.removeCallbacksAndMessages(null)
        try {
            // Restores the volumes saved in initView; the try keeps a failing audio call from
            // skipping the player and vibrator cleanup below.
            if (savedMusicVolume != -1) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
            }
            if (savedVoiceVolume != -1) {
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceVolume, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        vibrator?.cancel()
        mediaPlayer = null
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen in any way cancels a running clean and restores audio, so sound and
        // vibration stop in the background and the next visit starts idle.
        resetCleaning()
        mBinding.tvCleaning.visibility = View.INVISIBLE
        mBinding.progressBar.visibility = View.INVISIBLE
        setTabsEnabled(true)
        selectTab(tabIndex)
    }

    /**
     * 设置听筒或扬声器置模式
     */
    fun setSpeakerMode(isSpeaker: Boolean) {
        this.isSpeaker = isSpeaker
        // Loudspeaker path: music stream at its maximum, speakerphone on, normal mode. Earpiece
        // path: voice-call stream at its maximum, speakerphone off, communication mode.
        if (!isSpeaker) {// 打开扬声器
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0
            )
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_NORMAL
        } else {// 打开听筒
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0
            )
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    /**
     * 重置清灰动作
     */
    fun resetCleaning() {
        // Safe to call when idle, because every player and vibrator call is null-guarded and the
        // saved values are only written back.
        mBinding.ivShowYsq.resetAnimation()
        mBinding.ivShowTt.resetAnimation()
        mBinding.ivShowPs.resetAnimation()
        mBinding.tvCleaning.text = "立即清理"
        isCleaning = false
        progressHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        if (savedMusicVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
        }
        if (savedVoiceVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceVolume, 0)
        }
        audioManager.mode = savedAudioMode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
        vibrator?.cancel()
        mediaPlayer = null
        mBinding.progressBar.progress = 0
    }

    /**
     * 设置Tab是否可用
     */
    fun setTabsEnabled(enabled: Boolean) {
        // Disabled while a clean runs so the tab cannot change mid-playback and no longer match
        // the clip being played.
        mBinding.flLoudspeaker.isEnabled = enabled
        mBinding.flPaishui.isEnabled = enabled
    }

    /**
     * 选项卡切换
     * 0：扬声器   1：排水
     */
    fun selectTab(tabIndex: Int) {
        this.tabIndex = tabIndex
        // Any index other than 0 or 1 only stores the index and leaves the views untouched. Each
        // branch shows its own tab's label in white and gives the other tab's label a fixed
        // colour; on tab 1 tvClick1 is hidden, so only tvClick2 starts draining.
        if (tabIndex == 0) {
            mBinding.tvLoudspeaker.setTextColor(resources.getColor(R.color.white))
            mBinding.viewLoudspeaker.visibility = View.VISIBLE
            mBinding.tvTelephone.setTextColor(Color.parseColor("#9AFEFEFE"))
            mBinding.viewTelephoneReceiver.visibility = View.GONE
            mBinding.ivShowTt.visibility = View.INVISIBLE
            mBinding.ivShowPs.visibility = View.INVISIBLE
            mBinding.ivShowYsq.visibility = View.VISIBLE
            mBinding.tvClick1.visibility = View.VISIBLE
            mBinding.tvClick2.visibility = View.VISIBLE
            mBinding.tvClick1.setText(R.string.fun_ash_ysq)
            mBinding.tvClick2.setText(R.string.fun_ash_tt)
        } else if (tabIndex == 1) {
            mBinding.tvTelephone.setTextColor(resources.getColor(R.color.white))
            mBinding.viewTelephoneReceiver.visibility = View.VISIBLE
            mBinding.tvLoudspeaker.setTextColor(Color.parseColor("#9AFEFEFE"))
            mBinding.viewLoudspeaker.visibility = View.GONE
            mBinding.ivShowTt.visibility = View.INVISIBLE
            mBinding.ivShowPs.visibility = View.VISIBLE
            mBinding.ivShowYsq.visibility = View.INVISIBLE
            mBinding.tvClick1.visibility = View.INVISIBLE
            mBinding.tvClick2.visibility = View.VISIBLE
            mBinding.tvClick2.setText(R.string.fun_ash_start_drain)
        }
    }

    override fun initView() {
        // These keys match the extras written by the companion start.
        source = intent.getStringExtra("source")
        val param = JSONObject()
        try {
            param.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.logEventWithParams("event_clear_dust_page_show", param)
        mBinding.imgBack.setOnClickListener(this)
        mBinding.tvClick1.setOnClickListener(this)
        mBinding.tvClick2.setOnClickListener(this)
        mBinding.flLoudspeaker.setOnClickListener(this)
        mBinding.flPaishui.setOnClickListener(this)
        // Defaults to tab 0 when the extra is missing.
        selectTab(intent.getIntExtra("extra_tab_index", 0))
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Saved before any setSpeakerMode call, so the restore paths return the device to its
        // levels from before this screen; audioManager is lateinit and must be set here before any
        // click handler runs.
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedVoiceVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        savedAudioMode = audioManager.mode
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
        // The same key is later passed to StandaloneGuard.onClose in showStopDialog.
        StandaloneGuard.preload(this, "dust_clean_after_standalone")
    }

    /**
     * 开始清灰动作
     */
    fun startCleaning() {
        // A repeated start while a clip plays is ignored, so only one player exists at a time.
        if (isCleaning) return
        mBinding.tvClick1.visibility = View.INVISIBLE
        mBinding.tvCleaning.text = "正在清理中…"
        mBinding.tvClick2.text = "停止"
        isCleaning = true
        // isSpeaker true is the earpiece mode: the clip then plays as voice communication so it is
        // routed to the earpiece rather than the loudspeaker.
        mediaPlayer =
            if (isSpeaker) MediaPlayer.create(
                this,
                (if (tabIndex == 0) R.raw.speaker_cleaning else R.raw.phone_drain),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
                audioManager.generateAudioSessionId()
            ) else MediaPlayer.create(this, (if (tabIndex == 0) R.raw.speaker_cleaning else R.raw.phone_drain))
        val mp = mediaPlayer!!
        mp.setVolume(1f, 1f)
        mp.start()
        // The max is the clip duration in ms and the handler writes currentPosition in ms, so the
        // bar fills in proportion; for example, a 30000 ms clip shows about 10000, one third,
        // after ten ticks.
        mBinding.progressBar.max = mp.duration
        // On natural completion the player is released and the vibrator stopped here, then
        // finish() leads to onStop and onDestroy, which restore the audio state.
        mp.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                vibrator?.cancel()
                mediaPlayer = null
                val param = JSONObject()
                val title = "清灰排水"
                var desc = "手机排水已完成"
                // Tab 1 logs "water"; on tab 0 the type depends on isSpeaker, and only the tab 0
                // finish text differs.
                if (tabIndex == 0) {
                    desc = "清灰排水已完成"
                    if (isSpeaker) {
                        try {
                            param.putOpt("type", "speaker")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            param.putOpt("type", "earpiece")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    try {
                        param.putOpt("type", "water")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                Analytics.logEventWithParams("event_clear_dust_finish_page_show", param)
                NewRecommandActivity.start(
                    this@AshRemovalActivity, title, desc, "",
                    CompleteRecommendType.ASH_REMOVE,
                    source = source, closeEvent = "event_clear_dust_finish_page_close"
                )
                finish()
            }
        })
        // Pattern with repeat index 0: wait 1000 ms, vibrate 2000 ms, wait 3000 ms, vibrate 4000
        // ms, then loop from the start until cancel is called.
        vibrator!!.vibrate(longArrayOf(1000.toLong(), 2000, 3000, 4000), 0)
        // The first progress tick comes after one second.
        progressHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Reaches the activity only through WeakHandler's ref, so a queued message finds no host and
     * returns once the activity has been collected.
     */
    private val progressHandler = object : WeakHandler<AshRemovalActivity>(this, Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val host = ref.get() ?: return
            if (msg.what != 0) return
            if (host.mediaPlayer != null) {
                host.mBinding.progressBar.progress = host.mediaPlayer!!.currentPosition
            }
            // Reposts unconditionally, even after mediaPlayer is nulled; only
            // removeCallbacksAndMessages in resetCleaning or onDestroy ends the loop.
            host.progressHandler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun getViewModelClass(): Class<AshRemovalViewModel> {
        return AshRemovalViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ash_removal
    }

    private fun showStopDialog() {
        // A new dialog is built on each call; stopDialog keeps only the latest.
        val dialog = StopConfirmDialog(this)
        stopDialog = dialog
        dialog.setSource("ashRemove")
        dialog.setOnConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Analytics.logEvent("event_clear_dust_page_close")
                Analytics.logEvent("event_clean_cancel_dialog_confirm_click")
                dialog.dismiss()
                // Closing is handed to StandaloneGuard with the key preloaded in initView and a
                // StandaloneCallback for this activity; the confirm path does not call finish
                // itself.
                StandaloneGuard.onClose(
                    this@AshRemovalActivity, "dust_clean_after_standalone",
                    StandaloneCallback(this@AshRemovalActivity)
                )
            }
        })
        if (AdManager.canShow(this)) {
            dialog.show()
            Analytics.logEvent("event_clean_cancel_dialog_show")
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Writes the two extras that initView reads; tabIndex should be 0 or 1 for selectTab to
         * lay out a tab.
         */
        fun start(ctx: Context, source: String, tabIndex: Int) {
            val i = Intent(ctx, AshRemovalActivity::class.java)
            i.putExtra("source", source)
            i.putExtra("extra_tab_index", tabIndex)
            ctx.startActivity(i)
        }
    }
}
