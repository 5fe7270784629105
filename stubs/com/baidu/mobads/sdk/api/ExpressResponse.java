// Stand-in for Baidu Mobads ExpressResponse: a placeholder view; exposed when attached, clicked on tap, disliked on long press.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    final View view;
    ExpressInteractionListener interaction;
    ExpressDislikeListener dislike;

    ExpressResponse(Context context) {
        view = StubAds.placeholder(context, Color.rgb(230, 120, 30));
        view.setMinimumHeight(200);
        view.setOnClickListener(v -> { if (interaction != null) interaction.onAdClick(); });
        view.setOnLongClickListener(v -> {
            if (dislike != null) dislike.onDislikeItemClick("close");
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interaction != null) interaction.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interaction = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislike = listener;
    }

    /**
     * Render always succeeds here, at once and with -1 for width and height, while the Baidu SDK
     * can report a failed render through onAdRenderFail.
     */
    public void render() {
        if (interaction != null) interaction.onAdRenderSuccess(view, -1, -1);
    }

    public View getExpressAdView() {
        return view;
    }
}
