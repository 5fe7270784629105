/*
 * Adds host-activity binding to the loader contract, which both ads.Ad and app.ads.Ad inherit
 * through their extends chain.
 */
package ads;

import android.app.Activity;

/**
 * Name under which the screens import app.ads.AdLoader (body there); setActivity names the
 * activity that will host the ad.
 */
public interface AdLoader<T extends com.zenralix.uniads.Ad> extends app.ads.AdLoader<T> {
    void setActivity(Activity activity);

    boolean hasActivity();
}
