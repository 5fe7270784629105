/*
 * A callback that opens the activity's correct-answer dialog when invoked.
 */
package com.mk.game.guess

class ShowCorrectAnswerAction(private val activity: GuessIdiomsActivity) : () -> Unit {
    override fun invoke() {
        activity.showCorrectAnswerDialog()
    }
}
