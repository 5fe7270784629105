/*
 * Shows a static tip page. It logs a show event when its views are set up and a close event when
 * the page is left. The back icon, the close button and the system back key all leave through
 * onBackPressed.
 */
package com.prilatra.server.ctscard.module.wifidefense;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;

import common.app.view.layout.databinding.ActivityTipBinding;
import common.core.ui.viewmodel.AppExitViewModel;
import common.core.util.stats.Analytics;

public final class TipActivity extends BaseActivity<AppExitViewModel, ActivityTipBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tip;
    }

    @Override
    public void initView() {
        getBinding().ivBack.setOnClickListener(new TipClickListener(0, this));
        getBinding().btnClose.setOnClickListener(new TipClickListener(1, this));
        // This runs on each initView call and pairs with the close event logged in onBackPressed.
        Analytics.INSTANCE.trackEvent("event_network_devices_course_page_show", null, null);
    }

    @Override
    public void onBackPressed() {
        // The event is logged before exitHelper runs, so both buttons and the back key record the
        // close.
        Analytics.logEvent$default(Analytics.INSTANCE, "event_network_devices_course_page_close", null, null, 6);
        exitHelper.exit();
    }

    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }
}
