/*
 * Holds the views of the lbesec_fragment_flow_usage layout: eight text views for mobile and Wi-Fi
 * usage and network type, plus one guideline. The static inflate overloads route through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and passes them to the constructor, which only assigns them
 * to final fields.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentFlowUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView aheadText;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline centerGl;

  @NonNull
  public final TextView mobileDayUsage;

  @NonNull
  public final TextView mobileMonthUsage;

  @NonNull
  public final TextView mobileTypeTv;

  @NonNull
  public final TextView netType;

  @NonNull
  public final TextView wifiDayUsage;

  @NonNull
  public final TextView wifiMonthUsage;

  @NonNull
  public final TextView wifiTypeTv;

  /**
   * The view parameters follow the alphabetical order of the field names, so a subclass must pass
   * them in that order rather than their order in the layout.
   */
  public LbesecFragmentFlowUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aheadText, Guideline centerGl, TextView mobileDayUsage,
      TextView mobileMonthUsage, TextView mobileTypeTv, TextView netType, TextView wifiDayUsage,
      TextView wifiMonthUsage, TextView wifiTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aheadText = aheadText;
    this.centerGl = centerGl;
    this.mobileDayUsage = mobileDayUsage;
    this.mobileMonthUsage = mobileMonthUsage;
    this.mobileTypeTv = mobileTypeTv;
    this.netType = netType;
    this.wifiDayUsage = wifiDayUsage;
    this.wifiMonthUsage = wifiMonthUsage;
    this.wifiTypeTv = wifiTypeTv;
  }

  @NonNull
  public static LbesecFragmentFlowUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached and its XML root layout parameters are not
    // applied.
    return ViewDataBinding.<LbesecFragmentFlowUsageBinding>inflateInternal(inflater, R.layout.lbesec_fragment_flow_usage, null, false, component);
  }

  @NonNull
  public static LbesecFragmentFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<LbesecFragmentFlowUsageBinding>inflateInternal(inflater, R.layout.lbesec_fragment_flow_usage, root, attachToRoot, component);
  }

  public static LbesecFragmentFlowUsageBinding bind(@NonNull View view) {
    // Uses the default component, so any component-specific binding behavior comes from
    // DataBindingUtil's current setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentFlowUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper resolves the binding class for this layout id; the cast narrows its general
    // result.
    return (LbesecFragmentFlowUsageBinding)bind(component, view, R.layout.lbesec_fragment_flow_usage);
  }
}
