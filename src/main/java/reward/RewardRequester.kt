/*
 * Claims rewards on an IO coroutine, saves the returned daily coin totals to prefs and the
 * manager, shows the coins gained, then hands the payload or error to the callback on the main
 * thread.
 */
package reward

import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import reward.helper.UserHelper

/**
 * Reward claims of the idiom game (type 4 answer, 5 double, 6 streak red envelope).
 */
object RewardRequester {

    // 答对一题的金币（奖励配置）
    val currentReward: Int?
        get() = RewardHelper.getIdiomReward()?.coins

    fun requestReward(
        rewardType: Int,
        coins: Int,
        needVideo: Boolean,
        callback: ResultCallback<ReceiveRewardsResponse>
    ) {
        // Plain claims send a combo count of 0.
        requestRewardWithValue(rewardType, coins, needVideo, callback, 0)
    }

    fun requestRewardWithValue(
        rewardType: Int,
        coins: Int,
        needVideo: Boolean,
        callback: ResultCallback<ReceiveRewardsResponse>,
        comboNum: Int
    ) {
        // GlobalScope binds the request to no screen, so it completes and calls back even after
        // the caller has closed.
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = VelteroManager.getInstance().userInfo
            // With no user info the request carries user id 0.
            val response = RewardApi.receiveRewards(rewardType, coins, needVideo, userInfo?.userId ?: 0, comboNum)
            // Totals are stored only when a payload arrives; the callback runs either way, with
            // both arguments null if the response is null.
            response?.payload?.let {
                VelteroPrefs.saveTodayCoinInfo(it.todayReceiveInfo)
                VelteroManager.getInstance().todayCoinInfo = it.todayReceiveInfo
                UserHelper.showCoinsGained(it.coins)
            }
            withContext(Dispatchers.Main) {
                callback.onResult(response?.payload, response?.error)
            }
        }
    }

    // 播放激励视频前：奖励配置过期时先刷新，视频后的领取按配置计算
    fun preloadRewardVideo() {
        UserHelper.requestRewardConfigIfStale(null)
    }
}
