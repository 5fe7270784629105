/*
 * Runs a simulated virus scan and cleanup over a list of named items and reports progress through
 * listener callbacks. startScan either reloads the names stored by the last scan, when that scan
 * is younger than the cache window, or builds items from a string-array resource and passes them
 * to scanEachItem. scanEachItem marks the items scanned one by one on a background coroutine, then
 * stores their names and the time. itemList and selectedNames are synchronized lists because
 * coroutine threads and callers both touch them. cleanRisk walks selectedNames, which only
 * parseRiskItems fills.
 */
package antivirus

import android.content.Context
import android.text.TextUtils
import androidx.annotation.ArrayRes
import common.AppHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class AntiVirusManager {
    private val itemList: MutableList<RiskItem> by lazy { Collections.synchronizedList(ArrayList<RiskItem>()) }
    private val selectedNames = Collections.synchronizedList(ArrayList<String>())
    private var progress = 0
    private var scanListener: ScanListener? = null
    private var cleanCallback: CleanCallback? = null
    private var needsReset = false
    private var useCache = false
    /**
     * 30 minutes is 1,800,000 ms; startScan serves a scan younger than this from the store.
     */
    private var cacheDuration = TimeUnit.MINUTES.toMillis(30)

    companion object {
        val instanceLazy: AntiVirusManager by lazy { AntiVirusManager() }

        @Synchronized
        fun getInstance(): AntiVirusManager = instanceLazy

        fun release() = reset()

        // Only progress and the listener are cleared; items, selected names and the cache flags
        // stay on the single instance.
        fun reset() {
            instanceLazy.apply {
                this.progress = 0
                this.scanListener = null
            }
        }

    }

    /**
     * Dates are compared as MMdd numbers: a stored "0305" becomes 305 and today "0306" becomes
     * 306, so needsReset turns true. The flag is only ever set to true.
     */
    fun checkDateChanged(context: Context) {
        val storeTime = AntiVirusStore.getLastCheckTime(context)
        val sdf = SimpleDateFormat("MMdd", Locale.US)
        val preDay = sdf.format(Date(storeTime))
        val nowDay = sdf.format(Date())
        val preNum = preDay.toInt()
        val nowNum = nowDay.toInt()
        if (nowNum > preNum) {
            needsReset = true
        }
    }

    /**
     * Expects the stored result to be a JSON object whose "risk" field is a string holding a JSON
     * array of names. Rebuilt items are marked scanned and at risk. A null result leaves both
     * lists empty and fires no callback, and a JSON error ends parsing without a report.
     */
    fun loadCachedRisks() {
        val itemList = itemList
        itemList.clear()
        selectedNames.clear()
        val result = AntiVirusStore.getResult(AppHolder.context)
        result?.let {
            try {
                val jsonObject = JSONObject(it)
                var riskStr = jsonObject.getString("risk")
                if (!TextUtils.isEmpty(riskStr)) {
                    val risks = JSONArray(riskStr)
                    if (risks.length() > 0) {
                        parseRiskItems(risks, itemList)
                    }
                }
            } catch (e: JSONException) {
            }
            // 100 percent is reported only when at least one item was restored.
            scanListener?.let {
                if (itemList.isNotEmpty()) {
                    it.onPercentUpdate(100)
                }
            }
        }
    }

    private val random: Random by lazy { Random() }

    fun scanEachItem(itemBeanList: List<RiskItem>) {
        GlobalScope.launch {
            val total = itemBeanList.size
            var done = 0
            val riskList = ArrayList<String>()
            itemBeanList.forEach {
                done++
                scanItemResult(it)
                itemList.add(it)
                riskList.add(it.name)
                scanListener?.let {
                    // Copying under the list's lock keeps other threads from changing it mid-copy
                    // and gives the listener a snapshot of its own.
                    it.onScanCallback(synchronized(itemList) { ArrayList(itemList) })
                    // With 3 items the updates are 33, 66 and 100; an empty list never enters the
                    // loop, so there is no division by zero.
                    it.onPercentUpdate((done * 100 / total))
                }
            }
            // Every scanned name is saved, then the time that startScan compares against
            // cacheDuration.
            AntiVirusStore.saveResult(AppHolder.context, riskList)
            AntiVirusStore.saveLastCheckTime(AppHolder.context, System.currentTimeMillis())
        }
    }

    /**
     * A malformed element is skipped and the rest still load; each name goes into both the given
     * list and selectedNames.
     */
    fun parseRiskItems(risks: JSONArray, itemList: MutableList<RiskItem>) {
        val len = risks.length()
        for (i in 0 until len) {
            try {
                val name = risks.getString(i)
                val itemBean = RiskItem(name)
                itemBean.setScanned(true)
                itemBean.setRisk(true)
                itemList.add(itemBean)
                selectedNames.add(name)
            } catch (e: JSONException) {
            }
        }
    }

    suspend fun scanItemResult(item: RiskItem) {
        // Each item takes 150 to 199 ms.
        val scanTime = random.nextInt(50) + 150
        delay(scanTime.toLong())
        item.setScanned(true)
    }

    fun getSelectedNameList(): List<String> = selectedNames

    fun isUseCache(): Boolean = useCache

    fun setScanListener(listener: ScanListener?) {
        scanListener = listener
    }

    fun setCleanCallback(callback: CleanCallback?) {
        cleanCallback = callback
    }

    private fun getLastScanTime(): Long = AntiVirusStore.getLastCheckTime(AppHolder.context)

    fun startScan(context: Context, @ArrayRes scanArrayRes: Int) {
        // A recent scan is reused from the stored result instead of scanning again
        if (System.currentTimeMillis() - getLastScanTime() < cacheDuration) {
            useCache = true
            loadCachedRisks()
            return
        }

        useCache = false
        checkDateChanged(context)
        // A resource id of 0 means the array named scan_anti_virus_item in the app's own package.
        val finalScanArrayRes = if (scanArrayRes == 0) {
            context.resources.getIdentifier("scan_anti_virus_item", "array", context.packageName)
        } else {
            scanArrayRes
        }
        val scanArr = context.resources.getStringArray(finalScanArrayRes)
        val size = scanArr.size
        // This local list holds the items to scan; the field list receives them one at a time as
        // each finishes.
        val itemList = Collections.synchronizedList(ArrayList<RiskItem>(size))
        for (name in scanArr) {
            itemList.add(RiskItem(name))
        }
        progress = 0
        scanListener?.onPercentUpdate(0)
        // Without a day change the field list is kept and the new scan's items are appended to it.
        if (needsReset) {
            this.itemList.clear()
        }
        scanEachItem(itemList)
    }

    fun cleanRisk() {
        GlobalScope.launch {
            val total = selectedNames.size
            selectedNames.forEachIndexed { index, name ->
                val progress = (index + 1) * 100 / total
                // Each item takes 300 to 349 ms before its callbacks fire.
                val cleanTime = random.nextInt(50) + 300
                delay(cleanTime.toLong())
                cleanCallback?.let {
                    it.onCleaning(progress)
                    it.onCleanItem(name)
                }
            }
        }
    }

}
