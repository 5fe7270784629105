/*
 * Passes each constructor's arguments straight to the matching ConstraintLayout constructor and
 * overrides nothing else.
 */
package com.raldetec.server.ctslink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Adds no behaviour to ConstraintLayout. The four constructors mirror it, so the view can be built
 * in code or inflated from XML with styles.
 */
public final class HDConstraintLayout extends ConstraintLayout {

    /**
     * For creating the view in code, with no XML attributes.
     */
    public HDConstraintLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The form the layout inflater calls when the view appears in XML.
     */
    public HDConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HDConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HDConstraintLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // defStyleRes supplies default attribute values only when defStyleAttr is 0 or not found
        // in the theme.
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
