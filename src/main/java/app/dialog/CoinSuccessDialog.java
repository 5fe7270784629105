/*
 * Shows a reward dialog with a coin count, its money equivalent, a continue button and an optional
 * native express ad below them. createContentView inflates the layout into binding7 and starts
 * loadAd. setCoinAmount and setContinueListener write into that binding, so they work only after
 * inflation and otherwise throw an uninitialized-property exception. The ad currently shown is
 * kept in nativeAd, and releaseAd empties the ad container and recycles that ad. releaseAd runs
 * before each new ad is attached, when the ad is disliked or dismissed, and when the dialog itself
 * is dismissed.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogCommonCoinSuccessLayoutBinding;

import app.ads.Ad;
import app.ads.AdListener;
import app.ads.AdView;
import app.ads.LoadCallback;
import adconfig.AdSwitch;
import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CoinSuccessDialog extends BaseDialog {

    /**
     * Kept so the ad's dislike callback can hand this activity to the ad loader.
     */
    public final FragmentActivity hostActivity;

    /**
     * Null until createContentView inflates the layout; every method below reads it through a
     * check that throws when it is still null.
     */
    public LbesecDialogCommonCoinSuccessLayoutBinding binding7;

    /**
     * The ad whose view sits in adContainer, or null when none is shown; releaseAd recycles it and
     * sets it back to null.
     */
    public AdView nativeAd;

    /**
     * Reports that a touch outside the dialog must not cancel it, so a stray tap does not close
     * the reward screen.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public CoinSuccessDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        this.hostActivity = hostActivity;
        // Clears the background of the base dialog's container view, so the background comes from
        // the inflated content layout.
        getBinding().container.setBackground(null);
    }

    /**
     * Writes the raw coin count into tvGold and the count divided by 1000 as a float into tvMoney,
     * between fixed prefix and suffix characters. For 1500 coins, tvGold shows 1500 and tvMoney
     * carries 1.5; for 1000 coins it carries 1.0, because float-to-string keeps at least one
     * decimal.
     */
    @SuppressLint("SetTextI18n")
    public final void setCoinAmount(int i) {
        LbesecDialogCommonCoinSuccessLayoutBinding binding = this.binding7;
        LbesecDialogCommonCoinSuccessLayoutBinding binding2 = null;
        // Throws if the layout has not been inflated yet; the same check guards the second read
        // below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.tvGold.setText(String.valueOf(i));
        LbesecDialogCommonCoinSuccessLayoutBinding binding3 = this.binding7;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }

        binding2.tvMoney.setText("\u2248" + i / 1000.0F + "\u5143");
    }

    /**
     * Empties the ad container before recycling the held ad, then forgets the ad, so a later call
     * finds nativeAd null and only clears the container again. It still needs the binding and
     * throws if called before inflation.
     */
    public final void releaseAd() {
        LbesecDialogCommonCoinSuccessLayoutBinding binding = this.binding7;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.adContainer.removeAllViews();
        com.zenralix.uniads.Ad adHolder = this.nativeAd;
        if (adHolder != null) {
            adHolder.recycle();
        }
        this.nativeAd = null;
    }

    /**
     * Routes taps on tvContinueReward to the caller's listener; a second call replaces the first,
     * because a view holds one click listener.
     */
    public final void setContinueListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        LbesecDialogCommonCoinSuccessLayoutBinding binding = this.binding7;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.tvContinueReward.setOnClickListener(viewListener);
    }

    // Loads the native express ad into the ad container when its placement is enabled.
    public final void loadAd() {
        // Nothing is requested when the placement switch is off or the manager has no loader for
        // it, so adContainer stays empty.
        if (AdSwitch.isEnabled("look_tips_native_express")) {
            Ad<AdView> adLoader = com.zenralix.uniads.AdManager.getInstance().getExpressLoader("look_tips_native_express");
            if (adLoader != null) {
                // Asks for an ad as wide as the screen minus 60 dp converted to pixels, with -1
                // passed as the height. On a 1080 px screen at density 3, that is 1080 - 180 = 900
                // px.
                adLoader.setSize(com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(getContext()) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(getContext().getApplicationContext(), 60), -1);
                // When the user dislikes the ad, releaseAd removes and recycles it; the stored
                // activity is supplied through getActivity.
                adLoader.setExtra(com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK, new com.zenralix.uniads.AdsExtras.DislikeCallback() {
                    @Override
                    public void onClose(String str) {
                        releaseAd();
                    }

                    @Override
                    public FragmentActivity getActivity() {
                        return CoinSuccessDialog.this.hostActivity;
                    }
                });
                adLoader.setLoadCallback(new LoadCallback<AdView>() {
                    @Override
                    public void onLoadSuccess(com.zenralix.uniads.AdHolder<AdView> adHolder) {
                        Intrinsics.checkNotNullParameter(adHolder, "ads");
                        // Recycles any ad still shown from an earlier load before the new one
                        // takes its place in nativeAd.
                        releaseAd();
                        nativeAd = adHolder.get();
                        com.zenralix.uniads.Ad adHolder2 = nativeAd;
                        if (adHolder2 != null) {
                            // Only dismissal acts here: it recycles the dismissed ad and clears
                            // the container. Show and interaction events just check their
                            // argument.
                            adHolder2.registerCallback(new AdListener() {
                                @Override
                                public void onAdDismiss(com.zenralix.uniads.Ad adHolder) {
                                    Intrinsics.checkNotNullParameter(adHolder, "ads");
                                    adHolder.recycle();
                                    releaseAd();
                                }

                                @Override
                                public void onAdInteraction(com.zenralix.uniads.Ad adHolder) {
                                    Intrinsics.checkNotNullParameter(adHolder, "ads");
                                }

                                @Override
                                public void onAdShow(com.zenralix.uniads.Ad adHolder) {
                                    Intrinsics.checkNotNullParameter(adHolder, "ads");
                                }
                            });
                        }
                        LbesecDialogCommonCoinSuccessLayoutBinding binding = CoinSuccessDialog.this.binding7;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding = null;
                        }
                        // Clears the container once more, then attaches the new ad's view.
                        binding.adContainer.removeAllViews();
                        LbesecDialogCommonCoinSuccessLayoutBinding binding3 = CoinSuccessDialog.this.binding7;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding3 = null;
                        }
                        binding3.adContainer.addView(nativeAd != null ? nativeAd.getAdsView() : null);
                    }

                    @Override
                    public void onLoadFailure() {
                    }
                });
                adLoader.load();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View createContentView(ViewGroup viewGroup) {
        // Inflates the layout without attaching it to the parent and stores the binding for the
        // other methods. It then pads the base dialog's root by the dp_16 dimension, truncated to
        // whole pixels.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.lbesec_dialog_common_coin_success_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026ss_layout, parent, false)");

        this.binding7 = (LbesecDialogCommonCoinSuccessLayoutBinding) inflate;
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(padding, padding, padding, padding);
        // The ad request starts only after binding7 is set, because its callbacks write into
        // adContainer.
        loadAd();
        LbesecDialogCommonCoinSuccessLayoutBinding binding = this.binding7;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void dismiss() {
        // Once the dialog is closed, releaseAd clears the container and recycles the ad instead of
        // leaving it attached.
        super.dismiss();
        releaseAd();
    }
}
