// Stand-in for Baidu Mobads BaiduNativeManager: loadExpressAd answers on a later turn of the main looper with one placeholder express ad (or no fill).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg);
    }

    final Context context;
    final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StubAds.later(() -> {
            if (StubAds.NO_FILL.contains(adPlaceId)) {
                listener.onNoAd(3040, "no fill");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
        });
    }
}
