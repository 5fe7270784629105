/*
 * Declares typed handles to six views of R.layout.lbesec_item_dupliate_file_layout and the static
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads wrap a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A
 * concrete subclass fills the final fields once through the protected constructor.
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

public abstract class LbesecItemDupliateFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvSize;

  /**
   * The subclass calls this with views already cast from the mapBindings array. _localFieldCount
   * is how many observable fields it tracks, and the subclass passes 0.
   */
  protected LbesecItemDupliateFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, ImageView ivFileType, TextView tvCount, TextView tvDuplicate, TextView tvFileTitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.ivFileType = ivFileType;
    this.tvCount = tvCount;
    this.tvDuplicate = tvDuplicate;
    this.tvFileTitle = tvFileTitle;
    this.tvSize = tvSize;
  }

  @NonNull
  public static LbesecItemDupliateFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDupliateFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemDupliateFileLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_dupliate_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemDupliateFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDupliateFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemDupliateFileLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_dupliate_file_layout, null, false, component);
  }

  public static LbesecItemDupliateFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemDupliateFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (LbesecItemDupliateFileLayoutBinding)bind(component, view, R.layout.lbesec_item_dupliate_file_layout);
  }
}
