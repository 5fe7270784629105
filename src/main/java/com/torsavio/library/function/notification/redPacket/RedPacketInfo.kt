/*
 * A plain holder whose fields start null and zero until a caller sets them.
 */
package com.torsavio.library.function.notification.redPacket

/** A red packet seen in a notification: its title, type (0 WeChat, 1 QQ) and post time. */
class RedPacketInfo {
    var title: String? = null
    var type = 0
    var time = 0L
}
