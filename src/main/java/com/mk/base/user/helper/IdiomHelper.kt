/*
 * Exposes the idiom question bank and its coin settings from the user center config, keeps a
 * stored count of idiom video awards, and requests idiom rewards. Both request methods end in
 * requestRewardWithCombo, which calls the reward repository on the IO dispatcher. If a payload
 * comes back, it stores the returned daily receive info and coin total locally. It then hands the
 * payload and code to the callback on the main thread.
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
import model.Idiom
import model.IdiomInfo
import model.ReceiveRewardPayload

object IdiomHelper {
    //获取成语题库
    fun getIdiomInfo(): IdiomInfo? {
        return UserCenter.instance.config?.idiomInfo
    }

    fun getIdioms(): Array<Idiom>? {
        return getIdiomInfo()?.idioms
    }

    //获取成语的基础金币
    fun getCoins(): Int? {
        return getIdiomInfo()?.coins
    }

    //获取成语的随机金币
    fun getRandomReward(): Int? {
        getIdiomInfo()?.randomCoins?.let {
            // Inclusive range: with min 5 and max 5 the result is always 5. A missing randomCoins
            // gives null.
            return (it.min..it.max).random()
        }
        return null
    }


    fun incrementVideoAwardCount() {
        // Both the read and the write use the same key, so each call raises the stored count by
        // one.
        val count = RewardStore.getLong("idiom_videos_award_count")
        RewardStore.putLong("idiom_videos_award_count", count + 1)
    }


    fun requestReward(
        rewardType: Int,
        coins: Int,
        needVideo: Boolean,
        callback: Callback<ReceiveRewardPayload>
    ) {
        // Sends a combo count of 0.
        requestRewardWithCombo(rewardType, coins, needVideo, callback, 0)
    }

    /**
     * The caller picks the reward type, and WatchVideoHelper is not notified here, unlike the
     * bubble request.
     */
    fun requestRewardWithCombo(
        rewardType: Int,
        coins: Int,
        needVideo: Boolean,
        callback: Callback<ReceiveRewardPayload>,
        idiomComboNum: Int
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Sends 0 as the balance when no user info is loaded.
            val userCoins = UserCenter.instance.userInfo?.coins ?: 0
            val receiveReward =
                RewardRepository.requestReward(
                    rewardType,
                    coins,
                    needVideo,
                    userCoins,
                    idiomComboNum
                )
            // A missing payload skips the local updates, but the callback still runs.
            receiveReward?.payload?.let {
                RewardStore.saveReceiveInfo(it.userTodayReceiveCoinInfo)
                UserCenter.instance
                    .sessionInfo = it.userTodayReceiveCoinInfo
                UserHelper.updateCoins(it.coins) // 服务器端同步的本地保存
            }
            // The result is delivered on the main thread after the local coin state is updated.
            withContext(Dispatchers.Main) {
                callback?.onResult(
                    receiveReward?.payload,
                    receiveReward?.getCode(),
                );
            }
        }
    }
}
