/*
 * Moves the activity's content into a SwipeBackLayout after onCreate has set it. onPostCreate runs
 * after setContentView, and getSwipeBackLayout does the move the first time it is called.
 */
package com.global.ads.swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.global.ads.internal.KeyGuardActivity;

/** A keyguard page whose content sits in a SwipeBackLayout, so it can be swiped away. */
public abstract class SwipeBackActivity extends KeyGuardActivity {
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getSwipeBackLayout();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Built once; later calls return the same layout, so the children are moved only once.
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(this);
            ViewGroup content = findViewById(android.R.id.content);
            // Always takes index 0 because each removal shifts the rest down, which keeps the
            // children in their original order.
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                swipeBackLayout.addView(child);
            }
            // -1 is MATCH_PARENT for width and height, so the wrapper fills the content frame.
            content.addView(swipeBackLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        return swipeBackLayout;
    }
}
