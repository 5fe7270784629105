/*
 * Makes alpha changes fade the text, hint and link colors and the background instead of the whole
 * view: onSetAlpha applies the 0–255 alpha to each of them and returns true, telling the framework
 * the view handled alpha itself.
 */
package com.mk.game.guess.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AlphaTextView extends TextView {

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        setTextColor(getTextColors().withAlpha(alpha));
        setHintTextColor(getHintTextColors().withAlpha(alpha));
        setLinkTextColor(getLinkTextColors().withAlpha(alpha));

        if (getBackground() != null) {
            getBackground().setAlpha(alpha);
        }
        return true;
    }
}
