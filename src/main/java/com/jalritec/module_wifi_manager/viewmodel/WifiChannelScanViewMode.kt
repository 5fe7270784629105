/*
 * Picks one Wi-Fi channel number to recommend and posts it to channelBestLiveData. startScan reads
 * the scan results and uses bestChannels to score every 2.4 GHz and 5 GHz channel by how many
 * access points overlap it, via count and overlaps. The first entry of each sorted list is that
 * band's pick. A 5 GHz pick wins over a 2.4 GHz one, and a random 5 GHz channel is posted when
 * neither band has any overlapping result or there are no results at all.
 */
package com.jalritec.module_wifi_manager.viewmodel

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import band.ChannelScore
import band.WiFiBand
import band.WiFiChannel
import java.util.Random

class WifiChannelScanViewMode : ViewModel() {

    val channelBestLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * 根据结果计算最优的信道
     */
    private fun bestChannels(
        scanResults: List<ScanResult>,
        channels: List<WiFiChannel>
    ): List<ChannelScore> {
        val channelScores = ArrayList<ChannelScore>(channels.size)
        for (channel in channels)
            channelScores.add(ChannelScore(channel, count(scanResults, channel)))
        // The order comes from ChannelScore's own comparison, and startScan treats element 0 as
        // the best.
        return channelScores.sorted()
    }

    private fun inRange(
        scanResults: List<ScanResult>,
        channel: WiFiChannel
    ) = true

    private fun collectOverlapping(scanResults: List<ScanResult>, channel: WiFiChannel) =
        scanResults.filter { result -> overlaps(result, channel.frequency) }

    private fun overlaps(result: ScanResult, frequency: Int): Boolean {
        // This is half the access point's bandwidth in MHz, and unknown widths are taken as 20
        // MHz.
        val half = when (result.channelWidth) {
            ScanResult.CHANNEL_WIDTH_40MHZ -> 20
            ScanResult.CHANNEL_WIDTH_80MHZ, ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> 40
            ScanResult.CHANNEL_WIDTH_160MHZ -> 80
            else -> 10
        }
        // A 20 MHz result, or a wider one that reports no centre frequency, uses its primary
        // frequency as the centre.
        val center = if (half == 10 || result.centerFreq0 == 0) result.frequency else result.centerFreq0
        // The target channel is treated as 20 MHz wide, so the spans overlap when the centres are
        // closer than half plus 10. A 20 MHz AP at 2437 misses 2412 (25 is not below 20) but hits
        // 2427 (10 is below 20). An 80 MHz AP centred at 5210 hits 5180 (30 is below 50).
        if (Math.abs(frequency - center) < half + 10) return true
        // An 80+80 result also counts when the channel lies near the centre of its second segment.
        return result.channelWidth == ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ &&
            result.centerFreq1 != 0 && Math.abs(frequency - result.centerFreq1) < half + 10
    }

    private fun wiFiChannels(band: WiFiBand, countryCode: String?) =
        band.wiFiChannels.getChannels(countryCode)

    fun count(scanResults: List<ScanResult>, wiFiChannel: WiFiChannel): Int =
        collectOverlapping(scanResults, wiFiChannel).size

    /**
     * 扫描wifi
     */
    fun startScan(context: Context) {
        val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // startScan only requests a scan, and scanResults returns the latest results the system
        // holds, which may come from an earlier scan.
        wm.startScan()
        val scanResults = wm.scanResults
        val channels5 = wiFiChannels(WiFiBand.GHZ5, null)
        if (scanResults != null && scanResults.size > 0) {
            val channelBest2 =
                bestChannels(scanResults, wiFiChannels(WiFiBand.GHZ2, null))
            val channelsBest2 = ArrayList<ChannelScore>(channelBest2.size)
            for (score in channelBest2) {
                channelsBest2.add(score)
            }

            val channelBest5 =
                bestChannels(scanResults, wiFiChannels(WiFiBand.GHZ5, null))
            val channelsBest5 = ArrayList<ChannelScore>(channelBest5.size)
            for (score in channelBest5) {
                channelsBest5.add(score)
            }

            var bestWifiNumber2 = -1
            var numCounts = 0
            for (score in channelsBest2) {
                numCounts += score.count
            }
            // A zero total means no access point overlaps any channel in this band, so the band
            // offers no pick.
            if (numCounts != 0) {
                if (channelsBest2 != null && channelsBest2.isNotEmpty()) {
                    bestWifiNumber2 = channelsBest2[0].channel.number
                }
            }

            var bestWifiNumber5 = -1
            numCounts = 0
            for (score in channelsBest5) {
                numCounts += score.count
            }
            if (numCounts != 0) {
                if (channelsBest5 != null && channelsBest5.isNotEmpty()) {
                    bestWifiNumber5 = channelsBest5[0].channel.number
                }
            }

            if (bestWifiNumber5 != -1) {
                channelBestLiveData.value = bestWifiNumber5
            } else {
                if (bestWifiNumber2 != -1) {
                    channelBestLiveData.value = bestWifiNumber2
                } else {
                    // nextInt needs a positive bound, so this relies on the 5 GHz channel list
                    // being non-empty.
                    val random = Random().nextInt(channels5.size)
                    channelBestLiveData.value = channels5[random].number
                }
            }
        }else {
            // No scan results: pick a random 5 GHz channel
            val random = Random().nextInt(channels5.size)
            channelBestLiveData.value= channels5[random].number
        }
    }
}
