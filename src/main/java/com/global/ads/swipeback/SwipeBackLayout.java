/*
 * Handles touches in two steps. onInterceptTouchEvent records the down x only when it falls in the
 * tracked edge strip, a tenth of the width, and takes over the gesture on the first move.
 * onTouchEvent finishes the hosting activity on release if the finger moved more than a third of
 * the width horizontally. A downX of -1 means no edge swipe is in progress.
 */
package com.global.ads.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a page's content; a horizontal swipe started at the tracked edge and carried past a third
 * of the width closes the page.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;

    private boolean enableGesture = true;
    private int swipeMode;
    /**
     * EDGE_LEFT and EDGE_RIGHT are bit flags and can be combined as 3; the default tracks only the
     * left edge.
     */
    private int edgeFlags = EDGE_LEFT;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setSwipeMode(int mode) {
        swipeMode = mode;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the gesture off, children keep every event.
        if (!enableGesture) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Example: at 1080 px wide the strip is 108 px, so a down at x=50 counts for the left
            // edge and one at x=1000 only for the right.
            float edge = getWidth() / 10f;
            boolean atEdge = ((edgeFlags & EDGE_LEFT) != 0 && ev.getX() < edge)
                    || ((edgeFlags & EDGE_RIGHT) != 0 && ev.getX() > getWidth() - edge);
            downX = atEdge ? ev.getX() : -1;
        }
        // The down itself is never intercepted, so children still see it; only a later move from
        // an edge down is taken.
        return downX >= 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Example: width 1080 gives a 360 px threshold, so a down at 40 and an up at 500 moves 460
        // px and finishes the activity. Finishing also needs the context to be an Activity.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0
                && Math.abs(ev.getX() - downX) > getWidth() / 3f && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
        // Consumes events only while an edge swipe is being tracked.
        return downX >= 0;
    }
}
