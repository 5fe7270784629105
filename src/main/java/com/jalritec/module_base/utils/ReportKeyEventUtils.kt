/*
 * Sends numbered events as protobuf reports to an endpoint chosen by server environment, and
 * reports each key event successfully at most once per install. reportKeyEvent loads the
 * already-reported set from SharedPreferences on first use. It then sends a deferred event "1"
 * when pendingCode is set and app info is available, and calls reportEventData on an IO coroutine.
 * reportEventData fills a ReportRequest from app info and the optional counters, posts it, and
 * returns the response, or null on any failure. Only a non-null response marks the event as
 * reported.
 */
package com.jalritec.module_base.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import proto.report.ReportRequest
import proto.report.ReportResponse
import sdk.config.server.env.ServerEnv
import sdk.core.device.getAppInfo
import sdk.core.http.HttpClient

object ReportKeyEventUtils {

    val tag: String
        get() = TAG

    private val TAG = "ReportKeyEventUtils"
    /**
     * Chosen once when the object is first initialized, so a later change of ServerEnv does not
     * switch the endpoint.
     */
    private val reportUrl = if (ServerEnv.isTest()) {
        "https://test-api.example/cm/addiction-report"
    } else {
        "https://api.example/cm/addiction-report"
    }

    // When not -1, event "1" is reported once app info becomes available
    var pendingCode = -1
    private var reportedEvents: HashSet<String> = HashSet()

    /**
     * Matches exact names or three prefixes, so "ext_splash_3" counts as known; empty input is
     * rejected before any comparison.
     */
    fun isKnownEvent(event: String): Boolean {
        if (TextUtils.isEmpty(event)) {
            return false
        }
        return event == "uninstall_clean_native_express" ||
                event == "wifi_boost_native_express" ||
                event == "home_key" ||
                event == "app_locker_unlock_standalone" ||
                event == "app_locker_native_express" ||
                event == "auto_opt2_native_express" ||
                event == "auto_opt_native_express" ||
                event == "fast_charge_lock_standalone" ||
                event == "install_clean_native_express" ||
                event == "tab3_content" ||
                event == "tab2_content" ||
                event == "lock_screen_content" ||
                event == "lock_screen_carousel" ||
                event == "tab2_top" ||
                event == "ext_interval" ||
                event.startsWith("ext_full_screen_video_") ||
                event.startsWith("ext_splash_") ||
                event.startsWith("ext_interstitial_")
    }

    fun reportEventData(
        event: String, ctx: Context,
        extAdShowCnt: Int? = null,
        extAdClickCnt: Int? = null,
        events: Map<String, Int>? = null,
        extString: String? = null,
        extString1: String? = null
    ): ReportResponse? {
        try {
            val request = ReportRequest()
            // The event must be a decimal string; "home_key" throws NumberFormatException here,
            // which the catch turns into a null result.
            request.eventId = event.toInt()
            val appInfo = getAppInfo(ctx)
            if (appInfo != null) {
                request.pkgName = appInfo.pkgName
                request.versionName = appInfo.versionName
                request.versionCode = appInfo.versionCode
                request.channel = appInfo.channel
                request.deviceId = appInfo.deviceId
                request.brand = appInfo.brand
                request.model = appInfo.model
            }


            extAdShowCnt?.let {
                request.extAdShowCnt = it
            }

            extAdClickCnt?.let {
                request.extAdClickCnt = it
            }

            events?.let {event ->
                // eventList
                val eventList = event.map {
                    val eventTemp = ReportRequest.EventCount()
                    eventTemp.key = it.key
                    eventTemp.count = it.value
                    eventTemp
                }

                request.events = eventList.toTypedArray()
            }

            extString?.let {
                request.extString = it
            }

            extString1?.let {
                request.extString1 = it
            }

            val response = ReportResponse::class.java.let {
                // A null value() yields null, and a value of another type throws and ends in the
                // catch.
                HttpClient.sendProtoPlain(ctx.applicationContext, reportUrl, request, it).value() as ReportResponse?
            }
            return response
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sp: SharedPreferences = ctx.applicationContext.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
            // The stored set is read only while the in-memory set is empty, so it is read on first
            // use and again whenever nothing has been reported yet.
            if (reportedEvents.size == 0) {
                reportedEvents = sp.getStringSet("had_report", HashSet()) as HashSet<String>
            }
            val appInfo = getAppInfo(ctx)
            // pendingCode is cleared before the recursive call, so that call skips this branch and
            // event "1" is sent once per setting.
            if (pendingCode != -1 && appInfo != null) {
                pendingCode = -1
                reportKeyEvent(1.toString(), ctx)
            }
            // Failed reports leave the event unmarked, so a later call tries it again.
            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val response = reportEventData(event, ctx)
                        if (response != null) {
                            // The set is copied before adding because SharedPreferences does not
                            // allow changes to the set that getStringSet returns.
                            reportedEvents = HashSet(reportedEvents)
                            reportedEvents.add(event)
                            sp.edit().putStringSet("had_report", reportedEvents).apply()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
