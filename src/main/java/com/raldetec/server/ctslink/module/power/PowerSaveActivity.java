/*
 * Runs a power-saving scan page and chooses its entry point. start opens this activity with a
 * "source" extra while isCooldownOver is true, and otherwise goes straight to the
 * NewRecommandActivity completion page. In initView, the back icon and title lead to a
 * confirm-stop dialog, and the scan button plays the Lottie animation. When the animation ends,
 * scanDone is set true. Its observer then closes any dialog, calls
 * PowerCleanHelper.onCleanFinished, opens the completion page and finishes.
 */
package com.raldetec.server.ctslink.module.power;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.raldetec.server.ctslink.module.complete.FeatureType;
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity;

import app.dialog3.ConfirmStopDialog;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPowerSaveBinding;
import com.zenralix.matrix.DeviceInfoUtils;
import powersave.PowerCleanHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.dialog2.BaseDialog;
import com.jalritec.ui.base.BaseViewModel;
import analytics.TrackerHolder;

public final class PowerSaveActivity extends BaseActivity<BaseViewModel, LbesecActivityPowerSaveBinding> {

    /**
     * Holds the latest confirm dialog so dismissDialog can close it when the scan ends or the
     * activity is destroyed. It stays null until the first back press.
     */
    public ConfirmStopDialog dialog;
    /**
     * Starts as false and becomes true only in the animation end callback.
     */
    public MutableLiveData<Boolean> scanDone = new MutableLiveData<Boolean>(false);
    public boolean recommendShown;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public static final LbesecActivityPowerSaveBinding getBinding(PowerSaveActivity activity) {
        return activity.getBinding();
    }

    // The scan page is shown again only 30 minutes after the last completed scan.
    public static final boolean isCooldownOver() {
        // 1000 * 60 * 30 = 1,800,000 ms. With no stored time the default 0 makes the difference
        // the full current epoch time, so the first run always passes. The key ("power_save_cd")
        // is PowerCleanHelper's, the one written in initView.
        return PowerCleanHelper.needsCleanNow();
    }

    /** The charge page starts the scan without a source of its own. */
    public static final void start(Context context) {
        // Uses "charge_page" as the source, so it follows the same cooldown branch as the
        // two-argument start.
        start(context, "charge_page");
    }

    public static final Companion Companion = new Companion();

    /** The completion page calls these through Companion. */
    public static final class Companion {
        /**
         * Reports the same check that start uses to choose between the scan page and the
         * completion page.
         */
        public final boolean isAvailable() {
            return isCooldownOver();
        }

        public final void start(Context context, String source) {
            PowerSaveActivity.start(context, source);
        }
    }

    public static final void start(Context context, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // Only a true cooldown check launches this activity. When it is false, the caller lands on
        // the completion page with its own source, and no scan runs.
        if (isCooldownOver()) {
            Intent intent = new Intent(context, PowerSaveActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            NewRecommandActivity.start(
                                   context, context.getResources().getString(R.string.super_save_power),
                                   context.getResources().getString(R.string.power_saved), " ", FeatureType.POWER_SAVE,
                                   "event_finish_page_show", source, null, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: each press builds a new dialog and replaces the field.
        // Only the stop listener's finish closes the page, and super.onBackPressed is not called.
        // If the activity is not alive, the dialog is built but not shown.
        ConfirmStopDialog dialog = new ConfirmStopDialog(this);
        this.dialog = dialog;
        dialog.setStopListener(v -> { dialog.dismiss(); finish(); });
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a confirm dialog that is still showing when the activity is destroyed.
        dismissDialog();
    }

    public final void dismissDialog() {
        BaseDialog d = this.dialog;
        if (d != null) {
            // dismiss runs only while the dialog reports that it is showing. A dialog that was
            // built but never shown is left alone.
            if (d != null && d.isDialogShowing()) {
                ConfirmStopDialog shown = this.dialog;
                if (shown != null) {
                    shown.dismiss();
                }

            }
        }
    }

    @Override
    public void initView() {
        getBinding().icBack.setOnClickListener(new PowerSaveClickListener(0, this));
        getBinding().funcTitle.setOnClickListener(new PowerSaveClickListener(1, this));
        // IntRange includes both ends, so the tip is one of 11 values from 10 to 20, for example
        // "14".
        int min = 10;
        int max = 20;
        IntRange range = new IntRange(min, max);
        TextView textView = getBinding().tipValue;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tipValue");
        textView.setText(String.valueOf(RangesKt.random(range, Random.Default)));

        getBinding().toSavePower.setOnClickListener(new PowerSaveClickListener(2, this));

        // The observer is tied to this activity's lifecycle and also receives the initial false,
        // which the if ignores.
        scanDone.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");

                if (it) {
                    // Closes the stop dialog if the user pressed back while the animation was
                    // playing.
                    dismissDialog();
                    if (recommendShown) {
                        return;
                    }
                    // Called only after the animation has ended, and before the completion page
                    // opens.
                    PowerCleanHelper.onCleanFinished();
                    NewRecommandActivity.start(
                                           PowerSaveActivity.this, getResources().getString(R.string.super_save_power),
                                           getResources().getString(R.string.power_saved), " ", FeatureType.POWER_SAVE,
                                           "event_finish_page_show", "power_save_page", null, null);
                    // Finishing removes the scan page, so going back from the completion page does
                    // not return to it.
                    finish();
                }
            }
        });

        LottieAnimationView animationView = getBinding().savePAnim;
        // The animation is only loaded here; it starts when PowerSaveClickListener index 2 calls
        // playAnimation.
        animationView.setAnimation(R.raw.power_save);
        AnimatorListenerAdapter animationListener = (new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // setValue delivers the new value to the observer at once; it is the main-thread
                // setter, used here from the animator's end callback.
                PowerSaveActivity.this.scanDone.setValue(true);
            }
        });
        animationView.addAnimatorListener((Animator.AnimatorListener)animationListener);
        String event = "event_battery_saving_scan_result";

        // Logged each time initView runs, before any scan is started.
        TrackerHolder.getInstance(this).logEvent(event);
    }


    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_power_save;
    }

}
