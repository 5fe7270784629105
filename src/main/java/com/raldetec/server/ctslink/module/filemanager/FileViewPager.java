/*
 * ViewPager whose touch interception catches IllegalArgumentException from the base class, so it
 * never escapes touch dispatch. Both constructors only forward to ViewPager.
 */
package com.raldetec.server.ctslink.module.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewPager extends ViewPager {
    public FileViewPager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    public FileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Stays false when the base call throws, so that event isn't intercepted and goes on to
        // the child pages.
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return intercepted;
    }
}
