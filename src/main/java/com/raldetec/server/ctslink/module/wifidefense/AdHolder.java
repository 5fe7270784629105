/*
 * Holds one ad row of the device list. bind puts the ad's view into the row's container only on
 * the first bind, and when the ad is dismissed it recycles that ad.
 */
package com.raldetec.server.ctslink.module.wifidefense;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdListener;
import app.ads.AdView;

import com.android.ctstar.wifimagic.databinding.LbesecItemAdHolderBinding;
import com.zenralix.uniads.Ad;

public final class AdHolder extends RecyclerView.ViewHolder {
    private LbesecItemAdHolderBinding binding;

    public AdHolder(View item, LbesecItemAdHolderBinding b) {
        super(item);
        this.binding = b;
    }

    public final void bind(final AdView ads) {
        // The ad view is attached only once per holder
        if (this.binding.adContainer.getChildCount() > 0) {
            return;
        }
        // Only dismissal is handled; show and interaction events are ignored.
        ads.registerCallback(new AdListener() {

            @Override
            public void onAdShow(Ad ad) {
            }

            @Override
            public void onAdInteraction(Ad ad) {
            }

            @Override
            public void onAdDismiss(Ad ad) {
                if (ad != null) {
                    ad.recycle();
                }
            }
        });
        // -1 is the packed ARGB int 0xFFFFFFFF, so the container gets an opaque white background
        // behind the ad.
        this.binding.adContainer.setBackgroundColor(-1);
        this.binding.adContainer.addView(ads.getAdsView());
    }
}
