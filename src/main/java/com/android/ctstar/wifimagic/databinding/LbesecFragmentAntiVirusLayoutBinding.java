/*
 * Declares typed handles for the views of the lbesec_fragment_anti_virus_layout resource, along
 * with the static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), and bind does the same for a view that is already
 * inflated. A concrete subclass looks the views up and hands them to the constructor, which only
 * stores them in final fields.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.widget.RoundProgressBar;

public abstract class LbesecFragmentAntiVirusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final RoundProgressBar progress;

  @NonNull
  public final TextView tvAntiVirusCount;

  @NonNull
  public final TextView tvAntiVirusName;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the subclass passes
   * 0.
   */
  public LbesecFragmentAntiVirusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView laView, RoundProgressBar progress,
      TextView tvAntiVirusCount, TextView tvAntiVirusName, TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laView = laView;
    this.progress = progress;
    this.tvAntiVirusCount = tvAntiVirusCount;
    this.tvAntiVirusName = tvAntiVirusName;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static LbesecFragmentAntiVirusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentAntiVirusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root is returned unattached and its XML layout parameters
    // are not applied; the caller must add it to a container.
    return ViewDataBinding.<LbesecFragmentAntiVirusLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_anti_virus_layout, null, false, component);
  }

  @NonNull
  public static LbesecFragmentAntiVirusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentAntiVirusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view; when attachToRoot is true,
    // the view is also added to that root.
    return ViewDataBinding.<LbesecFragmentAntiVirusLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_anti_virus_layout, root, attachToRoot, component);
  }

  public static LbesecFragmentAntiVirusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentAntiVirusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data binding mapper for the class registered under this layout id and builds it
    // over the given view; the cast narrows the generic result to this type.
    return (LbesecFragmentAntiVirusLayoutBinding)bind(component, view, R.layout.lbesec_fragment_anti_virus_layout);
  }
}
