/*
 * Reads the recharge reward settings from VelteroManager's loaded config and claims that reward
 * through RewardApi; every getter yields null when no config is loaded. requestReward calls the
 * network on the IO dispatcher, saves the returned today-coin info to VelteroPrefs and
 * VelteroManager, shows the gained coins, then calls back on the main thread.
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
import nano.`Veltero$RechargeReward` as RechargeReward

object RechargeHelper {

    fun getCoinValue(): Int? {
        return getRewardConfig()?.rewardCoinInfo?.limit
    }

    fun getDailyLimit(): Int? {
        return getRewardConfig()?.extraCoins
    }

    fun requestReward(coins: Int, needVideo: Boolean, callback: ResultCallback<ReceiveRewardsResponse>) {

        // 领取充值奖励（类型 2），同步今日金币信息
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = VelteroManager.getInstance().userInfo
            // With no user info loaded, the request carries user id 0.
            val response = RewardApi.receiveRewards(
                2, coins, needVideo, userInfo?.userId ?: 0
            )
            response?.payload?.let { payload ->
                VelteroPrefs.saveTodayCoinInfo(payload.todayReceiveInfo)
                VelteroManager.getInstance().todayCoinInfo = payload.todayReceiveInfo
                UserHelper.showCoinsGained(payload.coins)
            }
            // Reached on failure too, so the callback always fires; a null response delivers null
            // payload and null error.
            withContext(Dispatchers.Main) {
                callback.onResult(response?.payload, response?.error)
            }
        }
    }

    fun getRewardCoins(): Int? {
        return getRewardConfig()?.coins
    }

    fun getRewardConfig(): RechargeReward? {
        return VelteroManager.getInstance().rewardConfig?.rechargeReward
    }

    fun getFormattedReward(): Int? {
        // Uniform pick from baseCoins to coins inclusive, e.g. 10 and 20 give any value 10..20;
        // baseCoins must not exceed coins, because random() on an empty range throws.
        return getRewardConfig()?.rewardCoinInfo?.let { info ->
            (info.baseCoins..info.coins).random()
        }
    }
}
