/*
 * Sets a TextView up for an endless marquee: one line, marquee ellipsis, a repeat limit of -1 for
 * no limit, and selected so it scrolls without focus.
 */
package com.raldetec.server.ctslink.module.outside.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The news bar's one-line title that scrolls sideways (marquee) while shown.
 */
public class MarqueeView extends TextView {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
