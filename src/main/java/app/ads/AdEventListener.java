/*
 * Callbacks for an ad's lifecycle on an Activity: when it opens, closes and resumes, plus a result
 * delivered as an Intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

public interface AdEventListener {
    void onAdOpen(com.zenralix.uniads.Ad ad,  Activity activity);

    void onAdResult(com.zenralix.uniads.Ad ad,  Intent intent);

    void onAdClose(com.zenralix.uniads.Ad ad, Activity activity);

    void onAdResume(com.zenralix.uniads.Ad ad, Activity activity);
}
