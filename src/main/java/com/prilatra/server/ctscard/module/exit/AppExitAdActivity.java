package com.prilatra.server.ctscard.module.exit;

import android.os.Handler;
import android.os.Looper;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;

import java.util.Objects;

import com.base.lib.common.config.FeatureSwitch;
import com.feature.exit.viewmodel.AppExitViewModel;
import com.feature.stats.analytics.Analytics;
import com.app.core.main.databinding.ActivityAppExitAdBinding;
import com.usecase.exit.UnlockExitUseCase;

/**
 * Exit page. It logs a show event and finishes itself two seconds after an exit request.
 */
public final class AppExitAdActivity extends BaseActivity<AppExitViewModel, ActivityAppExitAdBinding> {

    /**
     * Bound to the main looper so finish() runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable finishRunnable = new Runnable() {
        @Override
        public final void run() {
            finish();
        }
    };

    public final Object lockToken = new Object() {
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_exit_ad;
    }

    @Override
    public void onExitRequested() {

        // 露出当前页面
        Analytics.logEvent(
                Analytics.INSTANCE,
                "event_goodbye_page_show",
                null,
                null,
                6
        );
        if(!FeatureSwitch.isEnabled("app_exit_standalone")) {
            // Cancel first, so a repeated exit request restarts the 2000 ms delay instead of
            // queuing a second finish.
            handler.removeCallbacks(finishRunnable);
            handler.postDelayed(finishRunnable, 2000);
        } else {
            // Both branches schedule the same finish. This one only adds a check that
            // UnlockExitUseCase.INSTANCE is non-null.
            Objects.requireNonNull(UnlockExitUseCase.INSTANCE);
            handler.removeCallbacks(finishRunnable);
            handler.postDelayed(finishRunnable, 2000);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop any pending finish so it cannot run after the activity is destroyed.
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }
}
