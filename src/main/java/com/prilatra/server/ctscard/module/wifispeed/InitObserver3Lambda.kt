/*
 * When invoked, hides the activity's result view, resets its wave view, and packs its delay,
 * download and upload strings into one JSON object. It then posts a DeviceListAdapter carrying
 * that JSON text onto the back view, to run 500 ms later.
 */
package com.prilatra.server.ctscard.module.wifispeed

import app.feature.main.module.speed.callback.DeviceListAdapter
import app.feature.main.module.speed.callback.FileInfoItem
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class InitObserver3Lambda(private val host: FileInfoItem) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		invoke2()
		return
	}

	fun invoke2() {
		val self = host.activity
		val t = NetSpeedActivity.defaultIndex
		self.binding.resultView.hide()
		self.binding.waveView.হ()
		val delay = self.delayValue
		val download = self.downloadValue
		val upload = self.uploadValue
		val baseJSONObject = JSONObject()
		baseJSONObject.put("delay", delay)
		baseJSONObject.put("download", download)
		baseJSONObject.put("upload", upload)
		// The values are put as strings, so they appear quoted, e.g. a delay of "12" becomes
		// "delay":"12".
		val json = baseJSONObject.toString()
		self.binding.backView.postDelayed(DeviceListAdapter(self, json), 500L)
		return
	}
}
