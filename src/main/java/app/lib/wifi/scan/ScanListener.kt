/*
 * Callbacks a LAN scan uses to report the subnet addresses, each device found, and the updated
 * list.
 */
package app.lib.wifi.scan

import app.lib.wifi.scan.model.Device

/** What a LAN scan reports: the subnet's addresses, each device found, and the final list. */
interface ScanListener {
    fun onSubnetIpsReady(ips: List<String>)
    fun onDeviceAdded(device: Device)
    fun onDevicesUpdated(devices: List<Device>)
}
