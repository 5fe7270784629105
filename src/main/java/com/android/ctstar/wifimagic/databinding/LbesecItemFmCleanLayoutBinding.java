/*
 * Declares typed references to ten views of R.layout.lbesec_item_fm_clean_layout (three
 * ConstraintLayouts, five ImageViews and two TextViews) plus static factories for a binding.
 * Inflation runs through ViewDataBinding.inflateInternal with that layout id, and attaching to an
 * existing tree runs through ViewDataBinding.bind. Component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions. The protected constructor,
 * which the concrete subclass calls, sets every final field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldetec.server.ctslink.R;

public abstract class LbesecItemFmCleanLayoutBinding extends ViewDataBinding {
  /**
   * cl1, cl2 and cl3 are child ConstraintLayouts. They are distinct from the root, which the
   * subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass's slot order 1 to 10. Views of the same type, such as
   * the five ImageViews, would still compile if swapped but would land in the wrong fields.
   */
  protected LbesecItemFmCleanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ImageView ivIcon, ImageView ivImg1, ImageView ivImg2, ImageView ivVideo1, ImageView ivVideo2, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivIcon = ivIcon;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemFmCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only supplying
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemFmCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_clean_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemFmCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemFmCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<LbesecItemFmCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_clean_layout, null, false, component);
  }

  public static LbesecItemFmCleanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemFmCleanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view should be this layout's root.
    return (LbesecItemFmCleanLayoutBinding)bind(component, view, R.layout.lbesec_item_fm_clean_layout);
  }
}
