/*
 * Keeps overlay and countdown state in process-wide LiveData so that observers can react to it.
 * displayOverlay and dismissOverlay change overlayShown only while overlayVisible is not false,
 * and the countdown calls just flip countDownActive. Registering a listener replaces the single
 * stored end callback and raises pendingCount.
 */
package com.raldetec.server.ctslink.module.service

import androidx.lifecycle.MutableLiveData
import java.lang.ref.SoftReference

object OverlaysManager {

    val overlayVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val overlayShown: MutableLiveData<Boolean> = MutableLiveData()
    val countDownActive: MutableLiveData<Boolean> = MutableLiveData()
    val pendingCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Only one callback is held, softly, so the garbage collector may clear it under memory
     * pressure; it defaults to a no-op lambda.
     */
    var countDownEndListener: SoftReference<() -> Unit> = SoftReference({})
        private set


    fun startCountDown() {
        countDownActive.value = true
    }

    fun dismissOverlay() {
        // overlayVisible starts as false, so this call does nothing until some caller sets it
        // true.
        if (overlayVisible.value == false) {
            return
        }
        overlayShown.value = false

    }

    fun displayOverlay() {
        if (overlayVisible.value == false) {
            return
        }
        overlayShown.value = true
    }

    fun stopCountDown() {
        countDownActive.value = false
    }

    fun addCountDownListener(listener: () -> Unit) {
        // A new listener overwrites the previous one rather than adding to it.
        countDownEndListener = SoftReference(listener)
        // Starts at 0 when no value is set yet, otherwise increments
        pendingCount.postValue(pendingCount.value?.let { it + 1 } ?: 0)
    }

}
