/*
 * A callback that asks the activity's view model for the next idiom round.
 */
package com.mk.game.guess

class RequestNextIdiomsAction(private val activity: GuessIdiomsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.requestNextGuessIdioms(activity) // 请求下一轮成语
    }
}
