/*
 * Exposes the red-packet dialog's normal-content ConstraintLayout and open-button ImageView as
 * fields. Static helpers inflate R.layout.lbesec_dialog_common_red_packet through
 * ViewDataBinding.inflateInternal, or bind a view already inflated from it. The plain overloads
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads taking a
 * component, so all paths end in the same base-class call.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mk.game.R;

public abstract class LbesecDialogCommonRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNormalLayout;

  @NonNull
  public final ImageView ivOpenButton;

  /**
   * Subclasses supply the located views. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected LbesecDialogCommonRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNormalLayout, ImageView ivOpenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNormalLayout = clNormalLayout;
    this.ivOpenButton = ivOpenButton;
  }

  @NonNull
  public static LbesecDialogCommonRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. Passing a parent with attachToRoot true adds the
    // inflated root to that parent; with false, the parent only supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonRedPacketBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCommonRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonRedPacketBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_red_packet, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view must be the root of the red-packet
   * layout.
   */
  public static LbesecDialogCommonRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCommonRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogCommonRedPacketBinding)bind(component, view, R.layout.lbesec_dialog_common_red_packet);
  }
}
