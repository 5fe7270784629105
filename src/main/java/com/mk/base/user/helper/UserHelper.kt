/*
 * Keeps the user's state in step across the in-memory UserCenter, the persisted UserStore and the
 * SingletonLiveData observers. The read-only properties derive from UserCenter.instance.userInfo
 * and fall back to defaults when no user info is loaded. Each request method fetches from
 * RewardRepository on the IO dispatcher through GlobalScope and writes any payload to memory, the
 * store and LiveData. It then hands the payload and code to the callback on the Main dispatcher.
 * requestReward routes the new balance through updateCoins, and ensureRewardConfig calls
 * requestRewardConfig only when the cached config is missing or stale.
 */
package com.mk.base.user.helper

import com.mk.base.user.SingletonLiveData
import com.mk.base.user.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.ReceiveRewardPayload
import proto.RewardConfig
import proto.UserInfo
import core.reward.data.remote.RewardRepository
import core.reward.data.local.Callback
import core.reward.data.local.UserStore

object UserHelper {

    /**
     * Defaults to true when no user info is loaded, whereas isLoggedIn defaults to false and coins
     * to 0.
     */
    val isNeedVideo: Boolean
        get() = UserCenter.instance.userInfo?.needVideo ?: true


    val isLoggedIn: Boolean
        get() = UserCenter.instance.userInfo?.loggedIn ?: false

    val coins: Int
        get() = UserCenter.instance.userInfo?.coins ?: 0


    /**
     * True for any non-empty string stored under the wx_token key.
     */
    val hasWxToken: Boolean
        get() = UserStore.getString("wx_token").isNotEmpty()

    // Coin balance divided by 10,000, or "0" when no user info is loaded
    val coinsText: String
        get() = UserCenter.instance.userInfo?.let { (it.coins * 1F / 10_000F).toString() } ?: "0"

    fun requestReward(coins: Int, needVideo: Boolean, callback: Callback<ReceiveRewardPayload?>) {
        GlobalScope.launch(Dispatchers.IO) {
            // Sends the current in-memory balance along with the requested amount, using 0 when no
            // user info is loaded.
            val receiveReward = RewardRepository.requestReward(0, coins, needVideo, UserCenter.instance.userInfo?.coins ?: 0)
            if (receiveReward != null && receiveReward.payload != null) {
                UserStore.saveTodayReceiveCoinInfo(receiveReward.payload.userTodayReceiveCoinInfo)
                // sessionInfo must be set before updateCoins, because updateCoins copies
                // UserCenter.instance.sessionInfo into the new UserInfo it builds.
                UserCenter.instance.sessionInfo = receiveReward.payload.userTodayReceiveCoinInfo
                updateCoins(receiveReward.payload.coins, false)
            }
            // Runs even when the request returned null or had no payload, so the callback then
            // receives a null payload.
            withContext(Dispatchers.Main) {
                callback?.let {
                    it.onResult(receiveReward?.payload, receiveReward?.code)
                }
            }
        }
    }

    /**
     * Only an increase is applied: with a balance of 500 and coins of 800, the diff is 300, so
     * totalCoins and totalEarned each grow by 300. With coins of 400, nothing is replaced, saved
     * or posted.
     */
    fun updateCoins(coins: Int, needSwitchVideo: Boolean = true) {
        UserCenter.instance.userInfo?.apply {
            val coinsDiff = coins - this.coins
            if (coinsDiff > 0) {
                val info = UserInfo()
                info.loggedIn = loggedIn
                info.needVideo = needVideo
                info.status = status
                info.level = level
                info.coins = coins
                info.totalCoins = totalCoins + coinsDiff
                info.totalEarned = totalEarned + coinsDiff
                info.userTodayReceiveCoinInfo = UserCenter.instance.sessionInfo

                // Called with false from requestReward, so needVideo becomes true after every
                // reward that raises the balance.
                if (!needSwitchVideo) {
                    info.needVideo = true
                }

                UserCenter.instance.userInfo = info
                UserStore.saveUserInfo(info)
                SingletonLiveData.userInfoLiveData.postValue(info)
            }
        }
    }


    // Refreshes the reward config when none is cached or the cached one has expired
    fun ensureRewardConfig(callback: Callback<RewardConfig?>?) {
        val config = UserCenter.instance.config
        val lastTime = UserStore.getLastRewardConfigTime()
        // Elapsed milliseconds are compared directly with cacheDuration: with lastTime 1,000, now
        // 5,000 and cacheDuration 3,000, the elapsed 4,000 exceeds 3,000 and a refresh runs. When
        // the config is fresh, the callback is never called.
        if (config == null || System.currentTimeMillis() - lastTime > config.cacheDuration) {
            requestRewardConfig(callback)
        }
    }

    fun requestRewardConfig(cb: Callback<RewardConfig?>?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val rewardConfig = RewardRepository.fetchRewardConfig()
                if (rewardConfig != null && rewardConfig.payload != null) {
                    SingletonLiveData.configLiveData.postValue(rewardConfig.payload)
                    UserCenter.instance.config = rewardConfig.payload
                    UserStore.saveRewardConfig(rewardConfig.payload)
                    UserStore.commit()
                }
                withContext(Dispatchers.Main) {
                    cb?.let {
                        it.onResult(rewardConfig?.payload, rewardConfig?.code)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun requestUserInfo(cb: Callback<UserInfo?>?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val userInfo = RewardRepository.fetchUserInfo()

                if (userInfo != null && userInfo.payload != null) {
                    UserCenter.instance.userInfo = userInfo.payload
                    UserStore.saveUserInfo(userInfo.payload)
                    SingletonLiveData.userInfoLiveData.postValue(UserCenter.instance.userInfo)
                    SingletonLiveData.userInfoLiveData.postValue(userInfo.payload)

                    // The day's receive-coin info is stored and cached as sessionInfo, which
                    // updateCoins later copies into new UserInfo objects.
                    UserStore.saveTodayReceiveCoinInfo(userInfo.payload.userTodayReceiveCoinInfo)
                    UserCenter.instance.sessionInfo = userInfo.payload.userTodayReceiveCoinInfo
                }

                withContext(Dispatchers.Main) {
                    cb?.let {
                        it.onResult(userInfo?.payload, userInfo?.code)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
