/*
 * When an ad is dismissed, recycles it and posts true to the activity's mAdDone so the completion
 * step can proceed.
 */
package com.raldetec.server.ctslink.module.signal

import ads.AdListener
import com.zenralix.uniads.Ad

internal class SignalAdListener(private val activity: SignalEnhanceActivity) : AdListener {
    override fun onAdShow(ad: Ad) {
    }

    override fun onAdDismiss(ads: Ad) {
        ads.recycle()
        activity.mAdDone.postValue(true)
    }

    override fun onAdInteraction(ad: Ad) {
    }

}
