// Stand-in helper for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not an SDK class.
// Placements listed in NO_FILL answer every load with "no fill"; the placeholder is a solid view with the word "Ad".
// As the SDK does, loads answer on a later turn of the main looper, not inside the load call.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class StubAds {
    public static final Set<String> NO_FILL = new HashSet<>();
    public static final String PLACEHOLDER_TAG = "stub_ad";

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setTag(PLACEHOLDER_TAG);
        return view;
    }

    /** Shows a full-screen placeholder over the activity; a click on it closes it and runs onClose. */
    static boolean showFullScreen(Context context, Runnable onClose) {
        if (!(context instanceof Activity)) return false;
        TextView view = placeholder(context, Color.rgb(40, 90, 200));
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            onClose.run();
        });
        ((Activity) context).addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        return true;
    }
}
