/*
 * Runs a network speed test screen that measures delay, then download speed, then upload speed,
 * and then opens a result page. initView registers LiveData observers on SpeedTestViewModel and
 * then starts the first run. Each observer updates its row and calls the next stage: the delay
 * result starts the download, and the download result schedules the upload. The upload result
 * launches the completion screen. The mStarted flag is shared by the button handler and the
 * observers so that a stopped run leaves the fields blank. NetworkMonitor feeds connectivity
 * changes into netWorkState and the start button between onStart and onStop.
 */
package com.raldetec.server.ctslink.module.wifispeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.ctstar.wifimagic.databinding.LbesecActivityNetSpeedBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.complete.FeatureType;
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity;
import com.raldetec.server.ctslink.module.home.MainActivity;
import com.zenralix.matrix.DeviceInfoUtils;
import com.jalritec.module_wifi_speed.SpeedTestViewModel;
import com.jalritec.ui.base.BaseActivity;

import org.json.JSONObject;

import app.ads2.InterruptAdManager;

import analytics.TrackerHolder;

import app.dialog2.BaseDialog;

import app.dialog3.ConfirmStopDialog;
import app.dialog3.DefenceStopDialog;
import app.dialog3.FlowUsageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import netstate.NetState;
import netstate.NetStateListener;
import netstate.NetworkChecker;
import netstate.NetworkMonitor;

import speedtest.SpeedTestResult;

import app.anim.ClickThrottle;
import app.anim.SpinAnimator;

/**
 * Implements NetStateListener so that the NetworkMonitor registration in onStart delivers
 * connectivity changes to onNetStateChanged until onStop unregisters it.
 */
public final class NetSpeedActivity extends BaseActivity<SpeedTestViewModel, LbesecActivityNetSpeedBinding> implements NetStateListener {
   /**
    * True while a run is in progress. The start button uses it to choose between starting and
    * stopping, and the observers skip their row updates and next stages while it is false.
    */
   private boolean mStarted;
   /**
    * Last delay, download and upload results as the view model reported them, without units. They
    * start at "0" and feed the JSON that launchComplete builds.
    */
   private String mDelay = "0";
   private String mDownload = "0";
   private String mUpload = "0";
   private String source = "home";
   /**
    * Spinners for the three result rows. startLoadingAnim recreates them on every run, and each is
    * started only when its stage begins.
    */
   private Animator loadingDelayAnim;
   private Animator loadingUploadAnim;
   private Animator loadingDownloadAnim;
   /**
    * Set to the current time each time initView runs; it is static, so it belongs to the class
    * rather than to one screen instance.
    */
   private static long lastUseTime;
   private ConfirmStopDialog exitDialog;
   /**
    * Starts as NONE and is refreshed in initView and onNetStateChanged. showSpeedProgress reads it
    * to choose the failure message.
    */
   private NetState netWorkState;
   public static final int REQ_CODE = 101;
   /**
    * Same key as the "source" literal that initView reads and startWithSource writes.
    */
   public static final String EXTRA_SOURCE = "source";
   /**
    * Holds the launch and JSON helpers that the static launch methods and launchComplete call.
    */
   public static final NetSpeedActivity.SpeedTestLauncher Companion = new NetSpeedActivity.SpeedTestLauncher();

   public NetSpeedActivity() {
      this.netWorkState = NetState.NONE;
   }

