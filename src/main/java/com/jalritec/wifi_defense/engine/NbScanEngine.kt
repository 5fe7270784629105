/*
 * Keeps one lazily created, shared engine that cancels any running NbScanTask before starting a
 * fresh one.
 */
package com.jalritec.wifi_defense.engine

import kotlin.LazyThreadSafetyMode
import app.lib.wifi.scan.ScanListener

class NbScanEngine {
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NbScanEngine() }
        fun getInstance() = instanceLazy.value
    }

    private var task: NbScanTask? = null
    var listener: ScanListener? = null

    fun start() {
        task?.cancelJobs()
        task = NbScanTask().apply {
            // Copied at start; a listener set later only reaches the next task.
            listener = this@NbScanEngine.listener
            start()
        }
    }

    fun stop() {
        task?.cancelJobs()
    }
}
