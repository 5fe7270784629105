package com.global.ads.internal;

import Reflection.android.view.WindowManagerGlobal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.zenralix.globalads.R;
import com.zenralix.uniads.UniAds;

import java.lang.reflect.Field;
import java.util.List;

import adsdk.base.launch.AdsActivityCallback;
import adsdk.base.launch.AdsActivityMonitor;
import adsdk.view.hybrid.HybridPopupListener;

/**
 * Moves an ad view through three hosts: a full-screen Toast (TOAST), then dialogs on the ad
 * activity (ATTACH_ADS), until DESTROYED, which is final and checked by each entry point. State
 * tracks expand and collapse, and transitioning blocks input during scene changes.
 */
public class HybridPopupController implements AdsActivityCallback {
    public static Object windowLock;
    public static List<View> windowViews;
    public static List<WindowManager.LayoutParams> windowParams;
    
    public final Application application;
    public final Handler handler;
    public final HybridPopupListener transitions;
    
    public final FrameLayout toastContainer;
    public final FrameLayout adsContainer;
    public final FrameLayout dialogContainer;
    public final FrameLayout touchOverlay;
    
    public View contentView;
    public View anchorView;
    public Toast toast;
    public State state;
    public AttachState attachState;
    public boolean attachedOnce;
    public int statusBarHeight;
    public int maxY;
    public int screenWidth;
    public FrameLayout.LayoutParams contentParams;
    public FrameLayout.LayoutParams anchorParams;
    public HybridDialog dialog;
    public Point touchStartPos;
    public Activity activity;
    public Window window;
    public boolean attached;
    public boolean hidden;
    public long collapseDelay;
    public Point screenLocation;
    public boolean transitioning;
    public Runnable pendingAction;
    public boolean finished;
    public boolean needsFocusTracking;
    public boolean windowDetached;
    public boolean useReflectionWindow;
    
