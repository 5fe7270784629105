/*
 * Declares an ad that exposes its Context and supplies a Fragment for display.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FragmentAd extends com.zenralix.uniads.Ad {
    @Override
    Context getContext();
    Fragment getAdsFragment();
}
