/*
 * Hosts a red-packet dialog in an activity of its own and keeps a static flag of whether it is on
 * screen, which isShowing reports. Dismissing the dialog ends the activity, unless the click has
 * started the reward video; then the activity waits for the video's result and finishes when it
 * returns.
 */
package com.raldetec.server.ctslink.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.dialog.CommonRedPacketDialog
import com.mk.game.award.AwardVideoActivity

/**
 * The cash red packet the news tab's countdown ends in: a window-less page showing the packet;
 * opening it plays the reward video, closing it leaves. While it shows, the countdown waits.
 */
class NewsRedPacketDialogActivity : AppCompatActivity() {
    private var dialog: CommonRedPacketDialog? = null
    private var playing = false

    private val videoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showing = true
        val d = CommonRedPacketDialog(this)
        d.setOnDismissListener { if (!playing) finish() }
        d.show()
        d.setClickListener {
            playing = true
            d.dismiss()
            videoLauncher.launch(AwardVideoActivity.createIntent(this, PAGE_NAME))
        }
        dialog = d
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if the activity goes while it is still up; showing drops to false
        // however the activity ends.
        dialog?.dismiss()
        showing = false
    }

    companion object {
        const val PAGE_NAME = "news_red_packet_reward"
        private var showing = false

        @JvmStatic
        fun isShowing(): Boolean = showing

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewsRedPacketDialogActivity::class.java))
        }
    }
}
