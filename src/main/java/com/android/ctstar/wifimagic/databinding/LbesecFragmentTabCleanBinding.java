/*
 * Exposes the tab-clean layout's RecyclerView, title TextView and settings ImageView as typed
 * fields, plus factory methods that create or attach the binding. Each inflate overload either
 * fills in the default component or calls inflateInternal with the tab-clean layout id, and bind
 * wraps views that are already in the hierarchy. The fields are set once in the constructor, so
 * every caller sees the same view instances for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentTabCleanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRv;

  @NonNull
  public final TextView cleanTitle;

  @NonNull
  public final ImageView imgSetting;

  /**
   * The subclass passes the views it mapped from the layout, in the order cardRv, cleanTitle,
   * imgSetting; they are stored without checks.
   */
  protected LbesecFragmentTabCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRv, TextView cleanTitle, ImageView imgSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRv = cardRv;
    this.cleanTitle = cleanTitle;
    this.imgSetting = imgSetting;
  }

  @NonNull
  public static LbesecFragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated views are added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LbesecFragmentTabCleanBinding>inflateInternal(inflater, R.layout.lbesec_fragment_tab_clean, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it goes through the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the new root view gets no parent layout
    // parameters.
    return ViewDataBinding.<LbesecFragmentTabCleanBinding>inflateInternal(inflater, R.layout.lbesec_fragment_tab_clean, null, false, component);
  }

  public static LbesecFragmentTabCleanBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentTabCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding for the layout id, so it is cast to this class.
    return (LbesecFragmentTabCleanBinding)bind(component, view, R.layout.lbesec_fragment_tab_clean);
  }
}
