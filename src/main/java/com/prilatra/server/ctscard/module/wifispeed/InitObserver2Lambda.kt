/*
 * A zero-argument callback that, when invoked, posts a SpeedLambda built from the holder's
 * activity onto that activity's back view, to run 800 ms later.
 */
package com.prilatra.server.ctscard.module.wifispeed

import app.feature.main.module.speed.callback.ActivityHolder
import app.feature.main.module.speed.callback.SpeedLambda
import kotlin.jvm.internal.Lambda

class InitObserver2Lambda(private val host: ActivityHolder) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		invoke2()
		return
	}

	fun invoke2() {
		val self = host.activity
		val t = NetSpeedActivity.defaultIndex
		self.binding.backView.postDelayed(SpeedLambda(self), 800L)
		return
	}
}
