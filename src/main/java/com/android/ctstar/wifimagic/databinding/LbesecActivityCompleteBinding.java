/*
 * Binds the five views of lbesec_activity_complete: an HDLinearLayout, an HDFrameLayout, a
 * RecyclerView, a NestedScrollView and a back text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * A concrete subclass supplies the views to the constructor, which keeps them in final fields.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout adContainer;

  @NonNull
  public final HDFrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView tvBack;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps each view
   * in the field of the same name.
   */
  public LbesecActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDLinearLayout adContainer, HDFrameLayout flContainer, RecyclerView recyclerView,
      NestedScrollView scrollRoot, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.scrollRoot = scrollRoot;
    this.tvBack = tvBack;
  }

  @NonNull
  public static LbesecActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root.
    return ViewDataBinding.<LbesecActivityCompleteBinding>inflateInternal(inflater, R.layout.lbesec_activity_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached because no parent is given.
    return ViewDataBinding.<LbesecActivityCompleteBinding>inflateInternal(inflater, R.layout.lbesec_activity_complete, null, false, component);
  }

  public static LbesecActivityCompleteBinding bind(@NonNull View view) {
    // Uses the default component to find the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (LbesecActivityCompleteBinding)bind(component, view, R.layout.lbesec_activity_complete);
  }
}
