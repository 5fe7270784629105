/*
 * Binding base for R.layout.lbesec_item_complete_layout that exposes the ImageView ivIconView and
 * three TextViews: tvActionBut, tvContent and tvTitle. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal and return the typed binding. The bind overloads
 * wrap a root that is already inflated. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, so the
 * layout id appears only in the two-argument and four-argument calls.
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

import com.raldetec.server.ctslink.R;

/**
 * Callers read or change the four views directly through the final fields below.
 */
public abstract class LbesecItemCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final TextView tvActionBut;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order ivIconView, tvActionBut, tvContent, tvTitle, and a subclass must
   * pass them in that order.
   */
  public LbesecItemCompleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconView, TextView tvActionBut, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconView = ivIconView;
    this.tvActionBut = tvActionBut;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true and a non-null root, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecItemCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached inflation below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCompleteLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_complete_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecItemCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached, so its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<LbesecItemCompleteLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_complete_layout, null, false, component);
  }

  public static LbesecItemCompleteLayoutBinding bind(@NonNull View view) {
    // The default component path for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemCompleteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.lbesec_item_complete_layout, because the binding is
    // created for that id and cast to this type.
    return (LbesecItemCompleteLayoutBinding)bind(component, view, R.layout.lbesec_item_complete_layout);
  }
}
