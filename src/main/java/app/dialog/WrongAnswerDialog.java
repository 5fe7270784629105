/*
 * Shows a wrong-answer dialog with a pulsing view-tips button, a continue row, a close image and
 * an optional native express ad. createContentView inflates the layout into binding6, starts the
 * pulse animator, calls setupKeyListener and then loadAd. The listener setters write into binding6
 * and throw an uninitialized-property exception if called before that. The shown ad lives in
 * nativeAd and the animation in animator; dismiss releases the ad through releaseAd and then
 * cancels and drops the animator.
 */
package app.dialog;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogWrongAnswerLayoutBinding;

import app.ads.Ad;
import app.ads.AdListener;
import app.ads.AdView;
import app.ads.LoadCallback;
import app.animation.PulseAnimator;
import adconfig.AdSwitch;
import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WrongAnswerDialog extends BaseDialog {

    /**
     * Given back to the ad through the dislike callback's getActivity.
     */
    public final FragmentActivity hostActivity;

    /**
     * Null until createContentView inflates the layout; every access below throws while it is
     * null.
     */
    public LbesecDialogWrongAnswerLayoutBinding binding6;

    /**
     * The ad whose view is in adContainer, or null; releaseAd recycles it and sets it back to
     * null.
     */
    public AdView nativeAd;

    /**
     * Pulse on tvViewTips, created in createContentView and cancelled and cleared in dismiss.
     */
    public Animator animator;

    /**
     * A touch outside the dialog does not cancel it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public WrongAnswerDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        this.hostActivity = hostActivity;
        // Clears the background of the base dialog's container view.
        getBinding().container.setBackground(null);
    }

    /**
     * Routes taps on the tvViewTips frame, the same view that pulses, to the caller's listener.
     */
    public final void setViewTipsListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        LbesecDialogWrongAnswerLayoutBinding lbesecDialogWrongAnswerLayoutBinding = this.binding6;
        if (lbesecDialogWrongAnswerLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogWrongAnswerLayoutBinding = null;
        }

        lbesecDialogWrongAnswerLayoutBinding.tvViewTips.setOnClickListener(viewListener);
    }

    /**
     * Empties adContainer, recycles the held ad and forgets it. Repeated calls just clear the
     * empty container, but a call before inflation throws.
     */
    public final void releaseAd() {
        LbesecDialogWrongAnswerLayoutBinding binding = this.binding6;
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
     * Gives the same listener to the continue row and the close image, so both run identical code.
     * Neither is dismissed here unless the listener does it.
     */
    public final void setContinueListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        LbesecDialogWrongAnswerLayoutBinding binding = this.binding6;
        LbesecDialogWrongAnswerLayoutBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.llContinue.setOnClickListener(viewListener);
        LbesecDialogWrongAnswerLayoutBinding binding3 = this.binding6;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }

        binding2.ivCloseBut.setOnClickListener(viewListener);
    }

    // Loads the native express ad into the ad container when its placement is enabled.
    public final void loadAd() {
        // No request is made when the placement is switched off or has no loader.
        if (AdSwitch.isEnabled("look_tips_native_express")) {
            Ad<AdView> adLoader = com.zenralix.uniads.AdManager.getInstance().getExpressLoader("look_tips_native_express");
            if (adLoader != null) {
                // Width is the screen minus 40 dp in pixels, 20 dp less margin than in the coin
                // dialog, with -1 passed as the height. On a 1080 px screen at density 3, that is
                // 1080 - 120 = 960 px.
                adLoader.setSize(com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(getContext()) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(getContext().getApplicationContext(), 40), -1);
                // Disliking the ad removes and recycles it through releaseAd; the stored activity
                // is supplied through getActivity.
                adLoader.setExtra(com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK, new com.zenralix.uniads.AdsExtras.DislikeCallback() {
                    @Override 
                    public void onClose(String str) {
                        releaseAd();
                    }

                    @Override 
                    public FragmentActivity getActivity() {
                        return WrongAnswerDialog.this.hostActivity;
                    }
                });
                adLoader.setLoadCallback(new LoadCallback<AdView>() {
                    @Override 
                    public void onLoadSuccess(com.zenralix.uniads.AdHolder<AdView> adHolder) {
                        Intrinsics.checkNotNullParameter(adHolder, "ads");
                        // Recycles the ad from any earlier load first, so only the newest one is
                        // held in nativeAd.
                        releaseAd();
                        nativeAd = adHolder.get();
                        com.zenralix.uniads.Ad adHolder2 = nativeAd;
                        if (adHolder2 != null) {
                            // On dismissal, the dismissed ad is recycled and the container
                            // cleared; show and interaction events only check their argument.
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
                        LbesecDialogWrongAnswerLayoutBinding binding = WrongAnswerDialog.this.binding6;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding = null;
                        }
                        // Clears the container again before adding the new ad view, so this
                        // callback leaves a single ad view in it.
                        binding.adContainer.removeAllViews();
                        LbesecDialogWrongAnswerLayoutBinding binding3 = WrongAnswerDialog.this.binding6;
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

    @Override 
    public View createContentView(ViewGroup container) {
        // Inflates the layout unattached to the parent, stores the binding, and pads the base root
        // by dp_16 truncated to whole pixels.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.lbesec_dialog_wrong_answer_layout, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026er_layout, parent, false)");

        this.binding6 = (LbesecDialogWrongAnswerLayoutBinding) dataBinding;
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(padding, padding, padding, padding);
        PulseAnimator pulseAnimator = PulseAnimator.INSTANCE;
        LbesecDialogWrongAnswerLayoutBinding binding = this.binding6;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        FrameLayout frameLayout = binding.tvViewTips;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.tvViewTips");
        // Builds a pulse on tvViewTips with the values 1.0f and 1.1f and starts it at once; the
        // animator is kept so that dismiss can cancel it.
        this.animator = pulseAnimator.pulse(frameLayout, 1.0f, 1.1f);
        Animator animator = this.animator;
        if (animator != null) {
            animator.start();
        }
        setupKeyListener();
        // The ad is requested after binding6 is set, since the load callback writes into
        // adContainer.
        loadAd();
        LbesecDialogWrongAnswerLayoutBinding binding2 = this.binding6;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }

        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override 
    public void dismiss() {
        // Releases the ad, then cancels the animator so it stops running on tvViewTips. Nulling
        // the field makes a repeated dismiss skip the cancel.
        super.dismiss();
        releaseAd();
        if (this.animator != null) {
            Animator animator = this.animator;
            if (animator != null) {
                animator.cancel();
            }
            this.animator = null;
        }
    }
}
