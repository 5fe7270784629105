/*
 * Runs GuessIdiomsViewModel against a local VelteroServer. setUp points ApiConfig at the server
 * and seeds VelteroManager with an empty user and the server's reward config. Each test then loads
 * data and polls until the view model publishes a question. The first test checks the question's
 * shape, claims a reward through RewardRequester and advances to the next question. The second
 * lowers the server's daily limit and checks that advancing stops there.
 */
package com.mk.game.guess

import android.app.Application
import android.os.Looper
import app.reward.ApiConfig
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import com.jalritec.module_base.ModuleBaseApp
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reward.RewardRequester
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuessIdiomsViewModelTest {
    private val server = VelteroServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, application
     * reference and view model.
     */
    private val vm = GuessIdiomsViewModel()

    @Before
    fun setUp() {
        ModuleBaseApp.context = app
        // start() returns the base URL handed to setBaseUrl, so every ApiConfig request goes to
        // the local server; this has to happen before loadBaseData.
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        VelteroManager.getInstance().rewardConfig = server.config
        vm.modifyShowGuideState(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Checks done() for up to 5000 ms and drains the main looper each round so that posted results
     * are delivered. On timeout it returns without error, and the assertion that follows is what
     * fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun servesIdiomAndRightAnswerClaimsRewardAndAdvances() {
        vm.loadBaseData(app)
        waitFor { vm.getCurrentIdioms().value != null }
        val first = vm.getCurrentIdioms().value!!
        // A served question has four text slots, exactly one of which is the input slot, and its
        // answer is among the candidates.
        assertEquals(4, first.textList.size)
        assertEquals(1, first.textList.count { it.isInputItem })
        assertTrue(first.candidates.any { it.text == first.answer })
        assertTrue(vm.checkAnswerIsCorrect(first.answer))

        var coins = 0
        // The callback stores r's code, or -1 when r is null, so any reply ends the wait. The
        // expected code is the 50 coins credited, which also shows up in the server balance.
        RewardRequester.requestReward(4, 0, false, ResultCallback { r, _ -> coins = r?.code ?: -1 })
        waitFor { coins != 0 }
        assertEquals(50, coins)
        assertEquals(50, server.balance)

        vm.requestNextGuessIdioms(app)
        // Both counters are read right after the call with no waiting, and the new question must
        // be a different object from the first one.
        assertEquals(1, vm.getAnswerTodayCount().value)
        assertEquals(1, vm.getContinuityAnswerCount().value)
        assertTrue(vm.getCurrentIdioms().value !== first)
    }

    @Test
    fun stopsAtDailyLimit() {
        // With the limit at 2, the first advance counts 1. The second reaches 2, sets the finished
        // state and keeps the shown question. The third leaves the count at 2.
        server.config.guessTheIdiomReward.rewardCoinInfo.limit = 2
        vm.loadBaseData(app)
        waitFor { vm.getCurrentIdioms().value != null }
        vm.requestNextGuessIdioms(app)
        val shown = vm.getCurrentIdioms().value
        vm.requestNextGuessIdioms(app)
        assertEquals(true, vm.getTodayFinishedState().value)
        assertTrue(vm.getCurrentIdioms().value === shown)
        vm.requestNextGuessIdioms(app)
        assertEquals(2, vm.getAnswerTodayCount().value)
    }
}
