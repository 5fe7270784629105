/*
 * Requests a coin reward on an IO coroutine, records the returned daily-receive info in the cache
 * and session, forwards the awarded coins, then reports back on the main thread.
 */
package com.mk.base.user.helper

import com.mk.base.user.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ReceiveRewardPayload
import net.biz.task.common.Callback
import net.biz.task.common.RewardCache
import net.biz.task.api.RewardApi

object WatchVideoHelper {
    private val TAG: String = "WatchVideoHelper"

    val tag:String
        get() = TAG

    fun requestReward(
        coins: Int,
        needVideo: Boolean,
        callback: Callback<ReceiveRewardPayload>
    ) {
        // GlobalScope ties the request to no lifecycle, so it runs to completion even after the
        // caller goes away.
        GlobalScope.launch(context = Dispatchers.IO) {
            val userInfo = UserCenter.instance.userInfo
            // With no user loaded, 0 is sent as the current balance.
            val receiveCopper: Int = userInfo?.coins ?: 0
            val apiResult = RewardApi.receiveReward(7, coins, needVideo, receiveCopper)
            val payload = apiResult?.data

            payload?.let {
                RewardCache.update(it.userTodayReceiveCoinInfo)
                UserCenter.instance.sessionInfo = it.userTodayReceiveCoinInfo
                UserHelper.requestReward(it.coins)
            }
            // The callback always runs, even when the call or its payload is null, so callers must
            // handle null data and a null code.
            withContext(Dispatchers.Main) {
                callback.onResult(payload, apiResult?.code)
            }
        }
    }
}
