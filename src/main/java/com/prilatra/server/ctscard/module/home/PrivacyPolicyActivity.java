package com.prilatra.server.ctscard.module.home;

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

import java.util.Objects;

import app.base.library.LibraryApp;
import app.common.ui.exit.AppExitViewModel;
import app.common.util.analytics.Analytics;
import app.common.util.store.KeyValueStore;
import app.feature.ui.module.page.home.PolicyLinkSpan;
import app.generated.view.layout.binding.ActivityPrivacyPolicyBinding;
import app.lib.ads.AdManager;
import app.lib.config.ConfigManager;
import app.lib.config.FileInfoItem;
import app.lib.config.prefs.ItemBindListenerHost;

/**
 * SplashActivity opens this screen until "has_shown_policy" is set. Deny closes without setting
 * it, so the screen returns on the next launch.
 */
public final class PrivacyPolicyActivity extends BaseActivity<AppExitViewModel, ActivityPrivacyPolicyBinding> {

  @Override
  public int getLayoutId() {
    return R.layout.activity_privacy_policy;
  }


  @Override
  public void initView() {
    Spanned spanned = Html.fromHtml(
        getResources().getString(R.string.policy_desc_main));
    SpannableStringBuilder spannableStringBuilder =
        new SpannableStringBuilder(spanned);
    // Each URLSpan from the HTML gets a PolicyLinkSpan over the same range and flags, so link
    // clicks reach PolicyLinkSpan.
    URLSpan[] urls = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);

    for (URLSpan span : urls) {
      int start = spannableStringBuilder.getSpanStart(span);
      int end = spannableStringBuilder.getSpanEnd(span);
      int flags = spannableStringBuilder.getSpanFlags(span);
      spannableStringBuilder.setSpan(new PolicyLinkSpan(span, span
          .getURL()), start, end, flags);
    }
    TextView textView = getBinding().tvDesc;
    // Without LinkMovementMethod, the spans in the text receive no clicks.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView = getBinding().tvDesc;
    textView.setText(spannableStringBuilder);
    getBinding().denyButton.setOnClickListener(
        view -> {
          Analytics.INSTANCE.track("policy_dialog_deny", null, null);
          finish();
        });
    getBinding().confirmButton.setOnClickListener(
        view -> {
          ItemBindListenerHost.Editor editor = (ItemBindListenerHost.Editor)
              ((ItemBindListenerHost) ConfigManager.getInstance().getPage("page_default")).editor();
          // The key chosen below reads "strict_verify_mode" back after this commit.
          editor.setBoolean("strict_verify_mode", false);
          editor.commit();
          FileInfoItem confEditor = ConfigManager.getInstance().getPage("page_ads_configuration");
          // Lookup failures are swallowed so that accepting always goes on to the splash screen.
          try {
            String key = ((ItemBindListenerHost) ConfigManager.getInstance().getPage("page_default")).getBoolean("strict_verify_mode", true) ? "key_strict_ads_configuration" : "key_ads_configuration";
            if (((ItemBindListenerHost) confEditor).getConfig(key, null) != null) {
              Objects.requireNonNull(AdManager.INSTANCE);
            }
          } catch (Exception ignored) {
          }

          Context context = LibraryApp.getContext();
          SharedPreferences sharedPreferences = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
          // This flag lets SplashActivity skip the policy screen from now on.
          sharedPreferences.edit().putBoolean("has_shown_policy", true).apply();

          startActivity(new Intent(this, SplashActivity.class));

          Analytics.INSTANCE.track("policy_dialog_confirm", null, null);
          finish();
        });
    Analytics.INSTANCE.track("policy_dialog_show", null, null);

  }

  @Override
  public Class<AppExitViewModel> getViewModelClass() {
    return AppExitViewModel.class;
  }

  public PrivacyPolicyActivity() {
    KeyValueStore.getBoolean("is_show_allow_recommend_switch", true);
  }
}
