/*
 * Activity that shows the lbesec_activity_app_exit_ad layout, tracks a page-show event when its
 * view is set up, and closes itself 2000 ms later through a main-looper Handler. initView
 * schedules the finish whichever state the app_exit_standalone switch is in, and onDestroy cancels
 * it.
 */
package com.raldetec.server.ctslink.module.exit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

import java.util.Objects;

import adconfig.AdSwitch;
import analytics.TrackerHolder;
import com.android.ctstar.wifimagic.databinding.LbesecActivityAppExitAdBinding;
import com.zenralix.uniads.AdManager;

public final class AppExitAdActivity extends BaseActivity<BaseViewModel, LbesecActivityAppExitAdBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppExitAdActivity.class));
    }

    /**
     * Bound to the main looper so that finishRunnable, and with it finish, runs on the UI thread.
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
    public int getBindLayout() {
        return R.layout.lbesec_activity_app_exit_ad;
    }

    @Override
    public void initView() {

        // 露出当前页面
        TrackerHolder.getInstance(this).track(
                "event_goodbye_page_show"
        );
        if(!AdSwitch.isEnabled("app_exit_standalone")) {
            // Clearing first keeps at most one finish pending if initView runs again.
            handler.removeCallbacks(finishRunnable);
            handler.postDelayed(finishRunnable, 2000);
        } else {
            Objects.requireNonNull(AdManager.getInstance());
            handler.removeCallbacks(finishRunnable);
            handler.postDelayed(finishRunnable, 2000);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a finish that is still pending once the activity is destroyed early.
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
