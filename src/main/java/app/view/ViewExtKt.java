/*
 * Kotlin extension helpers that set a view's visibility to visible, gone or invisible through one
 * shared setter.
 */
package app.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtKt {
    public static final void applyVisibility(View view, int mode) {
        view.setVisibility(mode);
    }

    public static final void setVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        applyVisibility(view, View.VISIBLE);
    }

    public static final void setGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        applyVisibility(view, View.GONE);
    }

    /**
     * There is no receiver check here, so a null view raises NullPointerException from
     * setVisibility instead of from Kotlin's parameter check.
     */
    public static final void setHidden(View view) {
        applyVisibility(view, View.INVISIBLE);
    }
}
