/*
 * Sorts descending because b is compared to a, so the larger coins value comes first.
 */
package comparator

import nano.`Veltero$ComboAnswerReward` as ComboAnswerReward

/** Orders combo rewards by streak length (coins), largest first. */
class RewardComparator : Comparator<ComboAnswerReward> {
    override fun compare(a: ComboAnswerReward, b: ComboAnswerReward): Int = b.coins.compareTo(a.coins)
}
