/*
 * Each call builds a new storage holding the same three items, with only the version depending on
 * the clock flag: true gives -2, false gives -1.
 */
package policy

import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`

/**
 * The policy imported before the server has sent one. Default versions are negative, so a stored
 * default is replaced by another default, never a server policy. A device clock set before the
 * build time gets version -1, so the right default is imported once the clock is fixed.
 */
object DefaultPolicy {
    @JvmStatic
    fun create(clockValid: Boolean): `PreferenceProto$PreferenceStorage` = `PreferenceProto$PreferenceStorage`().apply {
        version = if (clockValid) -2 else -1
        items = arrayOf(
            bool("key_is_verify", true),
            bool("key_pause_lazarus", true),
            `PreferenceProto$PreferenceItem`().apply { name = "key_alarm_alive_report_delay_time_minutes"; type = 13; setLong(10) }
        )
    }

    /**
     * Every boolean item gets type 11 with setBool, while the long item above uses type 13 with
     * setLong; each type sits beside its matching setter.
     */
    private fun bool(key: String, value: Boolean) =
        `PreferenceProto$PreferenceItem`().apply { name = key; type = 11; setBool(value) }
}
