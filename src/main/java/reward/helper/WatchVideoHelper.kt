/*
 * Claims a coin reward through the same flow as the bubble gift claim, but passes 7 as the first
 * argument to RewardApi.receiveRewards. The call runs on an IO coroutine launched in GlobalScope,
 * so it is not tied to any screen's lifetime. Results go to VelteroPrefs, VelteroManager and
 * UserHelper before the callback runs on the main thread.
 */
package reward.helper

import com.zenralix.matrix.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs

object WatchVideoHelper {
    private val name = "WatchVideoHelper"
    fun getName(): String {
        return name
    }

    fun requestReward(
        coins: Int,
        needVideo: Boolean,
        callback: ResultCallback<ReceiveRewardsResponse>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            var payload: ReceiveRewardsResponse? = null
            val userInfo = VelteroManager.getInstance().userInfo
            // Falls back to user id 0 when no user info is loaded.
            val uid = userInfo?.userId ?: 0
            val receiveRewardsResponseResult: ApiClient.Response<ReceiveRewardsResponse>? = RewardApi.receiveRewards(
                7,
                coins,
                needVideo,
                uid
            )
            if (receiveRewardsResponseResult != null) {
                payload = receiveRewardsResponseResult.payload
                if (payload != null) {
                    val todayCoinInfo = payload!!.todayReceiveInfo
                    // 同步更新金币任务信息
                    VelteroPrefs.saveTodayCoinInfo(todayCoinInfo)
                    // 同步到 VelteroManager
                    VelteroManager.getInstance().setTodayCoinInfo(todayCoinInfo)
                    UserHelper.updateCoins(payload!!.coins)
                }
            }
            // The callback gets a null payload when the request or its payload is missing, and a
            // null code only when no response came back.
            withContext(Dispatchers.Main) {
                callback.onResult(payload, receiveRewardsResponseResult?.code)
            }
        }

    }
}
