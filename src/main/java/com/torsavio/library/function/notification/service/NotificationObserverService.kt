/*
 * Listens to the system notification stream as a NotificationListenerService and does two jobs.
 * When RedPacketViewModel reports the red-packet features enabled, each posted notification is
 * checked for a red-packet marker in its text. On a match, a high-priority alert is posted on its
 * own channel, reusing the source notification's content intent. Separately,
 * getActiveNotificationsByPackage groups the current swipe-away notifications by package, putting
 * a header entry before each group and skipping a fixed ignore list, packages registered here and
 * the default SMS app. The static instance and the connected flag are set on connect and cleared
 * on disconnect, so grouping returns nothing until onListenerConnected has run.
 */
package com.torsavio.library.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import core.AppHolder
import notification.PackageNotifications
import com.torsavio.library.R
import com.torsavio.library.function.notification.redPacket.RedPacketInfo
import com.torsavio.library.function.notification.redPacket.RedPacketViewModel

/**
 * 通知监听服务, 用于获取系统中的通知栏信息
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class NotificationObserverService : NotificationListenerService() {

    /**
     * Static state shared by every service object: the live service reference and the package sets
     * that isIgnoredPackage checks.
     */
    companion object {

        // 服务实例
        @JvmField
        var instance: NotificationObserverService? = null

        // 忽略的应用包名列表
        private val ignoredPackages = listOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.tencent.eim",
            "com.tencent.androidqqmail",
            "com.taobao.taobao",
            "com.jingdong.app.mall",
            "com.eg.android.AlipayGphone",
            "com.chinamworld.main",
            "cmb.pb",
            "com.chinamworld.bocmbci",
            "com.android.bankabc",
            "com.ss.android.lark",
            "com.android.contact",
        )

        // 业务包名
        private val registeredPackages: MutableSet<String> = HashSet()

        /**
         * Returns null until the listener has connected, and again after it disconnects.
         */
        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Set only by the connect and disconnect callbacks; read by isConnected and
     * getActiveNotificationsByPackage.
     */
    var connected = false

    /**
     * 监听建立服务
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        // The first connected object is kept; a later connect while one is stored leaves the
        // stored reference in place.
        if (getInstance() == null) {
            instance = this
        }
        connected = true
        // Registering this app's own package keeps its alerts, including the red-packet one, out
        // of the grouped list.
        registerSelfPackage()
    }

    /**
     * 监听断开服务
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Cleared unconditionally, even when a different object is the one stored.
        instance = null
        connected = false
    }

    /**
     * 监听通知
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Called for every posted notification from any app; parsing is skipped entirely unless
        // the red-packet features are enabled.
        if (RedPacketViewModel.isRedPacketAllEnable()) {
            parseRedPacket(sbn)
        }
    }

    /**
     * 监听删除
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {

    }

    /**
     * 服务是否连接
     */
    fun isConnected() = connected

    /**
     * 获取通知
     */
    fun getActiveNotificationsByPackage(): Map<String, MutableList<PackageNotifications>> {
        val packageMap = HashMap<String, MutableList<PackageNotifications>>()
        // Returns an empty map rather than null when the service is not bound, so callers can
        // iterate without checks.
        if (getInstance() == null || !connected) {
            return packageMap
        }
        try {
            val activeNotifications = getActiveNotifications()
            collectNotifications(activeNotifications, packageMap)
        } catch (e: SecurityException) {
            e.printStackTrace()
            return packageMap
        }
        return packageMap
    }

    private fun registerSelfPackage() {
        if (!registeredPackages.contains(packageName)) {
            registeredPackages.add(packageName)
        }
    }

    private fun collectNotifications(
        notifications: Array<StatusBarNotification>,
        packageMap: MutableMap<String, MutableList<PackageNotifications>>
    ) {
        for (notification in notifications) {
            collectNotification(notification, packageMap)
        }
    }

    private fun collectNotification(
        notification: StatusBarNotification,
        packageMap: MutableMap<String, MutableList<PackageNotifications>>
    ) {
        // Only notifications the user could swipe away are listed; ongoing or non-clearable ones,
        // those without a Notification, and those from ignored packages are dropped.
        if (notification.isOngoing
            || !notification.isClearable
            || notification.notification == null
            || isIgnoredPackage(notification.packageName)
        ) {
            return
        }

        // The first notification seen for a package is preceded by a header entry, so a package
        // with two notifications yields [header, n1, n2].
        var packageNotificationList = packageMap[notification.packageName]
        if (packageNotificationList == null) {
            packageNotificationList = mutableListOf()

            val notificationInfo = PackageNotifications()
            notificationInfo.packageName = notification.packageName
            notificationInfo.isHeader = true

            packageNotificationList.add(notificationInfo)
        }

        val notificationInfo = PackageNotifications()
        notificationInfo.packageName = notification.packageName
        notificationInfo.notification = notification
        notificationInfo.isHeader = false

        packageNotificationList.add(notificationInfo)

        // The store matters only for a newly created list; for an existing one it writes back the
        // same reference.
        packageMap[notification.packageName] = packageNotificationList
    }

    /**
     * From KitKat on, asks Telephony for the default SMS app; earlier versions take the first
     * activity that handles the MMS/SMS view intent. Returns null when none is found and an empty
     * string on any exception.
     */
    private fun getDefaultSmsPackageName(context: Context): String? {
        var defaultSmsPackageName: String? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context)

            } else {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.addCategory(Intent.CATEGORY_DEFAULT)
                sendIntent.setType("vnd.android-dir/mms-sms")
                val resolveInfos = context.packageManager.queryIntentActivities(sendIntent, 0)
                if (resolveInfos.isEmpty()) {
                    return null
                }
                defaultSmsPackageName = resolveInfos[0].activityInfo.packageName
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            return ""
        }
        return defaultSmsPackageName
    }

    /**
     * An empty name counts as ignored, and the default SMS package is looked up again on each
     * call, so once per active notification.
     */
    private fun isIgnoredPackage(packageName: String): Boolean {
        return TextUtils.isEmpty(packageName)
                || ignoredPackages.contains(packageName)
                || registeredPackages.contains(packageName)
                || TextUtils.equals(getDefaultSmsPackageName(this), packageName)
    }

    private fun showRedPacketNotification(pendingIntent: PendingIntent, type: Int) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val NOTIFY_CHANNEL_ID = "red_packet_notify_channel"//通道id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0设置渠道

            // The channel is created only once; after that Android keeps the existing channel's
            // importance, and the values below no longer apply.
            if (notificationManager.getNotificationChannel(NOTIFY_CHANNEL_ID) == null) {
                //高重要性通知用户可听到声音且可出现在频幕上
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    NOTIFY_CHANNEL_ID,
                    //channelName 渠道名称用于通知设置
                    "红包提醒通知", importance
                )
                // Configure the notification channel.
                channel.setShowBadge(true) //小红点
                notificationManager.createNotificationChannel(channel)
            }
        }
        // Type 0 picks the first app label and any other value the second; parseRedPacket only
        // passes 0 or 1.
        val word = if (type == 0) "微信" else "QQ"
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, NOTIFY_CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.img_moneybag)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(
            AppHolder.getContext().resources,
            R.drawable.img_moneybag
        ))
        notificationBuilder.setTicker("你有一条消息！") //设置通知消息
            .setContentTitle("红包来了！") //标题
            .setContentText("${word}上收到一个红包") //内容

        notificationBuilder.setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true) //当点击消息时就清除消息
            .setOngoing(false) //达到滑动清除效果
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE) //使用默认的声音和震动
        notificationBuilder.setContentIntent(pendingIntent) //PendingIntent跳转意图
        // A fixed id, so each new red-packet alert replaces the previous one instead of stacking.
        notificationManager.notify(10001, notificationBuilder.build())
    }

    private fun parseRedPacket(sbn: StatusBarNotification) {
        val notification = sbn.notification ?: return
        val notificationInfo = notification.extras ?: return

        // Title and text are read from the standard title and text extras; a missing text becomes
        // empty and ends the check below.
        val title = notificationInfo.getString("android.title", "")
        val text = notificationInfo.getString("android.text", "")

        var typeInt = 0

        if (text.isEmpty()) {
            return
        }

        // Only text carrying one of the two bracketed markers continues; if both appear, the first
        // check below wins and the type is 0.
        if (!text.contains("[微信红包]") && !text.contains("[QQ红包]")) {
            return
        }

        val intent = notification.contentIntent

        val info = RedPacketInfo()
        info.title = title
        if (text.contains("[微信红包]")) {
            info.type = 0
            typeInt = 0
        } else {
            info.type = 1
            typeInt = 1
        }
        info.time = sbn.postTime
        val redPackets = ArrayList<RedPacketInfo>()
        redPackets.add(info)
        // The alert is posted only when the source notification has a content intent, so tapping
        // it opens what the original would have opened.
        intent?.run {
            showRedPacketNotification(this, typeInt)
        }
    }
}
