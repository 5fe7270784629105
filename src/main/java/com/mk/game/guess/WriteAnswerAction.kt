/*
 * Writes an item's answer into the activity's text display adapter and hands it a callback that
 * shows the correct-answer dialog. The view model extension below builds and runs this action at
 * once.
 */
package com.mk.game.guess

import util.StoragePermissionUtil

class WriteAnswerAction(
    private val activity: GuessIdiomsActivity,
    private val item: StoragePermissionUtil
) : () -> Unit {
    override fun invoke() {
        // When mTextDisplayAdapter is null, the ?. call does nothing, so no answer is written and
        // the dialog callback is never handed on.
        activity.mTextDisplayAdapter?.writeAnswerView(item.answer, ShowCorrectAnswerAction(activity))
    }
}

/**
 * 答对处理（GuessIdiomsViewModel）：选中的字写入成语空格，写入动画结束后显示答对弹窗（弹窗领取答对奖励）
 */
fun GuessIdiomsViewModel.doAnswerCorrectAction(activity: GuessIdiomsActivity, item: model.IdiomItem) {
    // The cast throws ClassCastException if the IdiomItem is not also a StoragePermissionUtil.
    WriteAnswerAction(activity, item as StoragePermissionUtil).invoke()
}
