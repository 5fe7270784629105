/*
 * Acts as the launch screen. Unless the policy has been accepted, builds targeting API 23 or
 * higher redirect to PrivacyPolicyActivity. Otherwise initView reads the go-to-main flag and
 * source from the intent, logs a splash event and adds SplashFragment. goToMainOnUiThread then
 * opens MainActivity once the rest of a 3 s minimum has passed, or simply finishes when goToMain
 * is false. onDestroy logs the time spent and drops any pending launch.
 */
package com.raldetec.server.ctslink.module.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import adconfig.AdSwitch;
import analytics.TrackerHolder;
import app.feature.ui.module.page.home.SplashFragment;
import com.zenralix.uniads.AdManager;
import stats.JsonUtils;

public final class SplashActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {
  /**
   * Minimum time in ms the splash stays up when goToMainOnUiThread is called with fromAds true.
   */
  public final int splashDelayMillis = 3000;

  /**
   * Defaults to true and is overridden by the EXTRA_GOTO_MAIN extra.
   */
  public boolean goToMain = true;

  /**
   * Set from elapsedRealtime in initView. If initView returns early, it stays 0 and the logged
   * duration equals the whole elapsedRealtime value.
   */
  public long startTime;

  public String source = "launcher";

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void onDestroy() {
    super.onDestroy();

    // elapsedRealtime is monotonic and unaffected by wall-clock changes.
    long duration = Math.abs(SystemClock.elapsedRealtime() - startTime);
    TrackerHolder.getInstance(this).track("event_splash_exit", "continued_time", String.valueOf(duration));
    // Clears the delayed MainActivity launch if the screen is destroyed before the delay ends.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void initView() {
    SharedPreferences sharedPreferences = getSharedPreferences(
        "splash", Context.MODE_PRIVATE);
    if (!sharedPreferences.getBoolean("has_shown_policy", false)
        && getApplicationInfo().targetSdkVersion >= 23) {
      startActivity(new Intent(this, PrivacyPolicyActivity.class));
      finish();
      return;
    }
    Intent intent = getIntent();
    if (intent != null) {
      goToMain = intent.getBooleanExtra("EXTRA_GOTO_MAIN", true);
      // getStringExtra returns null when the extra is missing. TextUtils.isEmpty treats null and
      // "" alike, and both fall back to "launcher".
      source = intent.getStringExtra("GOTO_MAIN_SOURCE");
      if (TextUtils.isEmpty(source)) {
        source = "launcher";
      }
    }
    JSONObject second;
    try {
      second = new JSONObject()
          .put("goto_main", goToMain)
          .put("source", source);
    } catch (JSONException e) {
      // JSONException is checked, so it is rethrown without being declared.
      throw sneakyThrow(e);
    }
    TrackerHolder.getInstance(this).trackEvent("event_splash", JsonUtils.toMap(second));
    startTime = SystemClock.elapsedRealtime();
    SplashFragment fragment = new SplashFragment();
    fragment.setArguments(null);
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.content_layout, fragment, null);
    fragmentTransaction.commit();
    Log.d("LBE-Sec", "load splash ad");
    // Both branches go on with fromAds true, so the 3 s minimum applies either way.
    if (AdSwitch.isEnabled("splash_express")) {
      Objects.requireNonNull(AdManager.getInstance());
      goToMainOnUiThread(true);
    } else {
      goToMainOnUiThread(true);
    }
  }

  public final void goToMainOnUiThread(boolean fromAds) {
    long startDiff;
    Log.d("Splash", "goToMainOnUiThread " + goToMain);
    if (!goToMain) {
      finish();
      return;
    }
    if (fromAds) {
      // Worked example: with startTime 1000 and now 1800, timeDiff is 800 and the delay is 2200
      // ms. With now 4500 the delay would be -500, which is clamped to 0.
      long timeDiff = Math.abs(SystemClock.elapsedRealtime() - startTime);
      startDiff = splashDelayMillis - timeDiff;
      if (startDiff < 0L) {
        startDiff = 0L;
      }
    } else {
      startDiff = 0L;
    }
    handler.postDelayed(new Runnable() {
      @Override
      public final void run() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // Finishing after the launch keeps the splash out of the back stack behind MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
      }
    }, startDiff);
  }

  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  public int getBindLayout() {
    return R.layout.activity_splash;
  }

  // 以非受检方式重新抛出异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed. The cast
    // is erased at runtime, so the original exception propagates unchanged. The return type lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }

}
