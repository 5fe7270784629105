/*
 * A FrameLayout that behaves exactly like its parent: each constructor passes its arguments
 * unchanged to the matching FrameLayout constructor, and the class is final, so no subclass can
 * add behaviour to it.
 */
package com.raldetec.server.ctslink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * Adds no behaviour to FrameLayout. The four constructors mirror it, so the view can be built
 * in code or inflated from XML with styles.
 */
public final class HDFrameLayout extends FrameLayout {

    public HDFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HDFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HDFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Android reads defStyleRes only when defStyleAttr is 0 or the theme does not set that
     * attribute.
     */
    public HDFrameLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
