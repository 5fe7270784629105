/*
 * Two progress hooks: a progress number, and each risk's name as it is cleaned.
 */
package antivirus

/** Cleaning progress of AntiVirusManager. */
interface CleanCallback {
    fun onCleaning(currentClean: Int)
    fun onCleanItem(itemRisk: String)
}
