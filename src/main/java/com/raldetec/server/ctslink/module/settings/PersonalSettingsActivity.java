/*
 * Hosts HtSettingsFragment in fl_container beneath a title bar. initView offsets the title bar for
 * the status bar and sets the app name as its title. Both the title text and the back icon finish
 * the activity. It then shows the fragment and logs a page-show event. showCurrentFragment copies
 * the launching intent's "source" extra into the fragment's arguments before replacing the
 * container.
 */
package com.raldetec.server.ctslink.module.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.ctstar.wifimagic.databinding.LbesecActivityPersonalSettingsBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.HtSettingsFragment;
import com.zenralix.matrix.DeviceInfoUtils;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

import analytics.TrackerHolder;

/**
* 个性化设置列表页面
*/
public final class PersonalSettingsActivity extends BaseActivity<BaseViewModel, LbesecActivityPersonalSettingsBinding> {
    public static final PersonalSettingsCompanion Companion = new PersonalSettingsCompanion();

    public PersonalSettingsActivity() {
    }

    @Override
    public void initView() {
        DeviceInfoUtils.applyStatusBarMargin(((LbesecActivityPersonalSettingsBinding) getBinding()).inTitleLayout.getRoot());
        ((LbesecActivityPersonalSettingsBinding) getBinding()).inTitleLayout.tvTitle.setText(getString(R.string.app_name));
        ((LbesecActivityPersonalSettingsBinding) getBinding()).inTitleLayout.tvTitle.setOnClickListener(view -> {
            finish();
        });
        ((LbesecActivityPersonalSettingsBinding) getBinding()).inTitleLayout.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Null arguments are acceptable here because showCurrentFragment supplies an empty Bundle.
        showCurrentFragment(HtSettingsFragment.Companion.newInstance(null));
        TrackerHolder.getInstance(App.Companion.getAppContext()).logEvent("event_setting_page_show");
    }

    public final void showCurrentFragment(Fragment fragment) {
        // Skipping the transaction while finishing avoids changing fragments on a closing
        // activity.
        if (!isFinishing()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // This guarantees an arguments Bundle exists, so the source value can be added.
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                // getStringExtra returns null when the extra is absent, in which case "source" is
                // stored as null.
                arguments.putString("source", getIntent().getStringExtra("source"));
            }
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost that the change may be lost if the activity is restored.
            beginTransaction.replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    public static final class PersonalSettingsCompanion {
        public PersonalSettingsCompanion() {
        }

        /**
         * Opens this activity from any Context with the given intent flag.
         */
        public final void start(Context cxt) {
            Intent intent = new Intent(cxt, PersonalSettingsActivity.class);
            intent.setFlags(67108864);
            cxt.startActivity(intent);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_personal_settings;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

}
