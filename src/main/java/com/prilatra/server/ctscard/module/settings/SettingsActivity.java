/*
 * Hosts SettingsFragment in fl_container and remembers it in currentFragment. Both the hardware
 * back key and the back icon use that field to decide whether to finish. setupPage clears the
 * system UI flags, makes the status bar transparent, wires the back icon, commits the fragment and
 * then logs a page-show event. The back paths depend on setupPage having stored the fragment.
 */
package com.prilatra.server.ctscard.module.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;

import core.common.tools.stats.Analytics;
import core.feature.module.main.page.settings.SettingsFragment;
import core.gen.ui.layout.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import core.common.base.model.AppExitViewModel;

public final class SettingsActivity extends BaseActivity<AppExitViewModel, SettingsBinding> {

    /**
     * Set only in setupPage, and only when the activity is not finishing. Either back path throws
     * through the Kotlin intrinsic while it is still null.
     */
    public Fragment currentFragment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes only when the current fragment's simple class name equals
        // SettingsFragment's tag. Either way it returns false without calling super. All other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = this.currentFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                throw null;
            }
            String currSimpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(currSimpleName, "currentFragment.javaClass.simpleName");
            // The match works only if getTag() gives the same string that getSimpleName() returns
            // for the fragment's class.
            if (Intrinsics.areEqual(currSimpleName, SettingsFragment.Companion.getTag())) {
                this.finish();
            }

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void setupPage() {
        if (this.getWindow() != null) {
            Window window = this.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "this.window");
            // Passing 0 clears every system UI visibility flag. A status bar color of 0 has zero
            // alpha, so the bar is fully transparent.
            window.getDecorView().setSystemUiVisibility(0);
            window = this.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "this.window");
            window.setStatusBarColor(0);
        }

        getBinding().inTitleLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Fragment current = currentFragment;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                    throw null;
                }

                // Uses the same name-against-tag test as onKeyDown, so the back icon and the back
                // key behave alike.
                if (TextUtils.equals(current.getClass().getSimpleName(), SettingsFragment.Companion.getTag())) {
                    finish();
                }
            }
        });

        SettingsFragment.Companion fragmentTags = SettingsFragment.Companion;
        Fragment fragment = new SettingsFragment();
        // The arguments begin as null and get an empty Bundle at the check below, so the later
        // checkNotNull holds.
        fragment.setArguments(null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        if (!isFinishing()) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                fragment.setArguments(new Bundle());
            }

            String simpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "fragment.javaClass.simpleName");
            // The fragment is always a SettingsFragment, so the programme_ad_setting title appears
            // exactly when the tag matches the simple name, the same condition the back handlers
            // use.
            if (Intrinsics.areEqual(simpleName, fragmentTags.getTag())) {
                getBinding().inTitleLayout.tvTitle.setText((CharSequence)getString(R.string.programme_ad_setting));
            }

            Bundle fragmentArguments = fragment.getArguments();
            Intrinsics.checkNotNull(fragmentArguments);
            fragmentArguments.putString("source", this.getIntent().getStringExtra("source"));
            transaction.replace(R.id.fl_container, fragment, (String)null);
            transaction.commit();

            // The field is stored only after commit, inside the isFinishing guard, so a finishing
            // activity leaves it null.
            currentFragment = fragment;
        }
        // The event is logged whether or not the fragment was added. The final 6 marks the two
        // null arguments to take their default values.
        Analytics.logEvent$default(Analytics.INSTANCE, "event_setting_config_page_show", null, null, 6);
    }

    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
