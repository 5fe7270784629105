/*
 * Shows the privacy-policy text with agree and disagree buttons. initView parses an HTML string
 * resource, wraps each link in a PolicyLinkSpan over the same text range and makes the links
 * tappable. Disagree only logs and closes. Agree turns off strict verify mode, marks the user as
 * allowed, stores the "has_shown_policy" flag that SplashActivity checks, and restarts
 * SplashActivity. Showing, confirming and denying are each tracked.
 */
package com.raldetec.server.ctslink.module.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPrivacyPolicyBinding;

import java.util.Objects;

import analytics.TrackerHolder;
import app.feature.ui.module.page.home.PolicyLinkSpan;
import app.prefs.MpSharedPreferences;
import app.prefs.MultiProcessPrefs;
import app.storage.EventLogger;
import com.jalritec.module_base.ModuleBaseApp;
import com.zenralix.uniads.AdManager;
import privacy.PrivacyPolicy;

public final class PrivacyPolicyActivity extends BaseActivity<BaseViewModel, LbesecActivityPrivacyPolicyBinding> {

  @Override
  public int getBindLayout() {
    return R.layout.lbesec_activity_privacy_policy;
  }


  @Override
  public void initView() {
    Spanned spanned = Html.fromHtml(
        getResources().getString(R.string.policy_desc_main));
    SpannableStringBuilder spannableStringBuilder =
        new SpannableStringBuilder(spanned);
    // Collects every URLSpan across the whole parsed text.
    URLSpan[] urls = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);

    for (URLSpan span : urls) {
      int start = spannableStringBuilder.getSpanStart(span);
      int end = spannableStringBuilder.getSpanEnd(span);
      int flags = spannableStringBuilder.getSpanFlags(span);
      // The old span is removed before the new one is set, and its start, end and flags are
      // reused, so the replacement covers exactly the same text.
      spannableStringBuilder.removeSpan(span);
      spannableStringBuilder.setSpan(new PolicyLinkSpan(span, span
          .getURL()), start, end, flags);
    }
    TextView textView = getBinding().contentPolicy;
    // Without LinkMovementMethod, taps on the clickable spans would not reach them.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView = getBinding().contentPolicy;
    textView.setText(spannableStringBuilder);
    getBinding().actionDisagree.setOnClickListener(
        view -> {
          TrackerHolder.getInstance(this).track("policy_dialog_deny");
          finish();
        });
    getBinding().actionAgree.setOnClickListener(
        view -> {
          SharedPreferences.Editor editor =
              MultiProcessPrefs.getInstance(this).getPage("page_default").edit();
          editor.putBoolean("strict_verify_mode", false);
          // commit() writes synchronously, so the strict_verify_mode value is stored before the
          // same page is read back just below.
          editor.commit();
          MpSharedPreferences confEditor = MultiProcessPrefs.getInstance(this).getPage("page_ads_configuration");
          // Any failure while reading the ad config is swallowed, so agreeing always goes on to
          // the steps that follow.
          try {
            String key = MultiProcessPrefs.getInstance(this).getPage("page_default").getBoolean("strict_verify_mode", true) ? "key_strict_ads_configuration" : "key_ads_configuration";
            if (confEditor.getString(key, null) != null) {
              Objects.requireNonNull(AdManager.getInstance());
            }
          } catch (Exception ignored) {
          }

          Context context = ModuleBaseApp.Companion.getContext();
          PrivacyPolicy.instance.setUserAllowed(context, true);
          SharedPreferences sharedPreferences = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
          // SplashActivity redirects here while this flag is false, so setting it ends that
          // redirect on the next launch.
          sharedPreferences.edit().putBoolean("has_shown_policy", true).apply();

          // The splash screen starts again and now passes the policy check.
          startActivity(new Intent(this, SplashActivity.class));

          TrackerHolder.getInstance(this).track("policy_dialog_confirm");
          finish();
        });
    TrackerHolder.getInstance(this).track("policy_dialog_show");

  }

  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  public PrivacyPolicyActivity() {
    EventLogger.INSTANCE.getBoolean("is_show_allow_recommend_switch", true);
  }
}
