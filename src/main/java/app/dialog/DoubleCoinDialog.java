/*
 * Shows a reward dialog with a gold amount, its money estimate, a button whose click handler the
 * host sets, and an optional native express ad. createContentView inflates the layout into
 * binding3, pads the base root, starts the ad load and calls setupKeyListener. setGoldAmount,
 * setDoubleClickListener, clearAd and hasAdView all read binding3, so they must run after it. A
 * loaded ad replaces the current one, and clearAd empties the container and recycles the ad on
 * dismiss, on a dislike close and on the ad's own dismiss.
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
import com.mk.game.databinding.LbesecDialogDoubleCoinLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * getBinding() is BaseDialog's outer binding, whose container background and root padding are set
 * here. The body views live in binding3.
 */
public final class DoubleCoinDialog extends BaseDialog {
    public final FragmentActivity activity;
    /**
     * The ad currently shown, or null before a successful load and after clearAd.
     */
    public AdView ad;
    /**
     * Assigned only in createContentView, and every read of it throws through Intrinsics while it
     * is still null.
     */
    public LbesecDialogDoubleCoinLayoutBinding binding3;

    public DoubleCoinDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        this.activity = hostActivity;
        getBinding().container.setBackground(null);
    }

    /**
     * Writes the raw amount to tvGold and an estimate at 1000 gold per unit to tvMoney. It throws
     * if called before createContentView.
     */
    @SuppressLint("SetTextI18n")
    public final void setGoldAmount(int goldAmount) {
        LbesecDialogDoubleCoinLayoutBinding binding3 = this.binding3;
        LbesecDialogDoubleCoinLayoutBinding binding1 = null;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.tvGold.setText(String.valueOf(goldAmount));

        // The second read copies the binding into binding1 only when it is non-null. Otherwise the
        // throw call ends the method.
        LbesecDialogDoubleCoinLayoutBinding binding2 = this.binding3;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding1 = binding2;
        }
        // This uses float division. 2500 gives "≈2.5元", 1500 gives "≈1.5元" and 1 gives "≈0.001元".
        binding1.tvMoney.setText("≈" + goldAmount / 1000.0F + "元");
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createContentView.
     */
    public final void setDoubleClickListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        LbesecDialogDoubleCoinLayoutBinding binding3 = this.binding3;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.tvDoubleReward.setOnClickListener(viewListener);
    }

    /**
     * Can run repeatedly. With no ad it only empties the container, and ad ends up null either
     * way.
     */
    public final void clearAd() {
        LbesecDialogDoubleCoinLayoutBinding sceneLpScanningLayoutBinding = binding3;
        if (sceneLpScanningLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sceneLpScanningLayoutBinding = null;
        }
        sceneLpScanningLayoutBinding.adContainer.removeAllViews();
        AdView adView = ad;
        if (adView != null) {
            adView.recycle();
        }
        ad = null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // attachToRoot is false, and the view is returned to the caller instead of being added
        // here.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.lbesec_dialog_double_coin_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…in_layout, parent, false)");
        this.binding3 = (LbesecDialogDoubleCoinLayoutBinding) inflate;
        // The pixel value from getDimension is truncated to int and applied to all four sides of
        // the base root.
        int dimension = (int) this.getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(dimension, dimension, dimension, dimension);
        // binding3 must already be set here, because the load callback and clearAd read it.
        loadAd();
        setupKeyListener();
        ViewDataBinding inflate2 = binding3;
        if (inflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate2 = null;
        }
        View root = inflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void loadAd() {
        // Nothing loads when the look_tips_native_express switch is off or no loader exists for
        // that key.
        if (AdSwitch.isEnabled("look_tips_native_express")) {
            AdLoader<AdView> adLoader2 = com.zenralix.uniads.AdManager.getInstance().getExpressLoader("look_tips_native_express");
            if (adLoader2 != null) {
                final AdLoader<AdView> ad2 = adLoader2;
                // The width is the screen width less 40 dp. At 3 px per dp on a 1080 px screen
                // that is 1080 - 120 = 960 px.
                ad2.setSize(com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(DoubleCoinDialog.this.getContext()) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(DoubleCoinDialog.this.getContext().getApplicationContext(), 40), -1);
                // A dislike close clears the ad, and the callback supplies the host activity.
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
                // Callbacks are set before load() at the end of this block, so they are in place
                // for its result.
                ad2.setLoadCallback(new LoadCallback<AdView>() {

                    @Override
                    public void onLoadFailure() {
                    }

                    @Override
                    public void onLoadSuccess(com.zenralix.uniads.AdHolder<AdView> uAd2) {
                        Intrinsics.checkNotNullParameter(uAd2, "ads");
                        clearAd();
                        ad = uAd2.get();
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
                        LbesecDialogDoubleCoinLayoutBinding binding3 = DoubleCoinDialog.this.binding3;
                        View adView2 = null;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding3 = null;
                        }
                        binding3.adContainer.removeAllViews();
                        LbesecDialogDoubleCoinLayoutBinding binding2 = DoubleCoinDialog.this.binding3;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding2 = null;
                        }
                        LinearLayout linearLayout = binding2.adContainer;
                        AdView adView3 = ad;
                        if (adView3 != null) {
                            adView2 = adView3.getAdsView();
                        }
                        linearLayout.addView(adView2);
                    }
                });
                adLoader2.load();
            }
        }
    }

    /**
     * Returns true only while the container holds a child, that is, after a successful load and
     * before the next clearAd. It throws if called before createContentView.
     */
    public final boolean hasAdView() {
        LbesecDialogDoubleCoinLayoutBinding sceneLpScanningLayoutBinding1 = binding3;
        if (sceneLpScanningLayoutBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sceneLpScanningLayoutBinding1 = null;
        }
        return sceneLpScanningLayoutBinding1.adContainer.getChildCount() > 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The dialog is dismissed first, then the ad views are removed and the ad recycled.
        clearAd();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

}
