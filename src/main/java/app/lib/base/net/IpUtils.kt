/*
 * Checks strings against the dotted IPv4 form.
 */
package app.lib.base.net

object IpUtils {
    private val IPV4 = Regex("^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$")

    /** A dotted IPv4 address such as "192.168.1.7". */
    @JvmStatic
    fun isValidIp(ip: String?): Boolean = ip != null && IPV4.matches(ip)
}
