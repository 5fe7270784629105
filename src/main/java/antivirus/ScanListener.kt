/*
 * Percent updates while the scan runs, then the flagged items as RiskItem instances.
 */
package antivirus

/** Scan progress of AntiVirusManager. */
interface ScanListener {
    fun onPercentUpdate(currentPercent: Int)
    fun onScanCallback(privacyItems: List<RiskItem>)
}
