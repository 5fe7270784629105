/*
 * The inverse of PrivacyPolicy's allow check, evaluated fresh on each call with the given context.
 */
package consent

import android.content.Context
import privacy.PrivacyPolicy

/**
 * Whether the user's consent restricts the app: restricted until the privacy terms are accepted.
 */
object UserConsent {
    @JvmStatic
    fun isRestricted(context: Context): Boolean = !PrivacyPolicy.instance.isUserAllowed(context)
}