    // フォーカス監視設定
    public void updateFocusTracking(@NonNull UniAds.AdsType adsType, @NonNull UniAds.AdsProvider provider) {
        // Only ever sets the flag, never clears it.
        if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            needsFocusTracking = true;
        }
        if (adsType == UniAds.AdsType.SPLASH && provider == UniAds.AdsProvider.TT) {
            needsFocusTracking = true;
        }
        if (adsType == UniAds.AdsType.FULLSCREEN_VIDEO && provider == UniAds.AdsProvider.GDT) {
            needsFocusTracking = true;
        }
        if (adsType == UniAds.AdsType.REWARD_VIDEO) {
            needsFocusTracking = true;
        }
    }
    
    // UniAds回調
    @Override
    public void onAdIntentPrepared(UniAds uniAds, Intent intent) {
        // No launch animation, so the ad activity appears under the popup without its own
        // transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
    
    @Override
    public void onAdDisplayed(UniAds uniAds, Activity activity) {
        View windowView = activity.getWindow().getDecorView();
        onAttachActivity(activity, uniAds, windowView);
    }
    
    @Override
    public void onAdActivityStarted(UniAds uniAds, Activity activity) {
        activity.overridePendingTransition(R.anim.hybrid_slide_in, 0);
    }
    
    public void onAdsClosed(UniAds uniAds) {
        destroy();
    }
    
    @Override
    public void onAdClosed(UniAds uniAds, Activity activity) {
        destroy();
    }
    
    public void onAttachActivity(Activity act, UniAds uniAds, View windowView) {
        // Cancels the self-destroy armed by runPendingAction; attaching in time keeps the
        // controller alive.
        handler.removeCallbacks(destroyRunnable);
        
        if (attachState == AttachState.DESTROYED) {
            return;
        }
        
        if (act.isDestroyed() || act.isFinishing()) {
            destroy();
            return;
        }
        
        attached = true;
        activity = act;
        
        // useReflectionWindow comes from a failed registration in tryLoad. The window is then
        // taken from another window sharing the activity's token, and may be null.
        if (useReflectionWindow) {
            window = findWindowByReflection(act);
        } else {
            window = act.getWindow();
        }
        
        // Whenever the window loses focus, local focus is claimed back, except after destroy,
        // while the window is detached, or once the activity is ending. These listeners are never
        // removed.
        if (window != null && needsFocusTracking) {
            window.getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
                if (hasFocus) {
                    return;
                }
                if (attachState == AttachState.DESTROYED) {
                    return;
                }
                if (windowDetached) {
                    return;
                }
                if (activity == null) {
                    return;
                }
                if (activity.isDestroyed()) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                window.setLocalFocus(true, true);
            });
            
            window.getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                    windowDetached = false;
                }
                
                @Override
                public void onWindowDetached() {
                    windowDetached = true;
                }
            });
        }
        
        // Lets destroy run when this activity is destroyed; destroy unregisters them.
        if (uniAds.getConfig().apiStyle == UniAds.AdsApiStyle.EXPRESS_ADS || useReflectionWindow) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        
        // If the toast transition already ended, move into the activity now. Otherwise the
        // collapse or detach listener does it, because attached is now true.
        if (attachState == AttachState.TOAST && !transitioning) {
            toast.cancel();
            attachToWindow();
        }
    }
    
    /**
     * Returns the first non-null Window-typed field declared on the root view's own class;
     * superclass fields are not searched. Any failure yields null.
     */
    public final Window findWindowByReflection(Activity act) {
        View findView = findActivityDecor(act);
        if (findView == null) {
            return null;
        }
        try {
            Field[] fields = findView.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (Window.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Window win = (Window) field.get(findView);
                    if (win != null) {
                        return win;
                    }
                }
            }
        } catch (Throwable e) {
            // Ignore
        }
        return null;
    }
    
    public final Runnable destroyRunnable = new Runnable() {
        @Override
        public void run() {
            destroy();
        }
    };
    
    public HybridPopupController(HybridPopupListener transitions) {
        this.application = GlobalAdsControllerImpl.getInstance().getApplication();
        this.handler = new Handler(Looper.getMainLooper());
        
        this.transitions = transitions;
        
        this.toastContainer = new FrameLayout(application);
        this.toastContainer.addOnAttachStateChangeListener(attachListener);
        
        this.adsContainer = new FrameLayout(application);
        this.adsContainer.setOnClickListener(clickListener);
        
        this.dialogContainer = new FrameLayout(application);
        
        this.touchOverlay = new FrameLayout(application);
        final GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);
        this.touchOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Swallows every touch unless collapsed, idle and attached to the activity, so
                // gestures act only on the small dialog.
                if (transitioning) {
                    return true;
                }
                if (state != State.COLLAPSE) {
                    return true;
                }
                if (attachState != AttachState.ATTACH_ADS) {
                    return true;
                }
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
        
        this.state = State.INIT;
        this.attachState = AttachState.INIT;
        this.collapseDelay = 1000;
        
        DisplayManager displayManager = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //noinspection ConstantConditions
        displayManager.getDisplay(0).getRealMetrics(dm);
        // statusBarHeight
        int resId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = application.getResources().getDimensionPixelSize(resId);
        } else {
            // Fallback of 24 dp on M and later, 25 dp before. At density 2.75 that is
            // ceil(66.0)=66 px or ceil(68.75)=69 px.
            int baseheight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25;
            statusBarHeight = (int) Math.ceil(baseheight * application.getResources().getDisplayMetrics().density);
        }
        // maxY
        resId = application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            int navBarHeight = application.getResources().getDimensionPixelSize(resId);
            // maxY is the lower drag bound. For example, 2400 real pixels minus a 132 px
            // navigation bar gives 2268.
            maxY = dm.heightPixels - navBarHeight;
        } else {
            maxY = dm.heightPixels;
        }
        // screenWidth
        screenWidth = dm.widthPixels;
    }
    
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (finished) {
                return;
            }
            // The entry animation plays only on the first attach. The timeout is cancelled because
            // the toast appeared in time.
            if (!attachedOnce) {
                attachedOnce = true;
                handler.removeCallbacks(timeoutRunnable);
                playEntryAnimation();
            }
        }
        
        @Override
        public void onViewDetachedFromWindow(View v) {
            // Set on every detach, even after finishing. The toast-phase steps check it and stop.
            hidden = true;
            if (finished) {
                return;
            }
            if (attachState == AttachState.DESTROYED) {
                return;
            }
            // The toast vanished mid-transition or before anything ran, so this is treated as
            // collapsed. Either the pending action runs (no activity yet) or the content moves
            // straight into the activity's window.
            if (transitioning || state == State.INIT) {
                transitioning = false;
                state = State.COLLAPSE;
                
                toastContainer.removeAllViews();
                if (!attached) {
                    runPendingAction();
                } else {
                    attachToWindow();
                }
            }
        }
    };
    
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires 300 ms after showWithToast if the toast view never attached. finished makes
            // later attach and detach callbacks do nothing, and the pending action runs at once.
            finished = true;
            toast.cancel();
            transitioning = false;
            state = State.COLLAPSE;
            runPendingAction();
        }
    };
    
    public boolean hasViews() {
        return anchorView != null && contentView != null;
    }
    
    public State getCurrentState() {
        return state;
    }
    
    public boolean isTransitioning() {
        return transitioning;
    }
    
    public boolean isExpanded() {
        return state == State.EXPAND;
    }
    
    public boolean isCollapsed() {
        return state == State.COLLAPSE;
    }
    
    public ViewGroup getAdsLayout() {
        return adsContainer;
    }
    
    public void setContentParams(FrameLayout.LayoutParams contentParams) {
        // Copied so the margins written while dragging never reach the caller's object.
        this.contentParams = new FrameLayout.LayoutParams(contentParams);
    }
    
    public void setViews(View anchorView, View contentView) {
        this.anchorView = anchorView;
        this.contentView = contentView;
        // Without params the anchor wraps its content; gravity is always forced to center.
        if (anchorView.getLayoutParams() == null) {
            this.anchorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            this.anchorParams = new FrameLayout.LayoutParams(anchorView.getLayoutParams());
        }
        this.anchorParams.gravity = Gravity.CENTER;
    }
    
    public void setCollapseDelay(long collapseDelay) {
        // Clamped to 500..2000 ms: 3000 becomes 2000 and 100 becomes 500. The constructor default
        // is 1000.
        this.collapseDelay = Math.max(Math.min(collapseDelay, 2000), 500);
    }
    
    public void showWithToast(final Runnable action) {
        // One-shot; only allowed from INIT.
        if (attachState != AttachState.INIT) {
            return;
        }
        
        transitioning = true;
        pendingAction = action;
        handler.postDelayed(timeoutRunnable, 300);
        attachState = AttachState.TOAST;
        
        toast = new Toast(application);
        toast.setView(toastContainer);
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        
        final FrameLayout viewGroup = toastContainer;
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot. Replaces the estimated bounds with the toast's real on-screen rect. A
                // container at y=66 with height 2202 gives statusBarHeight 66 and maxY 2268.
                viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (attachState == AttachState.TOAST) {
                    int[] location = new int[2];
                    viewGroup.getLocationOnScreen(location);
                    statusBarHeight = location[1];
                    screenWidth = viewGroup.getWidth();
                    maxY = location[1] + viewGroup.getHeight();
                }
            }
        });
    }
    
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (transitioning) {
                return;
            }
            if (state != State.EXPAND) {
                return;
            }
            if (attachState != AttachState.ATTACH_ADS) {
                return;
            }
            collapse();
        }
    };
    
    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // dialog is non-null here because the overlay passes events only while collapsed in
            // ATTACH_ADS.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            touchStartPos = new Point(layoutParams.x, layoutParams.y);
            return true;
        }
        
        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }
        
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            contentView.performClick();
            return true;
        }
        
        @Override
        public boolean onScroll(MotionEvent seDown, MotionEvent motionEvent1, float v, float v1) {
            // Uses the total raw-screen displacement since the down event, not the incremental
            // v/v1, so position = start + displacement.
            int disX = (int) (motionEvent1.getRawX() - seDown.getRawX());
            int disY = (int) (motionEvent1.getRawY() - seDown.getRawY());
            
            final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Keeps the window on screen: x in [0, screenWidth - width], y in [statusBarHeight,
            // maxY - height]. With screen 1080 and width 300, x ≤ 780, so a start of 700 dragged
            // +200 gives 780. If content is wider than the screen, max gives 0.
            lp.x = Math.max(Math.min(touchStartPos.x + disX, screenWidth - contentView.getWidth()), 0);
            lp.y = Math.max(Math.min(touchStartPos.y + disY, maxY - contentView.getHeight()), statusBarHeight);
            dialog.getWindow().setAttributes(lp);
            
            // Mirrors the drag into contentParams so the next expand starts from here. topMargin
            // is relative to the fullscreen dialog, which begins at statusBarHeight.
            contentParams.gravity = Gravity.LEFT | Gravity.TOP;
            contentParams.leftMargin = lp.x;
            contentParams.topMargin = lp.y - statusBarHeight;
            return true;
        }
        
        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }
        
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }
    };
    
    public final Transition.TransitionListener expandListener = new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
            // Undoes the NOT_TOUCHABLE and NOT_FOCUSABLE flags that startTransition set.
            transitioning = false;
            state = State.EXPAND;
            
            if (attachState != AttachState.DESTROYED) {
                transitions.onExpanded();
                if (attachState == AttachState.ATTACH_ADS) {
                    Window win = dialog != null ? dialog.getWindow() : null;
                    if (win != null) {
                        win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }
            }
        }
        
        @Override
        public void onTransitionCancel(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionPause(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionResume(@NonNull Transition transition) {
        }
    };
    
    public final Transition.TransitionListener collapseListener = new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
            transitioning = false;
            state = State.COLLAPSE;
            
            // Location
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            screenLocation = new Point(location[0], location[1]);
            
            // During the toast phase, a bitmap copy is left behind in the toast so the ad image
            // stays visible while the live view moves into the activity's window. The copy is
            // needed because the drawing cache is destroyed right after.
            if (attachState == AttachState.TOAST && !hidden) {
                // Bitmap
                contentView.buildDrawingCache(true);
                Bitmap snapshot = contentView.getDrawingCache(true);
                if (snapshot != null) {
                    Bitmap destBitmap = snapshot.copy(snapshot.getConfig(), false);
                    contentView.destroyDrawingCache();
                    
                    View bitView = new View(application);
                    bitView.setBackground(new BitmapDrawable(application.getResources(), destBitmap));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) contentView.getLayoutParams());
                    params.width = destBitmap.getWidth();
                    params.height = destBitmap.getHeight();
                    toastContainer.addView(bitView, params);
                }
                toastContainer.removeView(contentView);
                // If no activity has attached yet, onAttachActivity performs this switch later.
                if (attached) {
                    toast.cancel();
                    attachToWindow();
                }
            } else if (attachState == AttachState.ATTACH_ADS) {
                // The collapse ended in the fullscreen dialog. The snapshot covers it until the
                // content-sized dialog opens at the collapsed position.
                captureSnapshot(dialog);
                adsContainer.removeView(contentView);
                dialog = new HybridDialog(activity, dialogContainer, new ViewGroup.LayoutParams(contentView.getWidth(), contentView.getHeight()));
                dialog.showAt(screenLocation.x, screenLocation.y);
            } else if (attachState == AttachState.DESTROYED) {
                // Once destroyed, onCollapsed is not reported.
                return;
            }
            transitions.onCollapsed();
        }
        
        @Override
        public void onTransitionCancel(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionPause(@NonNull Transition transition) {
        }
        
        @Override
        public void onTransitionResume(@NonNull Transition transition) {
        }
    };
    
    public final void playEntryAnimation() {
        if (attachState == AttachState.DESTROYED) {
            toast.cancel();
            return;
        }
        if (hidden) {
            return;
        }
        
        // AdsViewにレイアウトパラメータを設定
        anchorView.setLayoutParams(new FrameLayout.LayoutParams(anchorParams));
        contentView.setLayoutParams(new FrameLayout.LayoutParams(contentParams));
        
        // Stays registered until a layout happens while still in TOAST.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (attachState == AttachState.TOAST) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Location
                    int[] location = new int[2];
                    contentView.getLocationOnScreen(location);
                    screenLocation = new Point(location[0], location[1]);
                }
            }
        });
        
        TransitionManager.go(new Scene(toastContainer, anchorView), null);
        
        final String manufacturer = Build.MANUFACTURER.toLowerCase();
        
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hybrid_init);
        // Xiaomi/Redmi端末ではアニメーションを再生せず、その長さだけ待つ
        if (!manufacturer.contains("xiaomi") && !manufacturer.contains("redmi")) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    hideWithDelay();
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                
                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            anchorView.startAnimation(animation);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideWithDelay();
                }
            }, animation.getDuration());
        }
    }
    
    public final void hideWithDelay() {
        if (attachState == AttachState.DESTROYED) {
            toast.cancel();
            return;
        }
        if (hidden) {
            return;
        }
        
        // The pending action starts right after the entry animation; the collapse follows
        // collapseDelay later.
        runPendingAction();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseTransition();
            }
        }, collapseDelay);
    }
    
    public final void collapseTransition() {
        if (attachState == AttachState.DESTROYED) {
            toast.cancel();
            return;
        }
        if (hidden) {
            return;
        }
        
        startTransition(null, new Scene(toastContainer, contentView), transitions.getCollapseTransition(), collapseListener);
    }
    
    /**
     * The first attach has no screenLocation yet. The content is laid out in a fullscreen,
     * non-touchable, non-focusable dialog only to measure where it sits, then moved into a
     * content-sized dialog at that spot. Later attaches open the small dialog directly.
     */
    public final void attachToWindow() {
        attachState = AttachState.ATTACH_ADS;
        
        if (screenLocation == null) {
            // AdsViewの設定
            anchorView.setLayoutParams(new FrameLayout.LayoutParams(anchorParams));
            dialog = new HybridDialog(activity, adsContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.showFullscreen();
            // AdsViewのコンテナに追加
            adsContainer.addView(contentView, new FrameLayout.LayoutParams(contentParams));
            // Location
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (attachState == AttachState.ATTACH_ADS) {
                        // Location
                        int[] location = new int[2];
                        contentView.getLocationOnScreen(location);
                        screenLocation = new Point(location[0], location[1]);
                        captureSnapshot(dialog);
                        adsContainer.removeAllViews();
                        dialog = new HybridDialog(activity, dialogContainer, new ViewGroup.LayoutParams(contentView.getWidth(), contentView.getHeight()));
                        dialog.showAt(screenLocation.x, screenLocation.y);
                    }
                }
            });
        } else {
            dialog = new HybridDialog(activity, dialogContainer, new ViewGroup.LayoutParams(contentView.getWidth(), contentView.getHeight()));
            dialog.showAt(screenLocation.x, screenLocation.y);
        }
    }
    
    /**
     * Replaces the dialog's content with a bitmap copy of contentView, so the old window keeps the
     * same picture while contentView moves to another container. The old dialog is dismissed just
     * before the snapshot first draws, or after 100 ms, whichever comes first. If the drawing
     * cache is null, nothing is changed or dismissed here.
     */
    public final void captureSnapshot(HybridDialog hybridDialog) {
        // Bitmap
        contentView.buildDrawingCache(true);
        Bitmap snapshot = contentView.getDrawingCache(true);
        if (snapshot != null) {
            Bitmap destBitmap = snapshot.copy(snapshot.getConfig(), false);
            contentView.destroyDrawingCache();
            View bitView = new View(application);
            bitView.setBackground(new BitmapDrawable(application.getResources(), destBitmap));
            
            // The cast assumes contentView currently has FrameLayout params, which every container
            // in this class gives it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) contentView.getLayoutParams());
            params.width = destBitmap.getWidth();
            params.height = destBitmap.getHeight();
            
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    hybridDialog.dismiss();
                }
            };
            
            // スナップショットが描画される直前にダイアログを閉じる
            final FrameLayout snapshotContainer = new FrameLayout(application);
            snapshotContainer.addView(bitView, params);
            snapshotContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    handler.removeCallbacks(runnable);
                    hybridDialog.dismiss();
                    snapshotContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
            handler.postDelayed(runnable, 100);
            hybridDialog.getWindow().setContentView(snapshotContainer, new ViewGroup.LayoutParams(-1, -1));
        }
    }
    
    /**
     * Only from collapsed, idle and attached to the activity. The small dialog is swapped for a
     * fullscreen one with the content at its collapsed params. The expand starts on the first
     * pre-draw, so it animates from the laid-out collapsed geometry.
     */
    public void expandAfterLayout() {
        if (state != State.COLLAPSE) {
            return;
        }
        if (transitioning) {
            return;
        }
        if (attachState != AttachState.ATTACH_ADS) {
            return;
        }
        captureSnapshot(dialog);
        dialogContainer.removeAllViews();
        adsContainer.removeAllViews();
        dialog = new HybridDialog(activity, adsContainer, new ViewGroup.LayoutParams(-1, -1));
        dialog.showFullscreen();
        adsContainer.addView(contentView, new FrameLayout.LayoutParams(contentParams));
        // AdsViewにレイアウトパラメータを設定
        anchorView.setLayoutParams(new FrameLayout.LayoutParams(anchorParams));
        adsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                adsContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                Scene scene = new Scene(adsContainer, anchorView);
                startTransition(dialog.getWindow(), scene, transitions.getExpandTransition(), expandListener);
                return true;
            }
        });
    }
    
    public void collapse() {
        if (state != State.EXPAND) {
            return;
        }
        if (transitioning) {
            return;
        }
        if (attachState == AttachState.DESTROYED) {
            return;
        }
        // AdsViewにレイアウトパラメータを設定
        contentView.setLayoutParams(new FrameLayout.LayoutParams(contentParams));
        Scene scene = new Scene(adsContainer, contentView);
        startTransition(dialog.getWindow(), scene, transitions.getCollapseTransition(), collapseListener);
    }
    
    /**
     * Input is blocked on the window for the length of the transition; the expand end handler
     * re-enables it. Removing before adding keeps one copy of the listener on a transition object
     * reused across calls.
     */
    public final void startTransition(Window window, Scene scene, Transition transition, Transition.TransitionListener listener) {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        transitioning = true;
        if (transition != null) {
            transition.removeListener(listener);
            transition.addListener(listener);
        }
        TransitionManager.go(scene, transition);
    }
    
    /**
     * True only until an activity attaches, and never after destroy.
     */
    public boolean isActive() {
        return !attached && attachState != AttachState.DESTROYED;
    }
    
    public Context getContext() {
        return application;
    }
    
    /**
     * One-shot. The 3-second destroy is posted before the action runs, so an onAttachActivity
     * triggered from inside the action can still cancel it. If no ad activity attaches within 3000
     * ms, the controller destroys itself.
     */
    public final void runPendingAction() {
        if (pendingAction != null) {
            handler.postDelayed(destroyRunnable, 3000);
            pendingAction.run();
            pendingAction = null;
        }
    }
    
    /**
     * Idempotent. The toast is not cancelled here; the later toast steps cancel it when they see
     * DESTROYED.
     */
    public final void destroy() {
        if (attachState != AttachState.DESTROYED) {
            attachState = AttachState.DESTROYED;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            transitions.onDestroy();
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
    
    public boolean tryLoad(UniAds uniAds) {
        // Returns true when monitor registration succeeds. On failure, onAttachActivity falls back
        // to the reflection window lookup.
        useReflectionWindow = !AdsActivityMonitor.getInstance().register(uniAds, this, 0L);
        return !useReflectionWindow;
    }
    
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }
        
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }
        
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }
        
        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }
        
        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }
        
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }
        
        @Override
        public void onActivityDestroyed(@NonNull Activity act) {
            if (act == activity) {
                destroy();
            }
        }
    };
    
    public class HybridDialog extends Dialog {
        
        public final ViewGroup container;
        public final ViewGroup.LayoutParams layoutParams;
        
        public HybridDialog(Activity activity, @NonNull ViewGroup container, @NonNull ViewGroup.LayoutParams layoutParams) {
            super(activity, R.style.Hybrid_Dialog_Theme);
            this.container = container;
            this.layoutParams = layoutParams;
            this.setTitle("HybridDialog");
        }
        
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final Window win = this.getWindow();
            win.requestFeature(Window.FEATURE_NO_TITLE);
            win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            win.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            win.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // ノッチ対応
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                win.setAttributes(lp);
            }
            // 背景が暗くならないように FLAG_DIM_BEHIND を外す
            win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            win.setBackgroundDrawable(new ColorDrawable());
            win.setWindowAnimations(0);
            this.setContentView(container, layoutParams);
            // Top-left gravity makes lp.x and lp.y offsets from the screen's top-left corner.
            win.setGravity(Gravity.LEFT | Gravity.TOP);
            win.setLayout(layoutParams.width, layoutParams.height);
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        }
        
        /**
         * create() runs first so the onCreate flags are in place before x/y are set. The shared
         * contentView and touchOverlay are moved in at the content's current size, with the
         * overlay on top catching input.
         */
        public void showAt(int x, int y) {
            this.create();
            // 位置合わせ
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.x = x;
            lp.y = y;
            this.getWindow().setAttributes(lp);
            // Viewを追加
            container.removeAllViews();
            container.addView(contentView, new FrameLayout.LayoutParams(contentView.getWidth(), contentView.getHeight()));
            container.addView(touchOverlay, new FrameLayout.LayoutParams(contentView.getWidth(), contentView.getHeight()));
            // 表示
            this.show();
        }
        
        /**
         * Spans from the bottom of the status bar down to maxY.
         */
        public void showFullscreen() {
            this.create();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.x = 0;
            lp.y = statusBarHeight;
            lp.width = screenWidth;
            lp.height = maxY - statusBarHeight;
            this.getWindow().setAttributes(lp);
            // 表示
            this.show();
        }
    }
    
    public enum State {
        INIT,
        EXPAND,
        COLLAPSE
    }
    
    public enum AttachState {
        INIT,
        TOAST,
        ATTACH_ADS,
        DESTROYED
    }
    
    /**
     * Activityと同じトークンを持つ別のアプリケーションウィンドウのルートViewを探す
     */
    public final View findActivityDecor(Activity activity) {
        // The cache is filled once and shared by all instances. If any part comes back null, the
        // method returns null and retries on the next call.
        if (windowViews == null || windowParams == null || windowLock == null) {
            if (WindowManagerGlobal.Class == null) {
                return null;
            }
            Object g = WindowManagerGlobal.getInstance.invoke();
            if (g == null) {
                return null;
            }
            windowViews = WindowManagerGlobal.mViews.get(g);
            windowParams = WindowManagerGlobal.mParams.get(g);
            Object lock = windowLock = WindowManagerGlobal.mLock.get(g);
            if (windowViews == null || windowParams == null || lock == null) {
                return null;
            }
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        // The lists are read under WindowManagerGlobal's own lock, so they are not changed
        // mid-scan.
        synchronized (windowLock) {
            if (lp != null) {
                for (int i = windowParams.size() - 1; i >= 0; i--) {
                    WindowManager.LayoutParams p = windowParams.get(i);
                    if (p.token == lp.token && p.type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW) {
                        if (windowViews.get(i) != window.getDecorView()) {
                            return windowViews.get(i);
                        }
                        return null;
                    }
                }
            } else if (windowViews.size() > 0) {
                return windowViews.get(windowViews.size() - 1);
            }
            return null;
        }
    }
}
