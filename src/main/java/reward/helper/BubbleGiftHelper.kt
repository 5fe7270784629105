/*
 * Reads the bubble gift from the reward config held by VelteroManager and claims its coin reward.
 * requestReward runs the claim on an IO coroutine, saves the returned daily coin info to
 * VelteroPrefs and VelteroManager, updates the user's coins, and then reports back on the main
 * thread. The getters read the config again on each call, so they return null until a config with
 * a bubble gift is loaded.
 */
package reward.helper

import com.zenralix.matrix.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$BubbleGift` as BubbleGift
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs

object BubbleGiftHelper {

    fun getBubbleGift(): BubbleGift? {
        return VelteroManager.getInstance().rewardConfig?.bubbleGift
    }

    fun requestReward(
        coins: Int,
        needVideo: Boolean,
        callback: ResultCallback<ReceiveRewardsResponse>
    ) {
        WatchVideoHelper.getName()
        GlobalScope.launch(Dispatchers.IO) {
            var payload: ReceiveRewardsResponse? = null
            val userInfo = VelteroManager.getInstance().userInfo
            // A missing user info sends user id 0 to the server.
            val uid = userInfo?.userId ?: 0
            val receiveRewardsResponseResult: ApiClient.Response<ReceiveRewardsResponse>? = RewardApi.receiveRewards(
                3,
                coins,
                needVideo,
                uid
            )
            // Local state changes only when both the response and its payload are non-null.
            // Otherwise the callback still runs, with a null payload.
            if (receiveRewardsResponseResult != null) {
                payload = receiveRewardsResponseResult.payload
                if (payload != null) {
                    val todayCoinInfo = payload.todayReceiveInfo
                    // 同步更新金币任务信息
                    VelteroPrefs.saveTodayCoinInfo(todayCoinInfo)
                    // 同步到 VelteroManager
                    VelteroManager.getInstance().setTodayCoinInfo(todayCoinInfo)
                    UserHelper.updateCoins(payload.coins)
                }
            }
            // Runs after the local updates, so the callback sees the saved coin info. The code is
            // null when no response came back.
            withContext(Dispatchers.Main) {
                callback.onResult(payload, receiveRewardsResponseResult?.code)
            }
        }
    }

    fun getGiftAmount(): Int? {
        return  getBubbleGift()?.bubbleId
    }

    fun getGiftValue(): Int? {
        return  getBubbleGift()?.amount
    }

    fun getRewardCoinSum(): Int? {
        val bubbleGift = getBubbleGift()
        val rewardCoinInfo = bubbleGift?.rewardCoinInfo
        if (rewardCoinInfo != null) {
            // 在 baseCoins 与 coins 之间随机取值
            return (rewardCoinInfo.baseCoins..rewardCoinInfo.coins).random()
        }
        return  null
    }
}
