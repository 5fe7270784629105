/*
 * Public entry to the package-private AttributionManager.load; it also returns null when the
 * stored answer cannot be parsed.
 */
package com.zenralix.attribute;

import android.content.Context;

/** Reads the stored attribution; null before the server has answered. */
public final class AttributionHelper {
    private AttributionHelper() {
    }

    public static AttributionManager.AttributionResult getAttribution(Context context) {
        return AttributionManager.load(context);
    }
}
