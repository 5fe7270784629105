/*
 * Shows a dialog body with a continue button and an optional native express ad below it.
 * createContentView inflates the layout into binding2 and then starts the ad load, so the methods
 * that read binding2 must run after it. A successful load replaces any ad already shown. clearAd
 * empties the container and recycles the ad, and it runs on dismiss, on a dislike close and when
 * the ad itself is dismissed.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdListener;
import app.ads.AdLoader;
import app.ads.AdView;
import app.ads.LoadCallback;
import adconfig.AdSwitch;
import app.dialog2.BaseDialog;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogCommonCoinFailedLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * getBinding() is BaseDialog's outer binding, whose container and root are styled here. The body
 * views live in binding2.
 */
public final class CoinFailedDialog extends BaseDialog {
    public final FragmentActivity activity;
    /**
     * The ad currently shown, or null before a load succeeds and after clearAd.
     */
    public AdView ad;
    /**
     * Assigned only in createContentView. Until then every read below goes through
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public LbesecDialogCommonCoinFailedLayoutBinding binding2;

    public CoinFailedDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        this.activity = hostActivity;
        getBinding().container.setBackground(null);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createContentView. The null
     * assignment after the throw call is never reached.
     */
    public final void setContinueClickListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        LbesecDialogCommonCoinFailedLayoutBinding binding2 = this.binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.tvContinueReward.setOnClickListener(viewListener);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // attachToRoot is false. The view is handed back as the return value instead of being
        // added to the parent here.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.lbesec_dialog_common_coin_failed_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ed_layout, parent, false)");
        this.binding2 = (LbesecDialogCommonCoinFailedLayoutBinding) inflate;
        // getDimension returns pixels as a float. The cast truncates, and the one value pads all
        // four sides of the base root.
        int dimension = (int) this.getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(dimension, dimension, dimension, dimension);
        // The load must start after binding2 is assigned, because clearAd and the success callback
        // read it.
        loadAd();
        ViewDataBinding inflate2 = binding2;
        if (inflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate2 = null;
        }
        View root = inflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss runs first, then the ad container is emptied and the ad recycled.
        clearAd();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Can run repeatedly. With no ad it only empties the container, and ad ends up null either
     * way.
     */
    public final void clearAd() {
        LbesecDialogCommonCoinFailedLayoutBinding dialogGoldHintBinding = binding2;
        if (dialogGoldHintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogGoldHintBinding = null;
        }
        dialogGoldHintBinding.adContainer.removeAllViews();
        AdView adView = ad;
        if (adView != null) {
            adView.recycle();
        }
        ad = null;
    }

    public final void loadAd() {
        // Nothing loads when the look_tips_native_express switch is off or no loader exists for
        // that key, so the container stays empty.
        if (AdSwitch.isEnabled("look_tips_native_express")) {
            AdLoader<AdView> adLoader = com.zenralix.uniads.AdManager.getInstance().getExpressLoader("look_tips_native_express");
            if (adLoader != null) {
                final AdLoader<AdView> ad2 = adLoader;
                // The ad width is the screen width less 60 dp. On a 1080 px screen at 3 px per dp
                // that is 1080 - 180 = 900 px.
                ad2.setSize(com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(CoinFailedDialog.this.getContext()) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(CoinFailedDialog.this.getContext().getApplicationContext(), 60), -1);
                // When the user closes the ad through the dislike flow, it is cleared. The
                // callback also supplies the host activity.
                ad2.setExtra(com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK, new com.zenralix.uniads.AdsExtras.DislikeCallback() {

                    @Override
                    public void onClose(String hostAppId) {
                        clearAd();
                    }

                    @Override
                    public FragmentActivity getActivity() {
                        return activity;
                    }
                });
                // Both callbacks are set before load() at the end of this block, so they are in
                // place for its result.
                ad2.setLoadCallback(new LoadCallback<AdView>() {

                    @Override
                    public void onLoadFailure() {
                    }

                    @Override
                    public void onLoadSuccess(com.zenralix.uniads.AdHolder<AdView> uAd) {
                        Intrinsics.checkNotNullParameter(uAd, "ads");
                        clearAd();
                        ad = uAd.get();
                        AdView adView = ad;
                        if (adView != null) {
                            adView.registerCallback(new AdListener() {
                                @Override
                                public void onAdDismiss(com.zenralix.uniads.Ad ads) {
                                    Intrinsics.checkNotNullParameter(ads, "ads");
                                    ads.recycle();
                                    clearAd();
                                }

                                @Override
                                public void onAdInteraction(com.zenralix.uniads.Ad ads) {
                                    Intrinsics.checkNotNullParameter(ads, "ads");
                                }

                                @Override
                                public void onAdShow(com.zenralix.uniads.Ad ads) {
                                    Intrinsics.checkNotNullParameter(ads, "ads");
                                }
                            });
                        }
                        LbesecDialogCommonCoinFailedLayoutBinding binding2 = CoinFailedDialog.this.binding2;
                        View adView2 = null;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding2 = null;
                        }
                        binding2.adContainer.removeAllViews();
                        LbesecDialogCommonCoinFailedLayoutBinding binding1 = CoinFailedDialog.this.binding2;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding1 = null;
                        }
                        LinearLayout linearLayout = binding1.adContainer;
                        AdView adView3 = ad;
                        if (adView3 != null) {
                            adView2 = adView3.getAdsView();
                        }
                        linearLayout.addView(adView2);
                    }
                });
                adLoader.load();
            }
        }
    }

}
