/*
 * Row holder for ad entries: bindAd clears the ad container and inserts the RecommendInfo's ad
 * view.
 */
package recommend;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemAdLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final LbesecItemAdLayoutBinding binding;

    public AdViewHolder(LbesecItemAdLayoutBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bindAd(RecommendInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Clearing first keeps a recycled row from showing its previous ad alongside the new one.
        this.binding.adLayout.removeAllViews();
        this.binding.adLayout.addView(info.getAdView());
    }
}
