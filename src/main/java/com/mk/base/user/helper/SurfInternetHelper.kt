/*
 * Reads surf-internet reward settings from UserCenter's config and claims those rewards. The limit
 * and coin properties all derive from rewardInfo, which is fetched again on each read, so they are
 * null when the config or its surfInternet section is null. requestReward claims on the IO
 * dispatcher, applies any returned payload to local state, and then calls back on the main thread.
 */
package com.mk.base.user.helper

import app.core.user.common.Callback
import app.core.user.common.ReceiveCoinCache
import app.core.user.data.RewardRepository
import com.mk.base.user.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ReceiveRewardPayload
import model.SurfInternetInfo

object SurfInternetHelper {

    /**
     * 获取随机奖励coins
     */
    val randomCoins: Int?
        get() {
            val rewardInfo = rewardInfo ?: return null
            val rewardCoinInfo = rewardInfo.rewardCoinInfo ?: return null
            // Picks a value from min to max inclusive, so min 1 and max 3 yields 1, 2 or 3; min
            // must not exceed max.
            return rewardCoinInfo.run { (min..max).random() }
        }

    /**
     * 获取最大奖励上限
     */
    val totalCoins: Int? get() = rewardInfo?.totalCoins

    /**
     * 获取今日已经获取的上限
     */
    val todayRewardCoins: Int? get() = rewardInfo?.rewardCoinInfo?.todayCoins

    /**
     * 每日奖励上限
     */
    val rewardLimit: Int? get() = rewardInfo?.rewardLimit

    /**
     * 获取上网奖励信息
     */
    val rewardInfo: SurfInternetInfo? get() = UserCenter.instance.config?.surfInternet

    /**
     * 请求上网奖励
     */
    fun requestReward(coins: Int, videoTag: Boolean, callback: Callback<ReceiveRewardPayload>) {
        GlobalScope.launch(Dispatchers.IO) {
            // With no user info, the claim reports a balance of 0.
            val balance = UserCenter.instance.userInfo?.coins ?: 0
            // 1 = 上网奖励类型
            val receiveReward = RewardRepository.receiveReward(1, coins, videoTag, balance)
            // Local state changes only when a payload arrives: the same daily coin info goes to
            // the cache and the session, and then the balance is updated.
            if (receiveReward?.payload != null) {
                receiveReward.toString()
                ReceiveCoinCache.save(receiveReward.payload.userTodayReceiveCoinInfo)
                UserCenter.instance.sessionInfo = receiveReward.payload.userTodayReceiveCoinInfo
                UserHelper.updateCoins(receiveReward.payload.coins)
            }
            withContext(Dispatchers.Main) {
                // The callback gets null values when no response came back.
                callback.onResult(receiveReward?.payload, receiveReward?.code)
            }
        }
    }

}
