/*
 * Declares the typed binding for the flow monitor layout: public final references to the title
 * bar, description text, back image and Lottie animation view, which the implementation subclass
 * supplies. The inflate overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those inflate R.layout.lbesec_activity_flow_monitor through
 * inflateInternal, or bind an existing view tree with the same layout id.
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

public abstract class LbesecActivityFlowMonitorBinding extends ViewDataBinding {
  @NonNull
  public final HDConstraintLayout clTitle;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavAnim;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields; the four
   * views arrive already cast from the mapped bindings array.
   */
  public LbesecActivityFlowMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDConstraintLayout clTitle, TextView funcDesc, ImageView imgBack,
      LottieAnimationView lavAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.funcDesc = funcDesc;
    this.imgBack = imgBack;
    this.lavAnim = lavAnim;
  }

  @NonNull
  public static LbesecActivityFlowMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityFlowMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFlowMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both keyed to the flow
    // monitor layout resource.
    return ViewDataBinding.<LbesecActivityFlowMonitorBinding>inflateInternal(inflater, R.layout.lbesec_activity_flow_monitor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFlowMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no container layout params.
    return ViewDataBinding.<LbesecActivityFlowMonitorBinding>inflateInternal(inflater, R.layout.lbesec_activity_flow_monitor, null, false, component);
  }

  public static LbesecActivityFlowMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityFlowMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id passed here, so the view must come from the
    // flow monitor layout for the cast to hold.
    return (LbesecActivityFlowMonitorBinding)bind(component, view, R.layout.lbesec_activity_flow_monitor);
  }
}
