/*
 * Declares an ad that exposes its Context and supplies a View for display.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public interface AdView extends com.zenralix.uniads.Ad {
    @Override
    Context getContext();

    View getAdsView();
}
