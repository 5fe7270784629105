/*
 * Declares an ad that exposes its Context and is shown by passing in an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public interface ActivityAd extends com.zenralix.uniads.Ad {
    @Override
    Context getContext();

    void show(Activity activity);
}
