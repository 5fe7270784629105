/*
 * A single check decides whether to serve the cached config or fetch a new one.
 */
package app.config

import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import reward.helper.UserHelper

/** The cached reward config: answered from the cache while fresh (dailyLimit ms), else fetched. */
object RewardConfigCache {
    @JvmStatic
    fun requestIfStale(callback: ResultCallback<GetRewardConfigResponse>?) {
        val config = VelteroManager.getInstance().rewardConfig
        // For example, with dailyLimit 3,600,000 and the last update 2 hours ago, it fetches. With
        // the last update 30 minutes ago, it answers with the cached config. Without a cached
        // config it always fetches.
        if (config == null || System.currentTimeMillis() - VelteroPrefs.getUpdateTime() > config.dailyLimit) {
            UserHelper.requestRewardConfig(callback)
        } else {
            // A null error marks the cached answer as a success.
            callback?.onResult(config, null)
        }
    }
}
