/*
 * Reads the bubble gift coin settings from the user center config and requests bubble rewards.
 * requestReward notifies WatchVideoHelper, then calls the reward repository on the IO dispatcher.
 * When a payload comes back, it saves the day's receive info and the new coin total locally. The
 * callback then gets the payload and code on the main thread.
 */
package com.mk.base.user.helper

import app.core.reward.repository.RewardRepository
import app.core.reward.support.Callback
import app.core.reward.support.RewardStore
import com.mk.base.user.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BubbleInfo
import model.ReceiveRewardPayload

object BubbleGiftHelper {

    //获取气泡红包的配置
    fun getBubbleInfo(): BubbleInfo? {
        return UserCenter.instance.config?.bubbleInfo
    }

    //获取气泡红包的基础金币
    fun getCoins(): Int? {
        return getBubbleInfo()?.coins
    }

    //获取气泡红包的随机金币
    fun getRandomCoins(): Int? {
        // Picks a value from the inclusive range, so min 10 and max 50 can give any of 10 through
        // 50. When randomCoins is absent the method returns null.
        getBubbleInfo()?.randomCoins?.let {
            it.let { reward ->
                return (reward.min..reward.max).random()
            }
        }
        return null
    }

    //获取气泡红包的最大金币数量
    fun getMaxCoins(): Int? {
        return getBubbleInfo()?.maxCoins
    }

    fun requestReward(
        coins: Int,
        needVideo: Boolean,
        callback: Callback<ReceiveRewardPayload>
    ) {
        // This runs on the calling thread, before the background request starts.
        WatchVideoHelper.onRewardRequest()
        GlobalScope.launch(Dispatchers.IO) {
            // Sends 0 as the current coin balance when no user info is loaded.
            val userCoins = UserCenter.instance.userInfo?.coins ?: 0
            val receiveReward =
                RewardRepository.requestReward(3, coins, needVideo, userCoins)
            // Local state is changed only when a payload is returned. A null response still
            // reaches the callback, with null payload and code.
            receiveReward?.payload?.let {
                RewardStore.saveReceiveInfo(it.userTodayReceiveCoinInfo)
                UserCenter.instance
                    .sessionInfo = it.userTodayReceiveCoinInfo
                UserHelper.updateCoins(it.coins) // 服务器端同步的本地保存
            }
            // The callback runs on the main thread only after the local saves finish.
            withContext(Dispatchers.Main) {
                callback?.onResult(
                    receiveReward?.payload,
                    receiveReward?.getCode(),
                );
            }
        }
    }
}
