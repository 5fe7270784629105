/*
 * Mirrors the recharge helper for the surf-internet reward, reading its settings from
 * VelteroManager's config and claiming it as reward type 1. Getters return null until a config is
 * loaded. The claim runs on IO, and a returned payload updates the stored and in-memory today-coin
 * info and shows the coins. The result then goes to the caller on the main thread.
 */
package reward.helper

import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import nano.`Veltero$SurfInternetReward` as SurfInternetReward

object SurfInternetHelper {

    fun getCoinValue(): Int? {
        return getRewardConfig()?.rewardCoinInfo?.limit
    }

    fun getDailyLimit(): Int? {
        return getRewardConfig()?.extraCoins
    }

    fun requestReward(coins: Int, needVideo: Boolean, callback: ResultCallback<ReceiveRewardsResponse>) {

        // 领取上网奖励（类型 1），同步今日金币信息
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = VelteroManager.getInstance().userInfo
            // A missing user info sends user id 0 instead of skipping the request.
            val response = RewardApi.receiveRewards(
                1, coins, needVideo, userInfo?.userId ?: 0
            )
            response?.payload?.let { payload ->
                VelteroPrefs.saveTodayCoinInfo(payload.todayReceiveInfo)
                VelteroManager.getInstance().todayCoinInfo = payload.todayReceiveInfo
                UserHelper.showCoinsGained(payload.coins)
            }
            // Not guarded by the payload check, so the caller hears back on every outcome, getting
            // nulls when the response itself is null.
            withContext(Dispatchers.Main) {
                callback.onResult(response?.payload, response?.error)
            }
        }
    }

    fun getRewardCoins(): Int? {
        return getRewardConfig()?.coins
    }

    fun getRewardConfig(): SurfInternetReward? {
        return VelteroManager.getInstance().rewardConfig?.surfInternetReward
    }

    fun getFormattedReward(): Int? {
        // Both ends are inclusive, so baseCoins 5 and coins 8 returns 5, 6, 7 or 8; baseCoins
        // above coins makes the range empty and random() throws.
        return getRewardConfig()?.rewardCoinInfo?.let { info ->
            (info.baseCoins..info.coins).random()
        }
    }
}
