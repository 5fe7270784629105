/*
 * Runs a network speed check: a ping for latency, then file download and upload measurements, each
 * on a background coroutine whose result is posted to LiveData on the main thread. Call initArgs
 * (or initUrls) first, because it loads the transfer URLs from multi-process preferences and sets
 * the SpeedTestTiming start and wait values. With an empty URL, doDownload and doUpload post a
 * default result instead of running a transfer. doTestingSpeed starts the ping and the download
 * together, and upload is started on its own. A successful transfer result may be held back by a
 * delay computed from SpeedTestTiming before it is posted.
 */
package com.jalritec.module_wifi_speed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.anim.NumberUtils
import app.prefs.MultiProcessPrefs
import com.jalritec.module_base.ModuleBaseApp
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import speedtest.SpeedTestResult
import speedtest.SpeedTestTiming
import speedtest.SpeedTester

class SpeedTestViewModel : ViewModel() {

    /**
     * Holds the round-trip text taken from ping output, or an empty string when none was found.
     */
    var mDelayMs: MutableLiveData<String> = MutableLiveData()
    var mUploadSp: MutableLiveData<SpeedTestResult> = MutableLiveData()
    var mDownloadSp: MutableLiveData<SpeedTestResult> = MutableLiveData()

    /**
     * Set only to false, by initUrls, when either URL is empty; nothing here sets it to true.
     */
    var mUrlValid: MutableLiveData<Boolean> = MutableLiveData()

    internal var uploadUrl: String = ""
    internal var downloadUrl: String = ""

    /**
     * Adds a random fraction in [0, 1) to start, so 5f yields a one-decimal value from 5.0 up to
     * about 6.0.
     */
    private fun getRandomSpeed(start: Float): String {
        return NumberUtils.formatFloat(
            start + Random.nextFloat(),
            fractionDigits = 1
        )
    }

    /**
     * Blocks while the process runs three pings and reads all of its standard output; returns an
     * empty string if no "time=" appears or an IOException is thrown.
     */
    internal fun pingTask(host: String): String {
        var tempInfo = ""
        val runtime = Runtime.getRuntime()
        val cmd = "/system/bin/ping -c 3 $host"
        var reader: BufferedReader? = null
        try {
            val proc = runtime.exec(cmd)
            reader = BufferedReader(InputStreamReader(proc.inputStream))
            val stringBuffer = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                stringBuffer.append(
                    "\n                $line\n                ".trimIndent()
                )
                line = reader.readLine()
            }

            // Take the first reported round-trip time
            if (stringBuffer.contains("time=")) {
                val starIndex = stringBuffer.indexOf("time=")
                // Takes the four characters after the first "time=", so "time=12.3 ms" gives
                // "12.3".
                tempInfo = stringBuffer.substring(starIndex + 5, starIndex + 9)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            " e :${e.localizedMessage}"
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return tempInfo
    }

    fun cancelAll() {
        SpeedTester.cancelAll()
    }

    fun doDownload() {

        GlobalScope.launch(ModuleBaseApp.ioContext()) {

            val testDir = SpeedTester.getApp().filesDir
            val testFilePath = "${testDir.absolutePath}${File.separator}${"test_file"}"
            val testFile = File(testFilePath)
            // The scratch file is removed before and after the download so no earlier file
            // remains.
            if (testFile.exists()) testFile.delete()

            var speedTestResult = SpeedTestResult("", 1000L, 1)
            if (downloadUrl.isNotEmpty()) {
                speedTestResult = SpeedTester.download(testFilePath, downloadUrl)
            }

            testFile.delete()

            "  doDownload speedBean ${speedTestResult.toString()}"

            //检查等待时间;
            if (speedTestResult.speedText.isNotEmpty() && speedTestResult.time > 0 && speedTestResult.status == 1) {
                // For example, a result time of 1000 and a now() of 5000 give 4000; if that
                // exceeds threshold(), the coroutine waits 4000 ms before posting.
                val handled = SpeedTestTiming.now() - speedTestResult.time
                if (handled > 0 && handled > SpeedTestTiming.threshold()) {
                    val waitTime = handled
                    delay(waitTime)
                }
            }

            withContext(Dispatchers.Main) {
                // LiveData.value must be set on the main thread, hence the switch from the IO
                // context.
                mDownloadSp.value = speedTestResult;
            }
        }
    }

    fun doTestingSpeed() {
        pingNetDelay()
        doDownload()
    }

    fun doUpload() {
        GlobalScope.launch(ModuleBaseApp.ioContext()) {
            // Upload runs only if the file at SpeedTester.getFilePath() exists and an upload URL
            // is configured.
            val uploadFile = File(SpeedTester.getFilePath())
            var speedTestResult = SpeedTestResult("", 1500L, 1)
            if (uploadFile.exists() && uploadUrl.isNotEmpty()) {
                speedTestResult = SpeedTester.upload(uploadFile, uploadUrl)
            }

            "  doUpload speedBean ${speedTestResult.toString()}"

            //检查等待时间;
            if (speedTestResult.speedText.isNotEmpty() && speedTestResult.time > 0 && speedTestResult.status == 1) {
                val handled = SpeedTestTiming.now() - speedTestResult.time
                if (handled > 0 && handled > SpeedTestTiming.threshold()) {
                    val waitTime = handled
                    delay(waitTime)
                }
            }
            withContext(Dispatchers.Main) {
                mUploadSp.value = speedTestResult;
            }
        }
    }

    fun doUserCancel(userCancel: Boolean) {
        SpeedTester.setUserCancel(userCancel)
    }

    fun initArgs(startTime: Long, waitTime: Long) {
        initUrls()
        SpeedTestTiming.setStartTime(startTime)
        SpeedTestTiming.setWaitTime(waitTime)
    }

    fun initUrls() {
        val mPrefs = MultiProcessPrefs.getInstance(ModuleBaseApp.context)
        val defaultPrefs = mPrefs.defaultPage
        val downloadList = defaultPrefs.getStringArray("key_download_list", arrayOf(""))!!
        var backupDownloadUrl = defaultPrefs.getString("key_backup_download_url", "")
        uploadUrl = defaultPrefs.getString("key_upload_url", "")!!
        // The list is used when it has entries or the backup is empty; the backup is kept only
        // when the list is empty and the backup is set. For example, a list of three URLs yields a
        // random index from 0 to 2.
        if (downloadList.isNotEmpty() || backupDownloadUrl.isNullOrEmpty()) {
            val random = if (downloadList.size <= 1) {
                downloadList.firstOrNull() ?: ""
            } else downloadList[Random.nextInt(0, downloadList.size)]
            backupDownloadUrl = random
        }
        downloadUrl = backupDownloadUrl
        if (uploadUrl.isEmpty() || downloadUrl.isEmpty()) {
            mUrlValid.value = false
        }
    }

    fun pingNetDelay() {
        GlobalScope.launch(ModuleBaseApp.ioContext()) {
            // The fixed host is pinged on the IO context because pingTask blocks.
            val delayText = pingTask("www.baidu.com")
            withContext(Dispatchers.Main) {
                mDelayMs.value = delayText
            }
        }
    }

}
