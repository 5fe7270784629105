/*
 * Binding base for R.layout.lbesec_item_clean_label that exposes the ImageView ivIcon, the
 * HDLinearLayout linerCleanItem and the TextView tvTitle. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root that already
 * exists. Overloads that omit the component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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
import com.raldetec.server.ctslink.widget.HDLinearLayout;

/**
 * Callers reach the label's views only through the final fields below.
 */
public abstract class LbesecItemCleanLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HDLinearLayout linerCleanItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes ivIcon, linerCleanItem and tvTitle in that order; a subclass supplies them already found
   * in the tree.
   */
  public LbesecItemCleanLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, HDLinearLayout linerCleanItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linerCleanItem = linerCleanItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemCleanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; otherwise root, when non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecItemCleanLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemCleanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCleanLabelBinding>inflateInternal(inflater, R.layout.lbesec_item_clean_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecItemCleanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree that is not attached, and no parent resolves its layout
    // parameters.
    return ViewDataBinding.<LbesecItemCleanLabelBinding>inflateInternal(inflater, R.layout.lbesec_item_clean_label, null, false, component);
  }

  public static LbesecItemCleanLabelBinding bind(@NonNull View view) {
    // The default component path for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemCleanLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.lbesec_item_clean_label, since the binding is created
    // for that id and then cast.
    return (LbesecItemCleanLabelBinding)bind(component, view, R.layout.lbesec_item_clean_label);
  }
}
