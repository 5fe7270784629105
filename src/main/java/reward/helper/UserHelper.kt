/*
 * Keeps the user info and reward config cached in VelteroManager in step with RewardApi responses,
 * saving each to VelteroPrefs and publishing it through VelteroLiveData. The getters read the
 * cached user info synchronously and fall back to fixed defaults when none is cached. Each request
 * method runs its network call on GlobalScope with the IO dispatcher, updates the caches, and then
 * invokes its callback on the Main dispatcher. updateCoins is the shared write path for balance
 * changes after a reward is received.
 */
package reward.helper

import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroLiveData
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse

object UserHelper {
    /**
     * 判断是否锁定奖励收益
     */
    fun isRewardLocked(): Boolean {
        val userInfo = VelteroManager.getInstance().userInfo
        // Reports the cached isVip flag, and true when no user info is cached yet.
        return userInfo?.isVip ?: true
    }

    /**
     * 是否是vip
     */
    fun isVip(): Boolean {
        val userInfo = VelteroManager.getInstance().userInfo
        // Reads isNewUser and gives false when no user info is cached.
        return userInfo?.isNewUser ?: false
    }

    /**
     * 获取用户账户的钱
     */
    fun getCoins(): Int {
        val userInfo = VelteroManager.getInstance().userInfo
        return userInfo?.let {
            // The inner return leaves getCoins directly with userId, so 0 is returned only when no
            // user info is cached.
            return it.userId
        } ?: 0
    }

    /**
     * 获取余额文本
     */
    fun getBalanceText(): String {
        return VelteroManager.getInstance().userInfo?.let {
            // Float division, so a userId of 25000 gives "2.5" and 10000 gives "1.0". Without
            // cached info the result is the bare "0".
            return (it.userId / 10000f).toString()
        } ?: "0"
    }

    /**
     * 判断wx授权是否成功
     */
    fun hasWxToken(): Boolean {
        // True as soon as any non-empty value is stored under "wx_token".
        return VelteroPrefs.getString("wx_token").isNotEmpty()
    }

    /**
     * 更新用户账户的钱
     */
    fun updateCoins(coins: Int, verifyVip: Boolean = true) {
        val velteroManager = VelteroManager.getInstance()
        val userInfo = velteroManager.userInfo
        if (null != userInfo) {
            // Only increases are applied, and an equal or smaller value leaves everything
            // unchanged. For example, userId 100 and coins 150 give difCoin 50, so coinBalance and
            // coinLimit each grow by 50.
            val difCoin = coins - userInfo.userId
            if (difCoin > 0) {
                // A new object is filled field by field instead of editing the cached one, so any
                // field not copied below keeps the new object's default.
                val newInfo = GetUserInfoResponse()
                newInfo.isNewUser = userInfo.isNewUser
                newInfo.isVip = userInfo.isVip
                newInfo.avatarUrl = userInfo.avatarUrl
                newInfo.nickName = userInfo.nickName
                newInfo.userId = coins
                newInfo.coinBalance = userInfo.coinBalance + difCoin
                newInfo.coinLimit = userInfo.coinLimit + difCoin
                // Today's info comes from the manager, not from the old user info, so callers must
                // set todayCoinInfo first.
                newInfo.todayReceiveInfo = velteroManager.todayCoinInfo
                // When verifyVip is false, isVip is forced to true whatever the old value was.
                if (!verifyVip) {
                    newInfo.isVip = true
                }
                velteroManager.userInfo = newInfo
                VelteroPrefs.saveUserInfo(newInfo)
                // postValue lets this run from the IO coroutine in requestReward as well as from
                // the main thread.
                VelteroLiveData.getUserInfoLiveData().postValue(newInfo)
            }
        }
    }

    /**
     * 领取后同步余额
     */
    fun showCoinsGained(coins: Int) {
        // Uses the default verifyVip of true, so the cached isVip is kept.
        updateCoins(coins)
    }

    /**
     * 申请领取
     */
    fun requestReward(
        coins: Int,
        needVideo: Boolean,
        callback: ResultCallback<ReceiveRewardsResponse>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = VelteroManager.getInstance().userInfo
            val receiveReward = RewardApi.receiveRewards(0, coins, needVideo, userInfo?.userId ?: 0)
            // A null response or payload skips every cache update, but the callback below still
            // runs with nulls.
            receiveReward?.payload?.let {
                // 调试信息（未输出）
                "response: $receiveReward"
                // Today's info must be stored before updateCoins, which copies
                // VelteroManager.todayCoinInfo into the new user info.
                VelteroPrefs.saveTodayCoinInfo(it.todayReceiveInfo)
                VelteroManager.getInstance().todayCoinInfo = it.todayReceiveInfo
                //更新用户的余额
                updateCoins(it.coins, false)
            }
            withContext(Dispatchers.Main) {
                // The code is passed alongside the payload, so callers can tell a failed call
                // apart from an empty one.
                callback?.onResult(receiveReward?.payload, receiveReward?.code)
            }
        }
    }

    /**
     * 请求奖励的配置
     */
    fun requestRewardConfig(cb: ResultCallback<GetRewardConfigResponse>?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val rewardConfig = RewardApi.getRewardConfig()
                // The payload is published, held in memory and persisted together with a fresh
                // update time, which requestRewardConfigIfStale reads later.
                rewardConfig?.payload?.let {
                    VelteroLiveData.getRewardConfigLiveData().postValue(it)
                    VelteroManager.getInstance().rewardConfig = it
                    VelteroPrefs.saveRewardConfig(it)
                    VelteroPrefs.saveUpdateTime()
                }
                withContext(Dispatchers.Main) {
                    cb?.onResult(rewardConfig?.payload, rewardConfig?.code)
                }
            } catch (e: Exception) {
                // When an exception is caught, the callback is never invoked.
                e.printStackTrace()
            }
        }
    }

    /**
     * 奖励配置为空或已过期时重新请求
     */
    fun requestRewardConfigIfStale(rewardCallback: ResultCallback<GetRewardConfigResponse>?) {
        val rewardConfig = VelteroManager.getInstance().rewardConfig
        val updateTime = VelteroPrefs.getUpdateTime()
        // Elapsed milliseconds are compared with dailyLimit. For example, an update time of 1000,
        // now 6000 and dailyLimit 4000 give 5000 > 4000, so a refetch happens. When the config is
        // still fresh, the callback is not called.
        if (null == rewardConfig || (System.currentTimeMillis() - updateTime) > rewardConfig.dailyLimit) {
            requestRewardConfig(rewardCallback)
        }
    }

    /**
     * Replaces the cached user info wholesale with the server copy, unlike updateCoins, which only
     * applies increases. It also mirrors todayReceiveInfo into prefs and the manager for later
     * updateCoins calls.
     */
    fun requestUserInfo(cb: ResultCallback<GetUserInfoResponse>?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val userInfo = RewardApi.getUserInfo()
                userInfo?.payload?.let {
                    // 调试信息（未输出）
                    "response:$userInfo"
                    VelteroManager.getInstance().userInfo = it
                    VelteroPrefs.saveUserInfo(it)
                    VelteroLiveData.getUserInfoLiveData().postValue(VelteroManager.getInstance().userInfo)
                    VelteroLiveData.getUserInfoLiveData().postValue(it)
                    VelteroPrefs.saveTodayCoinInfo(it.todayReceiveInfo)
                    VelteroManager.getInstance().todayCoinInfo = it.todayReceiveInfo
                }
                withContext(Dispatchers.Main) {
                    // Runs only after the caches are updated, so the callback sees the new state.
                    cb?.onResult(userInfo?.payload, userInfo?.code)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