   @Override
   public void initView() {
      lastUseTime = System.currentTimeMillis();
      Intent intent = this.getIntent();
      if(intent != null) {
         // When the extra is absent, getStringExtra gives null and String.valueOf turns it into
         // the text "null", which replaces the "home" default in the tracking event.
         this.source = String.valueOf(intent.getStringExtra("source"));
      }

      this.netWorkState = NetworkChecker.INSTANCE.getNetState(this);
      // Preloads the interstitial under the same placement key that loadInterruptAd later shows,
      // so the two strings must stay equal.
      InterruptAdManager.INSTANCE.loadAd(this, "speed_test_after_standalone");
      // Observers are registered before the view model starts any work, so no stage result arrives
      // without a handler.
      this.initObserver();
      this.getViewModel().initUrls();
      this.initLottie();
      this.initViewAndListener();
      // After the page-show event, the first run is posted 500 ms later on icBack's message queue
      // instead of starting directly inside initView.
      TrackerHolder.getInstance(App.Companion.getInstance()).trackWithParams("event_speed_test_page_show", "source", this.source);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).icBack.postDelayed(() -> this.startTesting(), 500L);
   }

   private final void initObserver() {
      // The delay result stops and hides the delay spinner, shows the value, and then starts the
      // download stage.
      this.getViewModel().getMDelayMs().observe(this, delay -> {
         if(this.loadingDelayAnim != null && this.loadingDelayAnim.isStarted()) {
            this.loadingDelayAnim.cancel();
         }

         // The spinner is cancelled before this check, so a stopped run still loses its delay
         // spinner but keeps the blank value that stopTesting set.
         if(!this.mStarted) {
            return;
         }

         ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDelay.setVisibility(4);
         ((LbesecActivityNetSpeedBinding)this.getBinding()).delayVal.setText(this.getWifiDelayFont(delay));
         this.mDelay = delay;
         this.startDownloadTest();
      });
      // Download result handler. The spinner is hidden in every case, before the status or the run
      // flag is checked.
      this.getViewModel().getMDownloadSp().observe(this, result -> {
         if(this.loadingDownloadAnim != null && this.loadingDownloadAnim.isStarted()) {
            this.loadingDownloadAnim.cancel();
         }

         ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDownload.setVisibility(4);
         // A status of 4 only resets the download field to the placeholder, and no upload stage
         // follows.
         if(result.getStatus() != 4) {
            if(!this.mStarted) {
               return;
            }

            ((LbesecActivityNetSpeedBinding)this.getBinding()).downloadVal.setText(this.getSpeedVal(result.getSpeed()));
            this.mDownload = result.getSpeed();
            // The upload starts only when the parsed speed gives a positive progress value.
            // Otherwise showSpeedProgress opens the error dialog.
            this.showSpeedProgress(result, true, () -> {
               this.delayDoUpload();
               return Unit.INSTANCE;
            });
         } else {
            ((LbesecActivityNetSpeedBinding)this.getBinding()).downloadVal.setText(this.getSpeedVal(""));
         }
      });
      // Mirrors the download handler for the upload row. A valid result ends the chain in
      // launchComplete instead of starting another stage.
      this.getViewModel().getMUploadSp().observe(this, result -> {
         if(this.loadingUploadAnim != null && this.loadingUploadAnim.isStarted()) {
            this.loadingUploadAnim.cancel();
         }

         ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingUpload.setVisibility(4);
         if(result.getStatus() != 4) {
            if(!this.mStarted) {
               return;
            }

            ((LbesecActivityNetSpeedBinding)this.getBinding()).uploadVal.setText(this.getSpeedVal(result.getSpeed()));
            this.mUpload = result.getSpeed();
            this.showSpeedProgress(result, false, () -> {
               this.launchComplete();
               return Unit.INSTANCE;
            });
         } else {
            ((LbesecActivityNetSpeedBinding)this.getBinding()).uploadVal.setText(this.getSpeedVal(""));
         }
      });
      this.getViewModel().getMUrlValid().observe(this, valid -> valid.booleanValue());
   }

   private final void initViewAndListener() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).icBack.setOnClickListener(view -> this.onBackPressed());
      ((LbesecActivityNetSpeedBinding)this.getBinding()).speedTitle.setOnClickListener(view -> this.onBackPressed());
      ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setOnClickListener(view -> {
         // ClickThrottle drops rapid repeat taps, so one tap cannot both start and stop a run.
         if(!ClickThrottle.INSTANCE.allowAction()) {
            return;
         }

         TrackerHolder.getInstance(App.Companion.getInstance()).track("event_speed_test_start_click");
         // On mobile data this returns false even during a run, so the click never reaches the
         // stop branch. The usage dialog's continue button calls startTesting instead.
         if(!this.networkCheck()) {
            return;
         }

         // Toggles the run. Clearing mStarted before stopTesting makes any result still in flight
         // skip its row update.
         if(this.mStarted) {
            this.mStarted = false;
            this.stopTesting();
            return;
         }

         this.startTesting();
      });
   }

   /**
    * When the one-shot testingAnim finishes, startLoopLottie swaps it for progressAnim.
    */
   private final void initLottie() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.addAnimatorListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            NetSpeedActivity.this.startLoopLottie();
         }
      });
   }

   /**
    * Cross-fades the two Lottie views by animating alpha, and also sets their visibility at once
    * so the hidden one stops drawing.
    */
   private final void startLoopLottie() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.animate().alpha(1.0F).start();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.animate().alpha(0.0F).start();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.setVisibility(0);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.playAnimation();
   }

   /**
    * Puts the "— —" placeholder into all three result fields through the empty-string branch of
    * the formatters.
    */
   private final void resetAllValue() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).uploadVal.setText(this.getSpeedVal(""));
      ((LbesecActivityNetSpeedBinding)this.getBinding()).downloadVal.setText(this.getSpeedVal(""));
      ((LbesecActivityNetSpeedBinding)this.getBinding()).delayVal.setText(this.getWifiDelayFont(""));
   }

   private final void startTesting() {
      // Clears the cancel flag left by an earlier stop before starting the delay ping. The button
      // is disabled here and re-enabled by a post 1000 ms later, so a new run cannot be stopped at
      // once.
      this.getViewModel().doUserCancel(false);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setEnabled(false);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setText(this.getResources().getString(R.string.stop_testing));
      this.startLoadingAnim();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.playAnimation();
      this.getViewModel().pingNetDelay();
      this.mStarted = true;
      ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.postDelayed(() -> ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setEnabled(true), 1000L);
   }

   /**
    * Cancels the spinners and both Lottie animations, tells the view model to cancel, and restores
    * testingAnim at frame 0 and full alpha so the next start replays it from the beginning.
    */
   private final void stopTesting() {
      this.cancelAnim();
      this.getViewModel().doUserCancel(true);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setText(this.getResources().getString(R.string.retry_testing));
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.setVisibility(0);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.setProgress(0.0F);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.animate().alpha(1.0F).start();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDelay.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDownload.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingUpload.setVisibility(4);
      this.resetAllValue();
   }

   /**
    * Returns true only on a non-mobile connection. With no network it shows a toast, and on mobile
    * data it opens the usage dialog and lets that dialog decide.
    */
   private final boolean networkCheck() {
      if(NetworkChecker.INSTANCE.isNoNetwork(this)) {
         Toast.makeText(this, this.getResources().getString(R.string.no_network), 0).show();
         return false;
      } else if(NetworkChecker.INSTANCE.isMobileData(this)) {
         this.showUsageDialog();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Creates fresh 1000 ms infinite rotations for all three spinners but starts only the delay
    * one. startDownloadTest and delayDoUpload start the other two when their stages begin.
    */
   private final void startLoadingAnim() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDelay.setVisibility(0);
      SpinAnimator spinAnimator = SpinAnimator.INSTANCE;
      ImageView loadingView = ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDelay;
      this.loadingDelayAnim = spinAnimator.createInfiniteRotation(loadingView, 1000L);
      loadingView = ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDownload;
      this.loadingDownloadAnim = spinAnimator.createInfiniteRotation(loadingView, 1000L);
      loadingView = ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingUpload;
      this.loadingUploadAnim = spinAnimator.createInfiniteRotation(loadingView, 1000L);
      Animator delayAnim = this.loadingDelayAnim;
      if (delayAnim != null) {
         delayAnim.start();
      }

      ((LbesecActivityNetSpeedBinding)this.getBinding()).delayVal.setText("");
   }

   /**
    * Each spinner is cancelled only if it exists and has been started. All three are then hidden
    * and both Lottie views are stopped, which makes the method usable both from stopTesting and
    * from onDestroy.
    */
   private final void cancelAnim() {
      boolean defaultStarted = false;
      Animator anim = this.loadingDelayAnim;
      boolean started;
      if(anim != null && anim.isStarted()) {
         started = true;
      } else {
         started = false;
      }

      if(started) {
         anim = this.loadingDelayAnim;
         if(anim != null) {
            anim.cancel();
         }
      }

      anim = this.loadingUploadAnim;
      if(anim != null && anim.isStarted()) {
         started = true;
      } else {
         started = false;
      }

      if(started) {
         anim = this.loadingUploadAnim;
         if(anim != null) {
            anim.cancel();
         }
      }

      anim = this.loadingDownloadAnim;
      started = defaultStarted;
      if(anim != null) {
         started = defaultStarted;
         if(anim.isStarted()) {
            started = true;
         }
      }

      if(started) {
         anim = this.loadingDownloadAnim;
         if(anim != null) {
            anim.cancel();
         }
      }

      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDelay.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDownload.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingUpload.setVisibility(4);
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.cancelAnimation();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.cancelAnimation();
   }

   /**
    * Chooses between continuing the chain and ending the page. The callback runs only when
    * calculateSpeedProgress gives a value above zero.
    */
   private final void showSpeedProgress(SpeedTestResult sp, boolean reverse, Function0<Unit> callback) {
      float progress = this.calculateSpeedProgress(sp.getSpeed());
      StringBuilder logBuilder = (new StringBuilder()).append(" progress : ");
      logBuilder = logBuilder.append(progress).append("  , reverse : ");
      logBuilder = logBuilder.append(reverse).append(" , sp :");
      Object message = sp;
      logBuilder.append(message);
      // Only an empty or unparseable speed reaches this branch, because every parsed number, even
      // "0", yields at least 0.1.
      if(progress <= 0.0F) {
         // With status 3 and some network present the message is test_fail. Any other status, or
         // no network, gives the URL error message. Either dialog finishes the page when
         // dismissed.
         if(sp.getStatus() == 3 && this.netWorkState != NetState.NONE) {
            message = this.getResources().getString(R.string.test_fail);
            this.showErrorExit((String)message);
         } else {
            message = this.getResources().getString(R.string.test_speed_url_error);
            this.showErrorExit((String)message);
         }

      } else {
         callback.invoke();
      }
   }

   // Maps the measured speed to a randomized progress value in steps of 0.1.
   private final float calculateSpeedProgress(String speed) {
      // An empty string returns 0 before parsing, and a NumberFormatException also returns 0.
      if(!(speed.length() == 0)) {
         float innerProgress;
         try {
            innerProgress = Float.parseFloat(speed);
            int step;
            // Kotlin's nextInt excludes its upper bound, so the step is chosen by range. "0.5"
            // always gives step 1, so 0.1. "3" gives 2 to 4, "7" gives 5 to 7, and "12" gives 8 or
            // 9.
            if(innerProgress <= 5L) {
               if(innerProgress < (float)1) {
                  step = Random.Default.nextInt(1, 2);
               } else {
                  step = Random.Default.nextInt(2, 5);
               }
            } else if(innerProgress > (float)10) {
               step = Random.Default.nextInt(8, 10);
            } else {
               step = Random.Default.nextInt(5, 8);
            }

            // Scales the step by 0.1, so "12" ends as 0.8 or 0.9.
            innerProgress = (float)step * 0.1F;
         } catch (NumberFormatException e) {
            return 0.0F;
         }

         return innerProgress;
      } else {
         return 0.0F;
      }
   }

   /**
    * Waits 800 ms after the download result before blanking the upload field, spinning its spinner
    * and asking the view model to upload.
    */
   final void delayDoUpload() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).icBack.postDelayed(() -> {
         ((LbesecActivityNetSpeedBinding)this.getBinding()).uploadVal.setText("");
         ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingUpload.setVisibility(0);
         Animator uploadAnim = this.loadingUploadAnim;
         if(uploadAnim != null) {
            uploadAnim.start();
         }

         this.getViewModel().doUpload();
      }, 800L);
   }

   /**
    * Starts the download request before clearing the field and spinning the spinner that
    * startLoadingAnim prepared.
    */
   private final void startDownloadTest() {
      this.getViewModel().doDownload();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).downloadVal.setText("");
      ((LbesecActivityNetSpeedBinding)this.getBinding()).loadingDownload.setVisibility(0);
      Animator downloadAnim = this.loadingDownloadAnim;
      if(downloadAnim != null) {
         downloadAnim.start();
      }

   }

   /**
    * Formats a delay value with the wifi_delay_val resource. An empty value gives a dimmed "— —"
    * placeholder.
    */
   private final SpannableString getWifiDelayFont(String val) {
      if(val.length() > 0) {
         Resources res = this.getResources();
         String sourceString = res.getString(R.string.wifi_delay_val, new Object[]{val});
         SpannableString spStr = new SpannableString(sourceString);
         // Enlarges only the first val.length() characters, for example 0 to 2 for "23", which
         // assumes the formatted text begins with the value. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
         spStr.setSpan(new AbsoluteSizeSpan((int)res.getDimension(R.dimen.text_size_20sp)), 0, val.length(), 18);
         return spStr;
      } else {
         // The placeholder is exactly three characters, which matches the 0 to 3 span of the
         // colour.
         SpannableString sr = new SpannableString("— —");
         sr.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.white_alpha_50)), 0, 3, 18);
         return sr;
      }
   }

   /**
    * Same layout as getWifiDelayFont but uses the wifi_speed_val format for download and upload
    * figures.
    */
   private final SpannableString getSpeedVal(String val) {
      if(val.length() > 0) {
         Resources res = this.getResources();
         String sourceString = res.getString(R.string.wifi_speed_val, new Object[]{val});
         SpannableString spStr = new SpannableString(sourceString);
         spStr.setSpan(new AbsoluteSizeSpan((int)res.getDimension(R.dimen.text_size_20sp)), 0, val.length(), 18);
         return spStr;
      } else {
         SpannableString sr = new SpannableString("— —");
         sr.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.white_alpha_50)), 0, 3, 18);
         return sr;
      }
   }

   /**
    * The dialog's exit button finishes the activity and then dismisses the dialog, so an error
    * always ends the page.
    */
   private final void showErrorExit(String desc) {
      final DefenceStopDialog defenceStop = new DefenceStopDialog(this);
      defenceStop.setDescription(desc);
      defenceStop.setExitListener(view -> {
         this.finish();
         defenceStop.dismiss();
      });
      defenceStop.show();
   }

   @Override
   public Class<SpeedTestViewModel> getViewModelClass() {
      return SpeedTestViewModel.class;
   }

   @Override
   public int getBindLayout() {
      return R.layout.lbesec_activity_net_speed;
   }

   @Override
   public void onBackPressed() {
      // Back presses and the back icon and title taps are throttled, then they ask for
      // confirmation instead of leaving at once.
      if(!ClickThrottle.INSTANCE.allowAction()) {
         return;
      }

      this.showExitDialog();
   }

   /**
    * The page is left only from the ad callback, which opens MainActivity and then finishes this
    * activity.
    */
   private final void loadInterruptAd() {
      InterruptAdManager.INSTANCE.showAd(this, "speed_test_after_standalone", () -> {
         this.launchMain(this);
         this.finish();
      });
   }

   /**
    * The dialog is kept in exitDialog so that onDestroy can dismiss it. It is shown only while the
    * activity is still alive.
    */
   private final void showExitDialog() {
      final ConfirmStopDialog dialog = new ConfirmStopDialog(this);
      this.exitDialog = dialog;
      dialog.setSource("speed_test_page");
      dialog.setStopListener(view -> {
         dialog.dismiss();
         this.loadInterruptAd();
      });
      if(DeviceInfoUtils.isActivityAlive(this)) {
         dialog.show();
      }

   }

   /**
    * Continue starts a run even on mobile data, and stop closes the page.
    */
   private final void showUsageDialog() {
      final FlowUsageDialog usageDialog = new FlowUsageDialog(this);
      usageDialog.setContinueListener(view -> {
         this.startTesting();
         usageDialog.dismiss();
      });
      usageDialog.setStopListener(view -> {
         usageDialog.dismiss();
         this.finish();
      });
      usageDialog.show();
   }

   @Override
   public void onDestroy() {
      // Dismisses the exit dialog and stops the spinners and Lottie views when the screen is
      // destroyed.
      super.onDestroy();
      this.dismissDialog();
      this.cancelAnim();
   }

   /**
    * Dismisses the dialog only if one was created and is still showing.
    */
   private final void dismissDialog() {
      BaseDialog dialog = (BaseDialog)this.exitDialog;
      boolean showing = false;
      if(dialog != null && dialog.isDialogShowing()) {
         showing = true;
      }

      if(showing) {
         ConfirmStopDialog currentDialog = this.exitDialog;
         if(currentDialog != null) {
            currentDialog.dismiss();
         }
      }

   }

   @Override
   public void onNetStateChanged(NetState state) {
      " state :  ".concat(state.name());
      // State is written and views are changed inside runOnUiThread, because Android views may
      // only be touched from the UI thread.
      this.runOnUiThread(() -> {
         this.netWorkState = state;
         switch (state) {
            // Losing the network disables the start button. WIFI and MOBILE both re-enable it with
            // the start text, and networkCheck later tells them apart.
            case NONE:
               Toast.makeText(this, this.getResources().getString(R.string.disconnected_network), 0).show();
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setText(this.getResources().getString(R.string.retry_testing));
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setEnabled(false);
               break;
            case WIFI:
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setText(this.getResources().getString(R.string.start_testing));
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setEnabled(true);
               break;
            case MOBILE:
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setText(this.getResources().getString(R.string.start_testing));
               ((LbesecActivityNetSpeedBinding)this.getBinding()).startTesting.setEnabled(true);
               break;
            default:
               break;
         }
      });
   }

   /**
    * Stops both Lottie views, packs the three results into JSON, and 500 ms later opens the
    * recommendation page with that JSON and finishes this screen.
    */
   final void launchComplete() {
      ((LbesecActivityNetSpeedBinding)this.getBinding()).progressAnim.cancelAnimation();
      ((LbesecActivityNetSpeedBinding)this.getBinding()).testingAnim.cancelAnimation();
      // For example, ("23", "5.1", "2.0") gives {"delay":"23","download":"5.1MB/s","upload":"2.0MB/s"},
      // with the values kept as strings and the speeds carrying their unit for the result card.
      final String desc = Companion.buildResultJson(this.mDelay, this.mDownload + "MB/s", this.mUpload + "MB/s");
      ((LbesecActivityNetSpeedBinding)this.getBinding()).icBack.postDelayed(new Runnable() {
         public final void run() {
            // 288 marks the skipped arguments, which take their default values.
            NewRecommandActivity.Companion.startWithFocus$default(NewRecommandActivity.Companion, NetSpeedActivity.this, NetSpeedActivity.this.getResources().getString(R.string.net_speed_testing), desc, "speed_test_page", FeatureType.SPEED_TEST, null, "event_finish_page_show", "speed_test_page", null, "need", 288, null);
            NetSpeedActivity.this.finish();
         }
      }, 500L);
   }

   private final void launchMain(Context ctx) {
      try {
         Intent intent = new Intent(ctx, MainActivity.class);
         // 268435456 is FLAG_ACTIVITY_NEW_TASK. Any failure to start MainActivity is caught and
         // printed, so the ad callback still finishes this activity.
         intent.setFlags(268435456);
         this.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Paired with the unregister in onStop, so state callbacks arrive only while the screen is
      // started.
      NetworkMonitor.INSTANCE.register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      // Unregistering here stops the monitor from delivering state changes to a stopped screen.
      NetworkMonitor.INSTANCE.unregister(this);
   }

   /**
    * Opens the screen without a source extra, so initView records the source as "null".
    */
   public static final void launch(Context context) {
      Companion.start2(context);
   }

   /**
    * Opens the screen with a source string that initView passes to the page-show event.
    */
   public static final void launch(Context context, String source) {
      Companion.startWithSource(context, source);
   }

   public static final class SpeedTestLauncher {
      /**
       * Builds a JSON object with the three strings as given. A JSONException from put is rethrown
       * unchecked through sneakyThrow.
       */
      public final String buildResultJson(String delayMs, String download, String upLoad) {
         try {
            JSONObject jsOjb = new JSONObject();
            jsOjb.put("delay", delayMs);
            jsOjb.put("download", download);
            jsOjb.put("upload", upLoad);
            String json = jsOjb.toString();
            return json;
         } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw here only lets the method compile without a
            // return value.
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Passes the source through the "source" extra, which EXTRA_SOURCE names as well.
       */
      public final void startWithSource(Context context, String source) {
         Intent intent = new Intent(context, NetSpeedActivity.class);
         intent.putExtra("source", source);
         context.startActivity(intent);
      }

      public final void start2(Context context) {
         Intent intent = new Intent(context, NetSpeedActivity.class);
         context.startActivity(intent);
      }

      // Rethrows any throwable unchecked, without wrapping it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
