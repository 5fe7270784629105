/*
 * Plays GuessIdiomsActivity against a VelteroServer on this machine. It checks that the game shows
 * the idiom and its candidate tiles, opens a dialog on a wrong answer and credits 50 coins on a
 * right one. setUp points ApiConfig at the started server, adds the game's data-binding mapper,
 * seeds VelteroManager with the server's reward config and an empty user info, and sets the guide
 * flags in guess_idioms_file. open builds and shows the activity, then waits until the view model
 * publishes an idiom. tile returns the text view of a candidate that holds the answer, or of one
 * that does not.
 */
package com.mk.game.guess

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.recyclerview.widget.RecyclerView
import app.animation.TimeGate
import app.prefs.MultiProcessPrefs
import app.reward.ApiConfig
import app.veltero.VelteroManager
import com.jalritec.module_base.ModuleBaseApp
import com.mk.game.R
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.module.home.MainActivity
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuessIdiomsActivityTest {
    /**
     * A fresh server is created for each test instance, and its balance starts at zero, which the
     * right-answer waits depend on.
     */
    private val server = VelteroServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ModuleBaseApp.context = app
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.mk.game.DataBinderMapperImpl())
        VelteroManager.getInstance().rewardConfig = server.config
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        // the guide was seen before: the game loads at once, no answer hint
        app.getSharedPreferences("guess_idioms_file", Context.MODE_PRIVATE).edit()
            .putBoolean("has_show_guide_guess_idioms", false).putBoolean("has_show_guide", false).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        // Removes key_is_verify so that the value written by the last test does not carry over
        // into later tests that share these prefs.
        MultiProcessPrefs.getInstance(app).defaultPage.edit().remove("key_is_verify").commit()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock forward 200 ms per pass, so delayed posts run.
            // The short sleep gives background network calls time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
    }

    private fun open(intent: Intent? = null): GuessIdiomsActivity {
        val activity = Robolectric.buildActivity(GuessIdiomsActivity::class.java, intent).setup().visible().get()
        // Returns once an idiom is published. If five seconds pass first, the activity is returned
        // anyway and the caller's !! fails.
        waitFor { activity.mViewModel.getCurrentIdioms().value != null }
        return activity
    }

    private fun tile(activity: GuessIdiomsActivity, right: Boolean): TextView {
        val idiom = activity.mViewModel.getCurrentIdioms().value!!
        // When right is true this matches the candidate whose text equals the answer, otherwise
        // the first candidate that does not. If none matches, indexOfFirst gives -1, the
        // view-holder lookup returns null and !! fails.
        val index = idiom.candidates.indexOfFirst { (it.text == idiom.answer) == right }
        val list = activity.findViewById<RecyclerView>(R.id.rv_text_prefabrication)
        // TimeGate.lastTime is reset to 0 before each tile is returned, so a time recorded by an
        // earlier click does not hold this click back.
        TimeGate.lastTime = 0
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.tv_title)
    }

    @Test
    fun showsTheIdiomAndItsCandidates() {
        val activity = open()
        val idiom = activity.mViewModel.getCurrentIdioms().value!!
        // Expects one display cell per entry of textList and one tile per candidate.
        assertEquals(idiom.textList.size, activity.findViewById<RecyclerView>(R.id.rv_text_display).adapter!!.itemCount)
        assertEquals(idiom.candidates.size, activity.findViewById<RecyclerView>(R.id.rv_text_prefabrication).adapter!!.itemCount)
    }

    @Test
    fun wrongAnswerOpensTheWrongAnswerDialog() {
        val activity = open()
        tile(activity, false).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.tv_view_tips) != null)
    }

    @Test
    fun rightAnswerClaimsTheRewardInTheCorrectAnswerDialog() {
        val activity = open()
        val first = activity.mViewModel.getCurrentIdioms().value
        tile(activity, true).performClick()
        // The right answer sends the reward request, and the wait ends when the server's balance
        // moves off zero.
        waitFor { server.balance > 0 }
        assertEquals(50, server.balance)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("50", dialog.findViewById<TextView>(R.id.tv_gold).text.toString())
        // The same idiom object is still current, so claiming the reward in the dialog does not by
        // itself load the next question.
        assertTrue(activity.mViewModel.getCurrentIdioms().value === first)
    }

    @Test
    @Config(application = App::class)
    fun collectingDirectlyLoadsTheNextQuestion() {
        // full mode opens the main screen on the red-packet tab, whose idiom entry starts the game
        MultiProcessPrefs.getInstance(app).defaultPage.edit().putBoolean("key_is_verify", false).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(com.raldetec.server.ctslink.R.id.img_chengyu).performClick()
        // The intent started by the idiom entry on the home screen is passed to open, so the game
        // starts exactly as the home screen launches it.
        val activity = open(shadowOf(home).nextStartedActivity)
        val first = activity.mViewModel.getCurrentIdioms().value
        tile(activity, true).performClick()
        waitFor { server.balance > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // "collect directly": the coin animation ends and the next question comes with its tiles enabled
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_direct_collection).performClick()
        // An identity comparison: the wait ends once a different idiom object replaces the first
        // one.
        waitFor { activity.mViewModel.getCurrentIdioms().value !== first }
        // The tips dialog appearing on a wrong-answer click shows that the new question's tiles
        // accept clicks.
        tile(activity, false).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_view_tips) != null)
    }
}
