/*
 * A LinearLayout with nothing added: every constructor forwards unchanged to its LinearLayout
 * counterpart, so orientation, weights and gravity work as usual, and the class is final, so it
 * cannot be extended.
 */
package com.raldetec.server.ctslink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * Adds no behaviour to LinearLayout. The four constructors mirror it, so the view can be built
 * in code or inflated from XML with styles.
 */
public final class HDLinearLayout extends LinearLayout {

    public HDLinearLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this one when the view appears in XML; attrs carries the tag's
     * attributes.
     */
    public HDLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HDLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HDLinearLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
