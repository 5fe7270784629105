/*
 * A singleton callback that does nothing when invoked.
 */
package com.mk.game.guess

// 无操作的回调
object NoOpCallback : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
