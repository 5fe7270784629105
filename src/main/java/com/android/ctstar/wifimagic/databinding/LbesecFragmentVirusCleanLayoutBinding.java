/*
 * Exposes the views of the virus-clean layout, a RoundProgressBar and two TextViews, as typed
 * fields, with static methods that create or attach the binding. inflate overloads without a
 * component fill in the default from DataBindingUtil, and the rest call inflateInternal with the
 * virus-clean layout id. bind wraps views that already exist and casts the library's result to
 * this type. The fields are final, so a binding always refers to the views it was built with.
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
import com.jalritec.ui.widget.RoundProgressBar;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentVirusCleanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundProgressBar progress;

  @NonNull
  public final TextView tvAntiVirusName;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * Called by the concrete subclass with views already cast from the mapped array, in the order
   * progress, name text, progress text.
   */
  protected LbesecFragmentVirusCleanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundProgressBar progress, TextView tvAntiVirusName, TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvAntiVirusName = tvAntiVirusName;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static LbesecFragmentVirusCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVirusCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the new views stay
    // unattached.
    return ViewDataBinding.<LbesecFragmentVirusCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_virus_clean_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentVirusCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form goes through the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVirusCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new root view gets no parent layout parameters.
    return ViewDataBinding.<LbesecFragmentVirusCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_virus_clean_layout, null, false, component);
  }

  public static LbesecFragmentVirusCleanLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentVirusCleanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library gives back a general binding for the layout id; the cast narrows it to this
    // class.
    return (LbesecFragmentVirusCleanLayoutBinding)bind(component, view, R.layout.lbesec_fragment_virus_clean_layout);
  }
}
