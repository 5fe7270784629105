/*
 * Builds HomeItem instances from drawable resource names, turning each name into a resource id
 * through the app Context held by AppHolder.
 */
package app.home.model;

import base.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemKt {
    public static final HomeItem createHomeItem(int i, String warnRes, String iconRes, String title, int type, String content, boolean warning, String cleanedCon) {
        Intrinsics.checkNotNullParameter(warnRes, "warnRes");
        Intrinsics.checkNotNullParameter(iconRes, "iconRes");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cleanedCon, "cleanedCon");
        // getIdentifier returns 0 when no drawable has that name, so an empty or unknown name
        // gives resource id 0, the same value the HomeItem mask defaults use.
        return new HomeItem(
                i,
                AppHolder.instance.getContext().getResources().getIdentifier(warnRes, "drawable", AppHolder.instance.getContext().getPackageName()),
                AppHolder.instance.getContext().getResources().getIdentifier(iconRes, "drawable", AppHolder.instance.getContext().getPackageName()),
                title,
                content,
                warning,
                type,
                cleanedCon
        );
    }

    /**
     * Mask variant: bits 2, 4, 8, 16, 32, 64 and 128 replace warnRes, iconRes, title, type,
     * content, warning and cleanedCon with "", "", "", 0, "", false and "". obj is not read.
     */
    public static HomeItem createHomeItem(int i, String warnRes, String iconRes, String title, int type, String content, boolean z, String cleanedCon, int i2, Object obj) {
        return createHomeItem(i,
                ((i2 & 2) != 0 ? "" : warnRes),
                ((i2 & 4) != 0 ? "" : iconRes),
                ((i2 & 8) != 0 ? "" : title),
                ((i2 & 16) != 0 ? 0 : type),
                ((i2 & 32) != 0 ? "" : content),
                ((i2 & 64) != 0 ? false : z),
                ((i2 & 128) != 0 ? "" : cleanedCon));
    }
}
