/*
 * Reads the idiom game's section of the current reward config; each getter gives null while the
 * config or any part on its path is absent.
 */
package reward

import app.veltero.VelteroManager
import nano.`Veltero$ComboAnswerReward` as ComboAnswerReward
import nano.`Veltero$GuessTheIdiomReward` as GuessTheIdiomReward

/** The idiom game's part of the reward config. */
object RewardHelper {
    /**
     * The other getters start from this lookup.
     */
    fun getIdiomReward(): GuessTheIdiomReward? {
        return VelteroManager.getInstance().rewardConfig?.guessTheIdiomReward
    }

    // 每日猜成语数量上限
    fun getIdiomsLimit(): Int? {
        return getIdiomReward()?.rewardCoinInfo?.limit
    }

    // 连续答对奖励档位（coins = 连续答对数量, extraCoins = 奖励金币）
    fun getComboRewards(): Array<ComboAnswerReward>? {
        return getIdiomReward()?.comboRewards
    }
}
