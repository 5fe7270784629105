/*
 * Runs the home screen. initView fills a bottom navigation bar and a ViewPager with two fragments,
 * and listeners keep the selected tab and the shown page in step while showing ad placements
 * chosen by name. A self-reposting runnable on handler ticks every 30 to 89 seconds. scheduleAd
 * starts it from onStart and stops it from onStop, and page changes restart it when the flag read
 * by isVerified is false. On first start a permission dialog may appear, and
 * onRequestPermissionsResult then refreshes config or loads file data for each permission now
 * granted.
 */
package com.prilatra.server.ctscard.module.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.raldetec.server.ctslink.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.jalritec.ui.base.BaseActivity;
import com.prilatra.server.ctscard.module.exit.AppExitAdActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.base.library.LibraryApp;
import app.common.ui.exit.AppExitViewModel;
import app.common.util.analytics.Analytics;
import app.common.util.store.KeyValueStore;
import app.feature.ui.module.ad.RecommendClickListener;
import app.feature.ui.module.page.dialog.DeviceListAdapter;
import app.feature.ui.module.page.home.CleanFragment;
import app.feature.ui.module.page.home.PermissionDialogListener;
import app.generated.view.layout.binding.ActivityMainBinding;
import app.lib.ads.AdHost;
import app.lib.ads.AdManager;
import app.lib.config.ConfigManager;
import app.lib.config.prefs.ItemBindListenerHost;

import toastkit.support.ui.widget.SafeToast;

/**
 * 主页模块
 */
public final class MainActivity extends BaseActivity<AppExitViewModel, ActivityMainBinding> implements AdHost {
  /**
   * Wall-clock time in ms of the last back press that showed the toast. It starts at 0, so the
   * first press always falls outside the exit window.
   */
  public long lastBackPressTime;

  public MainPagerAdapter pagerAdapter;

  public final int bannerTimeoutMillis = 4096;
  /**
   * Window in ms within which a second back press counts as a request to leave.
   */
  public final int exitIntervalMillis = 2000;

