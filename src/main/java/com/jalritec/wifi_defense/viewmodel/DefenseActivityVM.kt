/*
 * Bridges the scan engine's ScanListener callbacks to three LiveData streams. startScan registers
 * this model as the listener and starts the engine, and each callback posts a copy or an item.
 * onCleared stops the engine and drops the listener.
 */
package com.jalritec.wifi_defense.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lib.wifi.scan.ScanListener
import app.lib.wifi.scan.model.Device
import com.jalritec.ui.base.BaseViewModel
import com.jalritec.wifi_defense.engine.NbScanEngine
import com.jalritec.wifi_defense.engine.model.DevInfo
import com.jalritec.wifi_defense.utils.MacVendorHelper

/** The LAN-scan screen's model: runs NbScanEngine and posts what it reports. */
class DefenseActivityVM : BaseViewModel(), ScanListener {
    private val nbLiveData = MutableLiveData<DevInfo>()
    private val ipList = MutableLiveData<ArrayList<String>>()
    private val scanResults = MutableLiveData<ArrayList<DevInfo>>()

    /** Each device as it is found. */
    fun getNbLiveData(): LiveData<DevInfo> = nbLiveData

    /** The subnet's addresses, for the address animation. */
    fun getIpList(): LiveData<ArrayList<String>> = ipList

    /** All devices once the scan is over. */
    fun getScanResults(): LiveData<ArrayList<DevInfo>> = scanResults

    fun startScan() {
        MacVendorHelper.loadMacData()
        val engine = NbScanEngine.getInstance()
        // Set before start so that callbacks raised while the engine starts still reach this
        // model.
        engine.listener = this
        engine.start()
    }

    override fun onSubnetIpsReady(ips: List<String>) {
        // postValue allows these callbacks to arrive off the main thread, and the ArrayList copy
        // keeps later changes to the engine's list out of the posted value.
        ipList.postValue(ArrayList(ips))
    }

    override fun onDeviceAdded(device: Device) {
        nbLiveData.postValue(device)
    }

    override fun onDevicesUpdated(devices: List<Device>) {
        scanResults.postValue(ArrayList(devices))
    }

    override fun onCleared() {
        NbScanEngine.getInstance().stop()
        // Clearing the listener stops the engine instance from calling back into a cleared model.
        NbScanEngine.getInstance().listener = null
    }
}
