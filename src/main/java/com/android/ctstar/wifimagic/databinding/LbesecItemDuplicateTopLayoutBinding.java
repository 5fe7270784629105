/*
 * Holds typed references to one ImageView and four TextViews of
 * R.layout.lbesec_item_duplicate_top_layout, along with static helpers that produce a binding.
 * Inflation goes through ViewDataBinding.inflateInternal with that layout id, and binding an
 * existing tree goes through ViewDataBinding.bind. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once by the
 * protected constructor that the subclass invokes.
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

public abstract class LbesecItemDuplicateTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFileCounts;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in the subclass's slot order 1 to 5. The four TextView arguments share a
   * type, so swapping two of them would compile and bind the wrong views.
   */
  protected LbesecItemDuplicateTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvChoose, TextView tvFileCounts, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvChoose = tvChoose;
    this.tvFileCounts = tvFileCounts;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemDuplicateTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDuplicateTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemDuplicateTopLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_duplicate_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemDuplicateTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDuplicateTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemDuplicateTopLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_duplicate_top_layout, null, false, component);
  }

  public static LbesecItemDuplicateTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemDuplicateTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view, so the view must be this layout's root.
    return (LbesecItemDuplicateTopLayoutBinding)bind(component, view, R.layout.lbesec_item_duplicate_top_layout);
  }
}
