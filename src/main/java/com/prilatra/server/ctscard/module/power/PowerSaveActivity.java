package com.prilatra.server.ctscard.module.power;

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
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType;
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity;

import core.feature.module.main.page.dialog.ExitDialog;
import core.feature.module.main.page.power.PowerExitListener;
import core.gen.ui.layout.binding.PowerSaveBinding;
import core.data.local.prefs.store.SpHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import core.common.base.dialog.BaseDialog;
import core.common.base.model.AppExitViewModel;
import core.common.tools.stats.Analytics;

/**
 * Battery-saving scan page. The start button swaps in the saving panel and plays the animation.
 * When it ends, scanDone turns true, which records the scan time, opens the recommendation page
 * and finishes this page.
 */
public final class PowerSaveActivity extends BaseActivity<AppExitViewModel, PowerSaveBinding> {

    public ExitDialog dialog;
    /**
     * Starts false, so observing it during setup does not complete the scan. Only the animation
     * end sets it true.
     */
    public MutableLiveData<Boolean> scanDone = new MutableLiveData<Boolean>(false);
    /**
     * When true, a finished scan still dismisses the dialog but skips the cooldown write, the
     * recommendation page and finish().
     */
    public boolean recommendShown;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Static accessor so PowerSaveClickListener can reach the binding from outside the class.
     */
    public static final PowerSaveBinding getBinding(PowerSaveActivity activity) {
        return activity.getBinding();
    }

    // The scan page is shown again only 30 minutes after the last completed scan.
    public static final boolean isCooldownExpired() {
        SpHelper helper = SpHelper.INSTANCE;
        String key = "power_save_cd";
        long defaultValue = 0;
        long lastTime = helper.getLong(key, defaultValue);
        // 1000 * 60 * 30 = 1,800,000 ms. With no stored time the default 0 makes the difference
        // the full current epoch time, so the first run always passes. The key must match the one
        // written in setupPage.
        return System.currentTimeMillis() - lastTime > 1000 * 60 * 30;
    }

    /**
     * Inside the cooldown the scan is skipped and the caller goes straight to the recommendation
     * page. The caller's source is passed on.
     */
    public static final void start(Context context, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        if (isCooldownExpired()) {
            Intent intent = new Intent(context, PowerSaveActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            // Same arguments as the launch after a finished scan, except that the caller's source
            // is forwarded.
            NewRecommandActivity.Launcher.start(NewRecommandActivity.LAUNCHER,
                                   context, context.getResources().getString(R.string.super_save_power),
                                   context.getResources().getString(R.string.power_saved), " ", CompleteRecommendType.POWER_SAVE,
                                   "event_finish_page_show", source, null, 64 * 2);
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press and replaces the stored reference, so
        // dismissDialog only reaches the latest one.
        ExitDialog dialog = new ExitDialog(this);
        this.dialog = dialog;
        dialog.setListener(new PowerExitListener(dialog, this));
        // super.onBackPressed() is never called, so back never closes the page directly. When this
        // check fails, back does nothing.
        if (u9aa.u99f.u9aa_2.ভঘ(this)) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any showing exit dialog so its window does not outlive the activity.
        dismissDialog();
    }

    /**
     * No-op when no dialog was created or it is not showing.
     */
    public final void dismissDialog() {
        BaseDialog d = this.dialog;
        if (d != null) {
            if (d != null && d.isShowing()) {
                ExitDialog shown = this.dialog;
                if (shown != null) {
                    shown.dismiss();
                }

            }
        }
    }

    @Override
    public void setupPage() {
        getBinding().btnBack.setOnClickListener(new PowerSaveClickListener(0, this));
        getBinding().btnScan.setOnClickListener(new PowerSaveClickListener(1, this));
        // IntRange includes both ends, so the tip shows an integer from 10 to 20.
        int min = 10;
        int max = 20;
        IntRange range = new IntRange(min, max);
        TextView textView = getBinding().tipValue;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tipValue");
        textView.setText(String.valueOf(RangesKt.random(range, Random.Default)));

        getBinding().btnStart.setOnClickListener(new PowerSaveClickListener(2, this));

        // Bound to this activity's lifecycle, so the change is delivered only while the page is
        // started.
        scanDone.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");

                if (it) {
                    // Dismissed first so an exit prompt open when the scan ends does not stay on
                    // screen.
                    dismissDialog();
                    if (recommendShown) {
                        return;
                    }
                    // Written before launching, so start() within the next 30 minutes skips the
                    // scan.
                    SpHelper.INSTANCE.putLong("power_save_cd", System.currentTimeMillis());
                    NewRecommandActivity.Launcher.start(NewRecommandActivity.LAUNCHER,
                                           PowerSaveActivity.this, getResources().getString(R.string.super_save_power),
                                           getResources().getString(R.string.power_saved), " ", CompleteRecommendType.POWER_SAVE,
                                           "event_finish_page_show", "power_save_page", null, 64 * 2);
                    // Finishing means back from the recommendation page does not return to a
                    // completed scan.
                    finish();
                }
            }
        });

        LottieAnimationView animationView = getBinding().animationView;
        AnimatorListenerAdapter animationListener = (new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // setValue needs the main thread. The animation is started from a click handler,
                // so its end callback arrives there.
                PowerSaveActivity.this.scanDone.setValue(true);
            }
        });
        animationView.addAnimatorListener((Animator.AnimatorListener)animationListener);
        Analytics analytics = Analytics.INSTANCE;
        String event = "event_battery_saving_scan_result";

        analytics.logEvent(event, null, null);
    }


    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_save;
    }

}
