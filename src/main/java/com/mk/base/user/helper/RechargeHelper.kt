/*
 * Reads recharge reward settings from the user config and claims recharge rewards. Each property
 * re-reads rewardInfo from UserCenter on every access and yields null when that is absent.
 * requestReward makes the claim off the main thread, stores the result locally, then reports on
 * the main thread.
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
import model.RechargeInfo

object RechargeHelper {

    /**
     * 获取随机奖励coins
     */
    val randomCoins: Int?
        get() {
            val rewardInfo = rewardInfo ?: return null
            val rewardCoinInfo = rewardInfo.rewardCoinInfo ?: return null
            // Both bounds are inclusive, so min 5 and max 8 yields one of 5, 6, 7 or 8; if min
            // exceeds max, the range is empty and random() throws.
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
     * 获取充值奖励信息
     */
    val rewardInfo: RechargeInfo? get() = UserCenter.instance.config?.recharge

    /**
     * 请求充值奖励
     */
    fun requestReward(coins: Int, videoTag: Boolean, callback: Callback<ReceiveRewardPayload>) {
        GlobalScope.launch(Dispatchers.IO) {
            // A missing user profile is sent as a balance of 0.
            val balance = UserCenter.instance.userInfo?.coins ?: 0
            // 2 = 充值奖励类型
            val receiveReward = RewardRepository.receiveReward(2, coins, videoTag, balance)
            if (receiveReward?.payload != null) {
                ReceiveCoinCache.save(receiveReward.payload.userTodayReceiveCoinInfo)
                UserCenter.instance.sessionInfo = receiveReward.payload.userTodayReceiveCoinInfo
                UserHelper.updateCoins(receiveReward.payload.coins)
            }
            withContext(Dispatchers.Main) {
                // This runs whether or not the claim succeeded; with no response, the callback
                // gets a null payload and a null code.
                callback.onResult(receiveReward?.payload, receiveReward?.code)
            }
        }
    }
}
