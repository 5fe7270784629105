/*
 * Holds typed references to the views of the net-speed layout, with static inflate and bind
 * factories. Each overload without a component takes DataBindingUtil's default one and ends in
 * inflateInternal or in the protected bind, both with R.layout.lbesec_activity_net_speed. The
 * fields are final and set once in the constructor, whose parameter order a subclass must follow.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecActivityNetSpeedBinding extends ViewDataBinding {
  /**
   * The subclass fills netDelay, loadingDelay and delayVal from consecutive slots 6, 7 and 8. It
   * fills the download views the same way from slots 9 to 11 and the upload views from slots 12 to
   * 14.
   */
  @NonNull
  public final TextView delayVal;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadVal;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final HDConstraintLayout infoLayout;

  @NonNull
  public final ImageView loadingDelay;

  @NonNull
  public final ImageView loadingDownload;

  @NonNull
  public final ImageView loadingUpload;

  @NonNull
  public final TextView netDelay;

  /**
   * One of two Lottie animation views. testingAnim is the other; the subclass fills them from
   * slots 4 and 3.
   */
  @NonNull
  public final LottieAnimationView progressAnim;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView startTesting;

  @NonNull
  public final LottieAnimationView testingAnim;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView uploadVal;

  /**
   * There is no parameter for the root view, so the subclass keeps the root itself.
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  public LbesecActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delayVal, TextView downloadSpeed, TextView downloadVal, ImageView icBack,
      HDConstraintLayout infoLayout, ImageView loadingDelay, ImageView loadingDownload,
      ImageView loadingUpload, TextView netDelay, LottieAnimationView progressAnim,
      TextView speedTitle, TextView startTesting, LottieAnimationView testingAnim,
      TextView uploadSpeed, TextView uploadVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayVal = delayVal;
    this.downloadSpeed = downloadSpeed;
    this.downloadVal = downloadVal;
    this.icBack = icBack;
    this.infoLayout = infoLayout;
    this.loadingDelay = loadingDelay;
    this.loadingDownload = loadingDownload;
    this.loadingUpload = loadingUpload;
    this.netDelay = netDelay;
    this.progressAnim = progressAnim;
    this.speedTitle = speedTitle;
    this.startTesting = startTesting;
    this.testingAnim = testingAnim;
    this.uploadSpeed = uploadSpeed;
    this.uploadVal = uploadVal;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static LbesecActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here or in the two-argument component form. Each
   * passes the net-speed layout id.
   */
  @NonNull
  @Deprecated
  public static LbesecActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityNetSpeedBinding>inflateInternal(inflater, R.layout.lbesec_activity_net_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LbesecActivityNetSpeedBinding>inflateInternal(inflater, R.layout.lbesec_activity_net_speed, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static LbesecActivityNetSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityNetSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding bind is generic, so its result is cast back to this binding
    // type.
    return (LbesecActivityNetSpeedBinding)bind(component, view, R.layout.lbesec_activity_net_speed);
  }
}
