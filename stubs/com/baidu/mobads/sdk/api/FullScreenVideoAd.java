// Stand-in for Baidu Mobads FullScreenVideoAd: load answers on a later turn of the main looper (or no fill), show puts up the placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String reason);

        void onAdSkip(float skipRatio);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    final Context context;
    final String adPlaceId;
    final FullScreenVideoAdListener listener;
    boolean ready;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * The app SID is ignored in this stub, while the Baidu SDK uses it in its ad requests.
     */
    public void setAppSid(String appSid) {
    }

    public void load() {
        StubAds.later(() -> {
            if (StubAds.NO_FILL.contains(adPlaceId)) {
                listener.onAdFailed("no fill");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        if (!StubAds.showFullScreen(context, this::closed)) {
            listener.onAdFailed("no activity");
            return;
        }
        listener.onAdShow();
    }

    void closed() {
        listener.playCompletion();
        listener.onAdClose(1f);
    }
}
