package com.global.ads.internal;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zenralix.globalads.R;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.internal.AdsUtils;

import app.ads.ActivityAd;
import app.ads.AdListener;
import app.ads.AdView;
import hybrid.AdsFragmentFactory;
import hybrid.AdsPopup;
import strings.ClassNameResolver;

import java.lang.reflect.Constructor;

public class ExternalAdsFragment extends Fragment {
    private static final String TAG = ClassNameResolver.resolve("");
    private static final long ADS_SHOW_TIMEOUT = 5000L;

    private final View.OnClickListener adsBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdsPopup popup = (AdsPopup) adsBackground.getTag();
            if (popup != null && popup.shouldBlockBackgroundClick()) {
                return;
            }
            if (adsBackground.getChildCount() == 0) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finishAndRemoveTask();
                }
            }
        }
    };
    final Runnable adsShowTimeout = new Runnable() {
        @Override
        public void run() {
            ongoingAds = false;
        }
    };
    GlobalAdsControllerClient gadc;
    FrameLayout adsBackground;
    ImageView adsCloseButton;
    int closeButtonPadding;
    Handler mainHandler;
    GlobalAdsControllerClient.AdsItem currentAds = null;
    Ad occupiedAds = null;
    boolean ongoingAds = false;
    private KeyguardManager km;

    private AdsPopup createHybridPopup(Context context, Class<? extends AdsPopup> popupClass) {
        if (popupClass == null) {
            return null;
        }
        Constructor<? extends AdsPopup> constructor = null;
        try {
            constructor = popupClass.getDeclaredConstructor(Context.class);
        } catch (Throwable ignore) {
        }
        if (constructor == null) {
            try {
                constructor = popupClass.getConstructor(Context.class);
            } catch (Throwable ignored) {
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return constructor.newInstance(context.getApplicationContext());
        } catch (Throwable e) {
            return null;
        }
    }

    final boolean isActivityRunningAndResumed(Activity activity) {
        if (!isResumed()) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            return false;
        }
        final View someDummyView = new View(activity);
        someDummyView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        try {
            windowManager.addView(someDummyView, new WindowManager.LayoutParams(1, 1));
        } catch (Exception ignored) {
            return false;
        }
        windowManager.removeViewImmediate(someDummyView);
        return true;
    }

    private void showNextAds() {
        KeyGuardActivity activity = (KeyGuardActivity) getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.hasPendingContentPage()) {
            activity.switchToContentPage();
            return;
        }
        GlobalAdsControllerClient.AdsItem adsItem = gadc.getNextAds();
        if (adsItem == null) {
            activity.finishAndRemoveTask();
            return;
        }
        if (occupiedAds != null) {
            occupiedAds.recycle();
        }
        currentAds = adsItem;
        occupiedAds = null;

        final AdsPopup popup = createHybridPopup(activity, adsItem);

        Runnable showAds = new Runnable() {
            @Override
            public void run() {
                if (currentAds == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (!isActivityRunningAndResumed(activity)) {
                    // 因为 Activity 不在前台，取消广告显示
                    mainHandler.removeCallbacks(adsShowTimeout);
                    ongoingAds = false;
                    if (activity.isContentPage()) {
                        gadc.releaseAds(currentAds);
                        currentAds = null;
                    } else {
                        activity.finishAndRemoveTask();
                    }
                    return;
                }
                occupiedAds = currentAds.acquireAd();
                if (occupiedAds == null) {
                    activity.finishAndRemoveTask();
                    return;
                }
                // 特殊处理 GDT / KS 的全屏视频广告
                if ((Ad.AdsProvider.GDT == occupiedAds.getAdsProvider() || Ad.AdsProvider.KS == occupiedAds.getAdsProvider())
                        && Ad.AdsType.FULLSCREEN_VIDEO == occupiedAds.getAdsType()) {
                    activity.noteGDTFullScreenVideoAds();
                }


                Ad.ApiStyle adsStyle = occupiedAds.getAdsType().apiStyle;
                final AdsPresenter presenter = new AdsPresenter(occupiedAds, popup);
                if (adsStyle == Ad.ApiStyle.STANDALONE_ADS) {
                    occupiedAds.registerCallback(presenter);
                    if (popup != null && !popup.waitForAdsActivity(occupiedAds)) {
                        presenter.setActivity(activity);
                    }
                    ((ActivityAd) occupiedAds).show(activity);
                } else if (adsStyle == Ad.ApiStyle.EXPRESS_ADS) {
                    final String className = currentAds.getFragmentClassName();
                    final int fragmentId = currentAds.getFragmentId();
                    final Bundle adsFragmentArgs = currentAds.getFragmentArgs();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (occupiedAds == null) {
                                return;
                            }
                            final Ad.AdsType mCurrentAdType = occupiedAds.getAdsType();
                            occupiedAds.registerCallback(presenter);
                            final View adsView = ((AdView) occupiedAds).getAdsView();
                            presenter.setActivity(activity);
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.notification_slide_out);
                                    adsView.startAnimation(animation);
                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            activity.finishAndRemoveTask();
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }
                            };
                            if (mCurrentAdType == Ad.AdsType.PUSH_NOTIFICATION) {
                                ViewGroup coordinatorLayout = new CoordinatorLayout(activity);
                                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT);
                                param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                adsBackground.addView(coordinatorLayout, param);
                                // 支持 Tap 关闭通知
                                if (gadc.isTapToDismiss()) {
                                    coordinatorLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (activity.isFinishing() || activity.isDestroyed()) {
                                                return;
                                            }
                                            runnable.run();
                                        }
                                    });
                                }
                                // 支持 Swipe 关闭通知
                                SwipeDismissBehavior swipe = new SwipeDismissBehavior();
                                swipe.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
                                swipe.setListener(new SwipeDismissBehavior.OnDismissListener() {
                                    @Override
                                    public void onDismiss(View view) {
                                        if (activity.isFinishing() || activity.isDestroyed()) {
                                            return;
                                        }
                                        activity.finishAndRemoveTask();
                                    }

                                    @Override
                                    public void onDragStateChanged(int state) {
                                        // NO OP
                                    }
                                });
                                long autoDismissDelay = gadc.getAutoDismissDelay();
                                if (autoDismissDelay > 0) {
                                    final Ad mAds = occupiedAds;
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!activity.isFinishing()
                                                    && !activity.isDestroyed()
                                                    && (mAds == occupiedAds)
                                            ) {
                                                runnable.run();
                                            }
                                        }
                                    }, autoDismissDelay);
                                }

                                CoordinatorLayout.LayoutParams coordinatorParam = new CoordinatorLayout.LayoutParams(
                                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                                        CoordinatorLayout.LayoutParams.WRAP_CONTENT
                                );
                                coordinatorParam.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                coordinatorParam.setBehavior(swipe);
                                coordinatorLayout.addView(adsView, coordinatorParam);

                                AudioManager audioManager = (AudioManager) activity.getSystemService(ClassNameResolver.resolve(""));
                                int ringerMode = audioManager.getRingerMode();
                                if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
                                    Vibrator vibrator = (Vibrator) activity.getSystemService(ClassNameResolver.resolve(""));
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(VibrationEffect.createWaveform(NOTIFICATION_VIBRATION, -1));
                                    } else {
                                        vibrator.vibrate(NOTIFICATION_VIBRATION, -1);
                                    }
                                }
                                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                                    try {
                                        RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            } else {
                                AdsFragmentFactory factory = GlobalAdsControllerClient.getFragmentFactory();
                                Fragment adsFragment = null;
                                if (factory != null) {
                                    if (className != null) {
                                        if (fragmentId != 0) {
                                            if (adsFragmentArgs != null) {
                                                adsFragment = factory.createFragment(activity, className, fragmentId, adsFragmentArgs, adsView);
                                            }
                                        }
                                    }
                                }
                                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT);
                                param.gravity = Gravity.CENTER;
                                if (adsFragment == null) {
                                    adsBackground.addView(adsView, param);
                                } else {
                                    adsFragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                                        @Override
                                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                                            if (event == Lifecycle.Event.ON_DESTROY) {
                                                activity.finishAndRemoveTask();
                                            }
                                        }
                                    });
                                    getChildFragmentManager()
                                            .beginTransaction()
                                            .add(R.id.gads_ads_background, adsFragment)
                                            .commitAllowingStateLoss();
                                }
                            }
                            // 广告视图添加成功，弹出视图完成附加动效
                            if (popup != null) {
                                popup.notifyAdShow(activity, occupiedAds, adsView);
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hybrid_slide_in);
                                adsView.startAnimation(animation);
                            } else if (mCurrentAdType == Ad.AdsType.NATIVE_EXPRESS
                                    || mCurrentAdType == Ad.AdsType.BANNER_EXPRESS) {
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.notification_slide_in);
                                adsView.startAnimation(animation);
                            }
                            if (mCurrentAdType != Ad.AdsType.SPLASH
                                    && mCurrentAdType != Ad.AdsType.NATIVE_EXPRESS
                                    && mCurrentAdType != Ad.AdsType.BANNER_EXPRESS) {
                                adsView.addOnLayoutChangeListener(presenter);
                                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                param.leftMargin = closeButtonPadding;
                                param.topMargin = closeButtonPadding;
                                param.gravity = Gravity.TOP | Gravity.LEFT;
                                adsBackground.addView(adsCloseButton, param);
                                adsCloseButton.setOnClickListener(presenter);
                            }
                        }
                    };
                    if (ViewCompat.isLaidOut(adsBackground)) {
                        runnable.run();
                    } else {
                        adsBackground.post(runnable);
                    }
                } else {
                    activity.finishAndRemoveTask();
                }
            }
        };
        ongoingAds = true;
        mainHandler.postDelayed(adsShowTimeout, ADS_SHOW_TIMEOUT);
        adsBackground.setTag(popup);
        adsBackground.removeAllViews();
        adsCloseButton.setOnClickListener(null);
        if (popup != null) {
            popup.setupAds(currentAds.getAdsType(), currentAds.getAdsId(), currentAds.getFragmentClassName());
            popup.show(showAds);
        } else {
            showAds.run();
        }
    }

    private AdsPopup createHybridPopup(KeyGuardActivity activity, GlobalAdsControllerClient.AdsItem adsItem) {
        Ad.AdsType adsType = adsItem.getAdsType();
        if (adsType == null || adsType.apiStyle == Ad.ApiStyle.EXPRESS_ADS) {
            return null;
        }
        return createHybridPopup(activity, gadc.getFallbackPopupClass(adsItem));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        gadc = GlobalAdsControllerClient.getInstance();
        km = (KeyguardManager) getActivity().getSystemService(ClassNameResolver.resolve(""));

        adsBackground = new FrameLayout(getActivity());
        adsBackground.setId(R.id.gads_ads_background);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        adsBackground.setLayoutParams(params);
        adsBackground.setOnClickListener(adsBackgroundClickListener);

        adsCloseButton = new ImageView(getActivity());
        adsCloseButton.setImageResource(R.drawable.ic_gdt_adapter_close);
        closeButtonPadding = AdsUtils.dpToPx(getActivity(), 12);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return adsBackground;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adsBackground.setTag(null);
        if (currentAds != null && !currentAds.isReleased()) {
            if (occupiedAds != null) {
                if (occupiedAds.getAdsType().apiStyle != Ad.ApiStyle.STANDALONE_ADS) {
                    // Standalone 广告不在此回收
                    occupiedAds.recycle();
                }
            } else if (!currentAds.isCached()) {
                gadc.releaseAds(currentAds);
            }
        }
        currentAds = null;
        occupiedAds = null;
    }

    public void onNewAdsRequest() {
        if (!ongoingAds) {
            showNextAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyGuardActivity activity = (KeyGuardActivity) getActivity();
        boolean locked = km.isKeyguardLocked();
        if (locked || (activity != null && activity.hasPendingContentPage())) {
            if (activity != null) {
                activity.switchToContentPage();
            }
        } else {
            if (!ongoingAds) {
                showNextAds();
            }
        }
    }

    public class AdsPresenter implements View.OnClickListener, AdListener, View.OnLayoutChangeListener {
        public final Ad ads;
        public final AdsPopup popup;
        public boolean dismissed;
        public Activity activity;

        public AdsPresenter(Ad ads, AdsPopup popup) {
            this.ads = ads;
            this.popup = popup;
            this.dismissed = false;
        }

        @Override
        public void onAdDismiss(Ad ads) {
            mainHandler.removeCallbacks(adsShowTimeout);
            ongoingAds = false;
            gadc.setAdsShowing(false);
            if (popup != null) {
                popup.notifyAdDismiss(ads);
            }
            dismiss();
        }

        @Override
        public void onAdInteraction(Ad ads) {
            if (ads == null) {
                return;
            }
            if (gadc != null) {
                gadc.reportAdClick(ads);
            }
            if (ads.getAdsType().apiStyle == Ad.ApiStyle.EXPRESS_ADS) {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // 点击事件关闭整个活动
                activity.finish();
            }
        }

        @Override
        public void onAdShow(Ad ads) {
            mainHandler.removeCallbacks(adsShowTimeout);
            if (ads.getAdsType().apiStyle == Ad.ApiStyle.STANDALONE_ADS) {
                gadc.reportStandaloneShown();
            }
            if (popup != null && activity != null) {
                popup.notifyAdShow(activity, ads, null);
            }
            if (gadc != null) {
                gadc.reportAdShown(ads);
            }
        }

        @Override
        public void onClick(View v) {
            onAdDismiss(ads);
        }

        public final void dismiss() {
            if (dismissed) {
                return;
            }
            dismissed = true;
            if (adsBackground.getChildCount() > 0) {
                adsBackground.getChildAt(0).removeOnLayoutChangeListener(this);
            }
            adsBackground.removeAllViews();
            adsCloseButton.setOnClickListener(null);
            ads.recycle();
            if (isResumed()) {
                showNextAds();
            } else {
                KeyGuardActivity activity = (KeyGuardActivity) getActivity();
                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int width = adsCloseButton.getMeasuredWidth();
            int height = adsCloseButton.getMeasuredHeight();
            if (width > 0 && height > 0) {
                int yPadding;
                if (top < 2 * closeButtonPadding) {
                    yPadding = top + closeButtonPadding;
                } else {
                    yPadding = top - 2 * closeButtonPadding;
                }
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                param.leftMargin = closeButtonPadding;
                param.topMargin = yPadding;
                param.gravity = Gravity.TOP | Gravity.LEFT;
                adsCloseButton.setLayoutParams(param);
            }
        }

        public final void setActivity(Activity activity) {
            this.activity = activity;
        }
    }

    static final long[] NOTIFICATION_VIBRATION = new long[]{
            0, 350, 250, 350
    };
}
