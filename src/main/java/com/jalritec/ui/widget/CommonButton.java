/*
 * Subclasses AppCompatButton so layouts can name one shared button type. Each constructor passes
 * its arguments unchanged to the matching superclass constructor, and XML inflation uses the
 * (Context, AttributeSet) one.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The UI module's common Button used by the dialogs and screens; it adds no behaviour.
 */
public class CommonButton extends AppCompatButton {

    public CommonButton(Context context) {
        super(context);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
