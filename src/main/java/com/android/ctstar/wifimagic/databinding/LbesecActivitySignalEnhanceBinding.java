/*
 * Gives the signal enhance screen's seven views as public final fields, plus static factories that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. The overloads without a component argument first fetch DataBindingUtil's
 * default component and pass it on. A subclass supplies the views once through the protected
 * constructor, so the fields never change after construction.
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

public abstract class LbesecActivitySignalEnhanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView animTexts;

  @NonNull
  public final TextView enhanceAction;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LottieAnimationView sigAnim;

  @NonNull
  public final TextView signalLevelDesc;

  @NonNull
  public final TextView signalPercent;

  @NonNull
  public final TextView signalTitle;

  /**
   * Arguments are taken in the order the subclass pulls views out of its bindings array; swapping
   * two TextView arguments would still compile but would point fields at the wrong views.
   */
  protected LbesecActivitySignalEnhanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView animTexts, TextView enhanceAction, ImageView icBack, LottieAnimationView sigAnim, TextView signalLevelDesc, TextView signalPercent, TextView signalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animTexts = animTexts;
    this.enhanceAction = enhanceAction;
    this.icBack = icBack;
    this.sigAnim = sigAnim;
    this.signalLevelDesc = signalLevelDesc;
    this.signalPercent = signalPercent;
    this.signalTitle = signalTitle;
  }

  @NonNull
  public static LbesecActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged; the short forms above send
    // the default component here.
    return ViewDataBinding.<LbesecActivitySignalEnhanceBinding>inflateInternal(inflater, R.layout.lbesec_activity_signal_enhance, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes
    // until the view is attached somewhere.
    return ViewDataBinding.<LbesecActivitySignalEnhanceBinding>inflateInternal(inflater, R.layout.lbesec_activity_signal_enhance, null, false, component);
  }

  public static LbesecActivitySignalEnhanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivitySignalEnhanceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from this layout, returns its binding by layout id,
    // cast to this type.
    return (LbesecActivitySignalEnhanceBinding)bind(component, view, R.layout.lbesec_activity_signal_enhance);
  }
}