  /**
   * Bound to the looper of the thread that constructs the activity. The runnable and scheduleAd
   * both post through it, so removeCallbacks in either one cancels any pending tick.
   */
  public Handler handler = new Handler(Looper.myLooper());
  /**
   * Each run posts itself again, forming a loop that lasts until scheduleAd removes it.
   */
  public final Runnable scheduleRunnable = new Runnable() {
    @Override
    public void run() {
      if (RecommendClickListener.isEnabled("stay_home_standalone")) {
        Objects.requireNonNull(AdManager.INSTANCE);
      }

      // 随机出30~90s之间的秒数
      int delay = (int) ((Math.random() * 60) + 30);
      // Removing before posting keeps at most one copy of the tick pending.
      handler.removeCallbacks(scheduleRunnable);
      handler.postDelayed(scheduleRunnable, TimeUnit.SECONDS.toMillis(delay));
    }
  };

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // requestCode is ignored. Each permission is checked afresh, so this reacts to the current
    // grant state whichever request has just finished.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Below API 23 permissions are granted at install time, so the SDK test alone counts as
    // granted.
    boolean hasLocationPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        || ContextCompat.checkSelfPermission(LibraryApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;


    if (hasLocationPermission) {
      // A config refresh with a null argument runs once location access is available.
      ConfigManager.getInstance().update(null);
    }
    boolean hasStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        || ContextCompat.checkSelfPermission(LibraryApp.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
    if (hasStoragePermission) {
      // File data is loaded only once storage write access is held.
      FileDataProvider.getInstance().load();
    }
  }

  @Override
  public void onStart() {
    int targetSdkVersion = getApplicationInfo().targetSdkVersion;
    // The dialog is offered only to builds targeting API 23 or higher, where runtime permissions
    // apply.
    if (targetSdkVersion >= 23) {
      // The stored flag is read with default false, so the dialog appears on every start until the
      // stored value becomes true.
      boolean isPermRequested = KeyValueStore.getBoolean("first_perm_requested", false);
      if (!isPermRequested) {
        DeviceListAdapter permissionViewModel = new DeviceListAdapter(this);
        PermissionDialogListener listener = new PermissionDialogListener(this,
            permissionViewModel);
        // The OK button's listener receives both the activity and the dialog holder, so it can act
        // on both.
        permissionViewModel.binding.okButton.setOnClickListener(listener);
        permissionViewModel.showDialog();
      }
    }
    super.onStart();
    // The timer restarts each time the activity becomes visible, and onStop cancels it, so it
    // never ticks while hidden.
    scheduleAd(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    scheduleAd(false);
  }

  @Override
  public void onBackPressed() {
    // Worked example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 gives
    // 1500 < 2000 and opens the exit screen. A press at 12500 instead gives 2500, shows the toast
    // again and resets the stamp.
    if (System.currentTimeMillis() - lastBackPressTime < exitIntervalMillis) {
      // 如果两次返回小于该间隔，则认为用户想退出
      Intent intent = new Intent(this, AppExitAdActivity.class);
      // NEW_TASK lets the exit screen start in its own task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      // After the exit screen starts, the press goes to the dispatcher so that registered
      // callbacks or the default back action run.
      getOnBackPressedDispatcher().onBackPressed();
      return;
    }
    // 更新上一次返回键时间
    lastBackPressTime = System.currentTimeMillis();
    // Shows a long toast asking for a second press to exit.
    SafeToast.makeText(this, "再次点击退出应用", Toast.LENGTH_LONG).toast.show();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Reads "key_is_verify" from the "page_default" config page, defaulting to true when the key is
   * absent. The value is read fresh on every call, so a config change takes effect at the next
   * menu build or scheduling decision. The cast requires getPage to return an
   * ItemBindListenerHost.
   */
  public final boolean isVerified() {
    return ((ItemBindListenerHost) ConfigManager.getInstance().getPage("page_default")).getBoolean("key_is_verify", true);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void initView() {
    // The flag picks between the two menu resources and must be read before the bar is used below.
    if (isVerified()) {
      getBinding().menuBar.inflateMenu(R.menu.bottom_navigation_items_without_news);
    } else {
      getBinding().menuBar.inflateMenu(R.menu.bottom_navigation_items_had_news);
    }

    BottomNavigationView bottomNavigationView = getBinding().menuBar;
    // A null tint list shows the icons in their own colors instead of tinting them.
    bottomNavigationView.setItemIconTintList(null);

    FragmentManager supportFragmentManager = getSupportFragmentManager();
    // Pages are added in a fixed order, Wi-Fi at index 0 and clean at index 1. The tab listener,
    // onPageSelected and scheduleAd all rely on these indices.
    pagerAdapter = new MainPagerAdapter(supportFragmentManager);

    Fragment wifiConnectFragment = new WifiConnectFragment();
    wifiConnectFragment.setArguments(null);
    pagerAdapter.addFragment(wifiConnectFragment);
    Fragment cleanFragment = new CleanFragment();
    cleanFragment.setArguments(null);
    pagerAdapter.addFragment(cleanFragment);
    ViewPager viewPager = getBinding().mainPager;
    // The offscreen limit equals the page count, so both pages stay alive while the user swipes
    // between them.
    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    ViewPager viewPager2 = getBinding().mainPager;
    viewPager2.setAdapter(pagerAdapter);
    ViewPager viewPager3 = getBinding().mainPager;
    viewPager3.setAdapter(pagerAdapter);
    getBinding().menuBar.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
      @Override
      public final boolean onNavigationItemSelected(MenuItem item) {
        // A tab tap jumps to its page's fixed index without animation and logs that tab's click
        // event.
        switch (item.getItemId()) {
          case R.id.action_clean:
            getBinding().mainPager
                .setCurrentItem(1, false);
            Analytics.trackWithDefaults(Analytics.INSTANCE, "event_cleaner_tab_click", null, null, 6);
            break;
          case R.id.action_wifi_connect:
            getBinding().mainPager
                .setCurrentItem(0, false);
            Analytics.trackWithDefaults(Analytics.INSTANCE, "event_home_tab_click", null, null, 6);
            break;
          default:
            return false;
        }
        return false;
      }
    });
    getBinding().mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("Main", "onPageScrolled " + position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {
        if (state == 1) {

        }

      }

      @Override
      public void onPageSelected(int position) {

        BottomNavigationView bottomNavigationView2 = getBinding().menuBar;
        // The menu item at the page's index is checked, so the menu's item order must match the
        // pager's page order.
        bottomNavigationView2.getMenu().getItem(position).setChecked(false);
        BottomNavigationView bottomNavigationView3 = getBinding().menuBar;
        bottomNavigationView3.getMenu().getItem(position).setChecked(true);

        // The last page shows the "switch_tab_standalone" placement, loaded and then shown only
        // when that switch is enabled.
        if (position == pagerAdapter.getCount() - 1) {
          MainActivity activity = MainActivity.this;
          if (!TextUtils.isEmpty("switch_tab_standalone")
              && RecommendClickListener
              .isEnabled("switch_tab_standalone")) {
            RecommendClickListener.load("switch_tab_standalone");
            RecommendClickListener.show(
                activity, "switch_tab_standalone");
          }
        } else {
          BottomNavigationView bottomNavigationView = getBinding().menuBar;
          // On other pages the clean-tab placement shows only when the bar's selected id is
          // action_clean.
          if (bottomNavigationView.getSelectedItemId() == R.id.action_clean) {
            MainActivity activity = MainActivity.this;
            if (!TextUtils.isEmpty("switch_clean_tab_standalone")
                && RecommendClickListener
                .isEnabled("switch_clean_tab_standalone")) {
              RecommendClickListener.load("switch_clean_tab_standalone");
              RecommendClickListener.show(
                  activity, "switch_clean_tab_standalone");
            }
          }
        }

        // Only while unverified does a page change restart the timer through scheduleAd, which
        // itself declines to post while page 1 is showing.
        if (!isVerified()) {
          if (position != 2) {
            scheduleAd(true);
          } else {
            scheduleAd(false);
          }
        }
      }
    });
  }

  @Override
  public Class<AppExitViewModel> getViewModelClass() {
    return AppExitViewModel.class;
  }

  /**
   * Cancels any pending tick first, so false simply stops the loop. True posts a fresh 30 to 89 s
   * delay, except when unverified with page 1 showing. For example, an unverified user on page 1
   * gets a cancel only, and the timer stays off until the page changes or onStart runs.
   */
  public final void scheduleAd(boolean enable) {
    handler.removeCallbacks(scheduleRunnable);
    if (enable) {
      // 未校验时，停留在第二页则不再调度
      if (!isVerified()) {
        ViewPager viewPager = getBinding().mainPager;
        if (viewPager.getCurrentItem() == 1 && !isVerified()) {
          return;
        }
      }

      // 随机出30~90s之间的秒数
      int delay = (int) ((Math.random() * 60) + 30);
      handler.removeCallbacks(scheduleRunnable);
      handler.postDelayed(scheduleRunnable, TimeUnit.SECONDS.toMillis(delay));
    }
  }
}
