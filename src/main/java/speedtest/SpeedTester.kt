/*
 * Runs timed HTTP transfers: each call opens a connection, registers it so cancelAll can break it
 * off, moves the bytes and turns byte count and elapsed time into a SpeedTestResult. Downloads
 * stream into a file until end of stream or cancellation; uploads post a given file, such as the
 * one getFilePath makes. The shared userCancel flag decides whether a broken transfer reports
 * CANCEL or FAIL.
 */
package speedtest

import android.app.Application
import com.jalritec.module_base.ModuleBaseApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Downloads and uploads test data over HTTP and measures the speed of the bytes moved. The URLs
 * come from the policy prefs (see SpeedTestViewModel.initUrls).
 */
object SpeedTester {
    private const val UPLOAD_SIZE = 512 * 1024
    /**
     * Applies to connecting and to each read on its own.
     */
    private const val TIMEOUT_MS = 10_000

    @Volatile
    private var userCancel = false
    private val connections = mutableListOf<HttpURLConnection>()

    @JvmStatic
    fun getApp(): Application = ModuleBaseApp.context

    /** A file of test data to upload, made once in the app's files. */
    @JvmStatic
    fun getFilePath(): String {
        val file = File(getApp().filesDir, "upload_test_file")
        // Rewritten when missing or not exactly 524,288 bytes; each byte is its index mod 251.
        if (!file.exists() || file.length() != UPLOAD_SIZE.toLong()) {
            file.writeBytes(ByteArray(UPLOAD_SIZE) { (it % 251).toByte() })
        }
        return file.absolutePath
    }

    /**
     * Nothing here resets the flag: clear it before a new test, or downloads read nothing and
     * every result comes back as CANCEL.
     */
    @JvmStatic
    fun setUserCancel(cancel: Boolean) { userCancel = cancel }

    /** Breaks off the transfers under way. */
    @JvmStatic
    fun cancelAll() {
        // Set userCancel first: the disconnect makes the transfer throw, and that counts as CANCEL
        // only while the flag is true.
        synchronized(connections) {
            connections.forEach { it.disconnect() }
            connections.clear()
        }
    }

    @JvmStatic
    fun download(path: String, url: String): SpeedTestResult = transfer(url) { conn ->
        conn.requestMethod = "GET"
        var count = 0L
        conn.inputStream.use { input ->
            File(path).outputStream().use { out ->
                val buf = ByteArray(16 * 1024)
                while (!userCancel) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    count += n
                }
            }
        }
        count
    }

    @JvmStatic
    fun upload(file: File, url: String): SpeedTestResult = transfer(url) { conn ->
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setFixedLengthStreamingMode(file.length())
        conn.setRequestProperty("Content-Type", "application/octet-stream")
        conn.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
        // A non-2xx reply becomes FAIL through the catch.
        if (conn.responseCode !in 200..299) throw java.io.IOException("HTTP ${conn.responseCode}")
        file.length()
    }

    private fun transfer(url: String, move: (HttpURLConnection) -> Long): SpeedTestResult {
        val start = System.currentTimeMillis()
        var conn: HttpURLConnection? = null
        return try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            synchronized(connections) { connections.add(conn) }
            val bytes = move(conn)
            if (userCancel) return SpeedTestResult("", 0, SpeedTestResult.STATUS_CANCEL)
            // At least 1 ms avoids division by zero. Example: 5,242,880 bytes in 2,000 ms gives
            // 2.5, shown as "2.50".
            val time = (System.currentTimeMillis() - start).coerceAtLeast(1)
            val mbPerSec = bytes * 1000.0 / time / (1024 * 1024)
            SpeedTestResult(String.format(Locale.US, "%.2f", mbPerSec), time, SpeedTestResult.STATUS_OK)
        } catch (e: Exception) {
            e.printStackTrace()
            val status = if (userCancel) SpeedTestResult.STATUS_CANCEL else SpeedTestResult.STATUS_FAIL
            SpeedTestResult("", System.currentTimeMillis() - start, status)
        } finally {
            conn?.let { c -> synchronized(connections) { connections.remove(c) }; c.disconnect() }
        }
    }
}
