/*
 * Hosts AdSetupFragment and records it in currentFragment. Both the back icon and the back key
 * finish the activity when the current fragment's simple class name matches AdSetupFragment's.
 * showCurrentFragment sets the title for the fragment, copies the intent's "source" extra into its
 * arguments, replaces fl_container and records the fragment. Those back handlers dereference
 * currentFragment, so initView must show a fragment before they can run.
 */
package com.raldetec.server.ctslink.module.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.ctstar.wifimagic.databinding.LbesecActivitySettingsBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

import analytics.TrackerHolder;

public final class SettingsActivity extends BaseActivity<BaseViewModel, LbesecActivitySettingsBinding> {
    public static final SettingsActivityCompanion Companion = new SettingsActivityCompanion();
    /**
     * This is set only in showCurrentFragment and is read by the back icon and by onKeyDown.
     */
    private Fragment currentFragment;

    /**
     * Returns false on both paths, so the key is reported as not handled. Finishing happens only
     * for the AdSetupFragment tag.
     */
    private final boolean switchFragment(String currentFragmentTag) {
        if (!TextUtils.equals(currentFragmentTag, AdSetupFragment.Companion.getSimpleName())) {
            return false;
        }
        finish();
        return false;
    }

    /**
     * Only the AdSetupFragment tag sets a title; any other tag leaves the current title unchanged.
     */
    private final void switchFragmentTitle(String currentFragmentTag) {
        if (TextUtils.equals(currentFragmentTag, AdSetupFragment.Companion.getSimpleName())) {
            setSettingTitle(AdSetupFragment.Companion.getTitleRes());
        }
    }

    public final void clearFullScreen() {
        if (getWindow() != null) {
            // Clears all system UI visibility flags. On API 21 and above, setStatusBarColor with 0
            // makes the status bar transparent.
            getWindow().getDecorView().setSystemUiVisibility(0);
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(0);
            }
        }
    }

    @Override
    public void initView() {
        clearFullScreen();
        ((LbesecActivitySettingsBinding) getBinding()).inTitleLayout.ivBack.setOnClickListener(view -> {
            // The current fragment is matched by simple class name, the same comparison that
            // onKeyDown uses through switchFragment.
            if (TextUtils.equals(this.currentFragment.getClass().getSimpleName(), AdSetupFragment.Companion.getSimpleName())) {
                finish();
            }
        });
        // Mask 1 makes the factory ignore the data argument, so the fragment starts with null
        // arguments and showCurrentFragment gives it a Bundle.
        showCurrentFragment(AdSetupFragment.Companion.newInstance$default(AdSetupFragment.Companion, null, 1, null));
        TrackerHolder.getInstance(App.Companion.getAppContext()).logEvent("event_setting_config_page_show");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            // For key code 4 the decision goes to switchFragment, and super is not called. Every
            // other key gets the default handling.
            String simpleName = this.currentFragment.getClass().getSimpleName();
            return switchFragment(simpleName);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setSettingTitle(int textResId) {
        ((LbesecActivitySettingsBinding) getBinding()).inTitleLayout.tvTitle.setText(getString(textResId));
    }

    public final void showCurrentFragment(Fragment fragment) {
        if (!isFinishing()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            String simpleName = fragment.getClass().getSimpleName();
            // The title is set from the fragment's class name before the transaction is committed.
            switchFragmentTitle(simpleName);
            Bundle arguments = fragment.getArguments();
            // The arguments cannot be null here because of the check above.
            arguments.putString("source", getIntent().getStringExtra("source"));
            beginTransaction.replace(R.id.fl_container, fragment).commitAllowingStateLoss();
            // Recording the fragment here is what the back handlers rely on when they read
            // currentFragment.
            this.currentFragment = fragment;
        }
    }

    public static final class SettingsActivityCompanion {
        public SettingsActivityCompanion() {
        }

        /**
         * Opens this activity from any Context with the given intent flag.
         */
        public final void start(Context cxt) {
            Intent intent = new Intent(cxt, SettingsActivity.class);
            intent.setFlags(67108864);
            cxt.startActivity(intent);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_settings;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

}
