/*
 * Shows a static tip page, with its layout and a plain BaseViewModel supplied through the
 * overrides that the base activity calls. initView connects the back icon and the title to
 * onBackPressed and logs a page-show event. onBackPressed logs a close event before the normal
 * back handling, so taps and the system back key both record it. start launches the page from a
 * Context.
 */
package com.raldetec.server.ctslink.module.wifidefense;

import android.content.Context;
import android.content.Intent;

import analytics.TrackerHolder;

import com.android.ctstar.wifimagic.databinding.LbesecActivityTipBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

public final class TipActivity extends BaseActivity<BaseViewModel, LbesecActivityTipBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_tip;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        ((LbesecActivityTipBinding) getBinding()).icBack.setOnClickListener(view -> TipActivity.this.onBackPressed());
        ((LbesecActivityTipBinding) getBinding()).funcTitle.setOnClickListener(view -> TipActivity.this.onBackPressed());
        // The tracker is obtained through the application context rather than the activity.
        TrackerHolder.getInstance(App.Companion.getContext()).track("event_network_devices_course_page_show");
    }

    @Override
    public void onBackPressed() {
        // The event is logged before calling super, which may finish the activity.
        TrackerHolder.getInstance(App.Companion.getContext()).track("event_network_devices_course_page_close");
        super.onBackPressed();
    }

    /**
     * This delegates to the Companion so callers can write TipActivity.start(context) directly.
     */
    public static void start(Context context) { Companion.start(context); }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, TipActivity.class));
        }
    }
}
