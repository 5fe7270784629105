/*
 * Opens a settings page that hosts PersonalSettingsFragment under a title bar. setupPage adjusts
 * the title bar for the status bar, then sets the title text. It makes both the title and the back
 * icon close the page through PersonalSettingsClickListener. Next it puts the fragment into
 * fl_container with the launching intent's "source" extra. Finally it logs a page-show event.
 */
package com.prilatra.server.ctscard.module.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.thinkingdata.android.R;

import com.jalritec.ui.base.BaseActivity;

import core.common.tools.helper.AdManager;
import core.common.tools.stats.Analytics;
import core.feature.module.main.page.personal.PersonalSettingsFragment;
import core.gen.ui.layout.binding.PersonalSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import core.common.base.model.AppExitViewModel;

public final class PersonalSettingsActivity extends BaseActivity<AppExitViewModel, PersonalSettingsBinding> {

    @Override
    public void setupPage() {
        ViewDataBinding titleBinding = getBinding().inTitleLayout;
        Intrinsics.checkNotNullExpressionValue(titleBinding, "binding.inTitleLayout");
        View titleRoot = titleBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(titleRoot, "binding.inTitleLayout.root");
        AdManager.adjustForStatusBar(titleRoot);
        TextView titleView = getBinding().inTitleLayout.tvTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.inTitleLayout.tvTitle");
        // This R is cn.thinkingdata.android.R, so app_name comes from that class. The layout and
        // container ids come from com.raldetec.server.ctslink.R.
        titleView.setText((CharSequence)this.getString(R.string.app_name));
        // Indexes 0 and 1 both finish this activity, so a tap on either the title or the back icon
        // closes the page.
        getBinding().inTitleLayout.tvTitle.setOnClickListener(new PersonalSettingsClickListener(0, this));
        getBinding().inTitleLayout.ivBack.setOnClickListener(new PersonalSettingsClickListener(1, this));


        Fragment fragment = new PersonalSettingsFragment();
        // The arguments start as null and are replaced by an empty Bundle inside the if, so the
        // putString below always has a Bundle to write to.
        fragment.setArguments(null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // A finishing activity skips the fragment transaction, but the show event below is still
        // logged.
        if (!isFinishing()) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "supportFragmentManager.beginTransaction()");
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }

            Bundle arguments = fragment.getArguments();
            Intrinsics.checkNotNull(arguments);
            // getStringExtra returns null when the intent has no "source", and the fragment then
            // gets a null value under that key.
            arguments.putString("source", this.getIntent().getStringExtra("source"));
            // replace removes whatever fragment fl_container already holds. No tag is given, so
            // the fragment can't be found later by tag.
            fragmentTransaction.replace(com.raldetec.server.ctslink.R.id.fl_container, fragment, (String)null);
            fragmentTransaction.commit();
        }

        String event = "event_setting_page_show";
        Analytics.INSTANCE.logEvent(event, null, null);
    }

    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return com.raldetec.server.ctslink.R.layout.activity_personal_settings;
    }
}
