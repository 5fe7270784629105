/*
 * Exposes the virus-result layout's RecyclerView and two TextViews as typed fields, with static
 * factories that create or attach the binding. The two-step inflate overloads fill in the default
 * component from DataBindingUtil, and the rest call inflateInternal with the virus-result layout
 * id. bind wraps views already in the hierarchy and casts the library result to this class. The
 * fields are final and set once by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentVirusResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActionBut;

  @NonNull
  public final TextView tvAntiVirusCount;

  /**
   * The subclass passes views in the order list, action text, count text; they are stored as
   * given.
   */
  protected LbesecFragmentVirusResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvActionBut, TextView tvAntiVirusCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvActionBut = tvActionBut;
    this.tvAntiVirusCount = tvAntiVirusCount;
  }

  @NonNull
  public static LbesecFragmentVirusResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVirusResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<LbesecFragmentVirusResultLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_virus_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentVirusResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this goes through the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVirusResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the new root gets no parent layout parameters.
    return ViewDataBinding.<LbesecFragmentVirusResultLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_virus_result_layout, null, false, component);
  }

  public static LbesecFragmentVirusResultLayoutBinding bind(@NonNull View view) {
    // Wraps views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentVirusResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the library returns for this layout id.
    return (LbesecFragmentVirusResultLayoutBinding)bind(component, view, R.layout.lbesec_fragment_virus_result_layout);
  }
}
