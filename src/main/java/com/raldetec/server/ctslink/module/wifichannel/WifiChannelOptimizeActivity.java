/*
 * Runs a timed Wi-Fi channel scan screen. A single 8-second ValueAnimator controls the flow: when
 * it starts, the view model scan begins. While it runs, the observed best channel is stored in
 * bestChannel. When it ends, the result screen opens if a channel arrived, and the activity
 * finishes either way. Back presses open a confirm-stop dialog. Stopping pauses the animator, so
 * its end handler never runs, and hands off to an interrupt ad whose callback finishes the page.
 */
package com.raldetec.server.ctslink.module.wifichannel;

import android.content.Context;
import android.content.Intent;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiChannelOptimizateBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.complete.FeatureType;
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity;
import com.zenralix.matrix.DeviceInfoUtils;
import com.jalritec.module_wifi_manager.viewmodel.WifiChannelScanViewMode;
import com.jalritec.ui.base.BaseActivity;

import java.util.HashMap;

import analytics.TrackerHolder;
import app.ads2.InterruptAdManager;
import app.dialog3.ConfirmStopDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 网络优化
 */
public final class WifiChannelOptimizeActivity
        extends BaseActivity<WifiChannelScanViewMode, LbesecActivityWifiChannelOptimizateBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_SOURCE = "source";
    public static final String TAG = "WifiChannelOptimizeActivity";
    private String bestChannel;
    private ConfirmStopDialog exitDialog;
    /**
     * Its 0 to 100 values are never read. Only the start and end callbacks and the 8000 ms
     * duration set in initView matter.
     */
    private final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra key is "source", the same literal initView reads back for tracking.
         */
        public static void start(Context context, String source) {
            context.startActivity(new Intent(context, WifiChannelOptimizeActivity.class).putExtra(EXTRA_SOURCE, source));
        }
    }

    /**
     * The page stays open until the ad manager invokes the callback. finish is called only from
     * there.
     */
    private final void loadInterruptAd() {
        InterruptAdManager.INSTANCE.show(
                this,
                "network_optimize_after_standalone",
                () -> finish());
    }

    /**
     * Each back press builds a new dialog and replaces exitDialog. Pausing, unlike cancelling or
     * ending, does not fire onAnimationEnd, so stopping never opens the result screen.
     */
    private final void showExitDialog() {
        final ConfirmStopDialog dialog = new ConfirmStopDialog(this);
        this.exitDialog = dialog;
        dialog.setSource("network_optimize_page");
        dialog.setStopListener(v -> {
            dialog.dismiss();
            getValueAnimator().pause();
            loadInterruptAd();
        });
        if (DeviceInfoUtils.isActivityAlive(this))
            dialog.show();
    }

    public final String getBestChannel() {
        return this.bestChannel;
    }

    public final ConfirmStopDialog getExitDialog() {
        return this.exitDialog;
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_wifi_channel_optimizate;
    }

    public final ValueAnimator getValueAnimator() {
        return this.valueAnimator;
    }

    @Override
    public void initView() {
        // Preloads the same placement that loadInterruptAd shows, so it can be ready when the user
        // stops.
        InterruptAdManager.INSTANCE.preload(this,
                "network_optimize_after_standalone");
        ((LbesecActivityWifiChannelOptimizateBinding) getBinding()).vSnow.setAnimation("anim/wifi_optimize.json");
        ((LbesecActivityWifiChannelOptimizateBinding) getBinding()).vSnow.playAnimation();
        // The source key is added only when present. For example, Companion.start(ctx, "home")
        // tracks {source=home}, while a launch without the extra tracks an empty map.
        HashMap<String, Object> map = new HashMap();
        String source = this.getIntent().getStringExtra("source");
        if (source != null) {
            map.put("source", source);
        }
        TrackerHolder.getInstance(App.Companion.getContext())
                .track("event_network_optimize_page_show", map);
        ((LbesecActivityWifiChannelOptimizateBinding) getBinding()).imgBack.setOnClickListener(v -> onBackPressed());
        ((WifiChannelScanViewMode) getViewModel()).getChannelBestLiveData().observe(this, number -> {
            if (number != null) {
                this.setBestChannel(String.valueOf(number.intValue()));
            }

        });
        // Ignores the animated value and sets the same scanning text on every frame.
        this.valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                ((LbesecActivityWifiChannelOptimizateBinding) getBinding()).tvContent.setText(getString(R.string.wifi_channel_scanning));
            }
        });
        this.valueAnimator.setDuration(8000L);
        this.valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing here means the later cancel in onDestroy has no handler left to call.
                getValueAnimator().removeAllUpdateListeners();
                getValueAnimator().removeAllListeners();
                ((LbesecActivityWifiChannelOptimizateBinding) getBinding()).vSnow.pauseAnimation();
                // A channel arrives only if the scan reports one before the 8 seconds end.
                // Otherwise the activity just finishes. With channel 6, the description is the
                // wifi_channel_result text followed by "6".
                if (getBestChannel() != null) {
                    NewRecommandActivity.Companion companion = NewRecommandActivity.Companion;
                    String description = getString(R.string.wifi_channel_result) + getBestChannel();
                    String descriptionExt = getString(R.string.wifi_channel_result_ext);
                    FeatureType featureType = FeatureType.WIFI_CHANNEL;
                    NewRecommandActivity.Companion.start$default(
                            companion,
                            WifiChannelOptimizeActivity.this,
                            "网络优化",
                            description,
                            descriptionExt,
                            featureType,
                            "event_finish_page_show",
                            "network_optimize_page",
                            null,
                            "need",
                            128,
                            null);
                }
                // Runs whether or not a result screen was started, so this page never stays after
                // the animation completes.
                finish();
            }

            // Fires from valueAnimator.start() at the end of initView, after the observer is
            // registered, so an early result is not missed.
            @Override
            public void onAnimationStart(Animator animation) {
                ((WifiChannelScanViewMode) WifiChannelOptimizeActivity.this.getViewModel()).startScan(WifiChannelOptimizeActivity.this);
            }
        });
        this.valueAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Both the system back action and imgBack route here, so neither closes the page directly.
        this.showExitDialog();
    }

    @Override
    protected void onDestroy() {
        // Listeners are dropped first so that cancel does not run the end handling.
        this.valueAnimator.removeAllUpdateListeners();
        this.valueAnimator.removeAllListeners();
        // Stops the animator if the activity is destroyed mid-scan, for example after the dialog
        // paused it.
        this.valueAnimator.cancel();
        super.onDestroy();
    }

    public final void setBestChannel(String bestChannel) {
        this.bestChannel = bestChannel;
    }

    public final void setExitDialog(ConfirmStopDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public Class<WifiChannelScanViewMode> getViewModelClass() {
        return WifiChannelScanViewMode.class;
    }

}
