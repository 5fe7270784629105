package com.mk.game.guess

import util.StoragePermissionUtil

class WriteAnswerAction(
    private val activity: GuessIdiomsActivity,
    private val item: StoragePermissionUtil
) : () -> Unit {
    override fun invoke() {
        // With a null adapter nothing is written and the dialog never shows.
        activity.mTextDisplayAdapter?.writeAnswerView(item.answer, ShowCorrectAnswerAction(activity))
    }
}
