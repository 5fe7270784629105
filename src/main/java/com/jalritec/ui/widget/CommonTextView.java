/*
 * Subclasses AppCompatTextView so layouts can name one shared text type. Each constructor forwards
 * its arguments unchanged to the matching superclass constructor, and XML inflation calls the
 * two-argument form.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The UI module's common TextView used by the dialogs and screens; it adds no behaviour.
 */
public class CommonTextView extends AppCompatTextView {

    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
