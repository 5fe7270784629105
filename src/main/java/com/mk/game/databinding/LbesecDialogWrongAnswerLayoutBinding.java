/*
 * Gives typed access to the wrong-answer dialog layout: an ad container, a close icon, a continue
 * row and a tips frame, each a final field set once at construction. The static methods inflate
 * lbesec_dialog_wrong_answer_layout, with or without a parent, or bind to an already inflated
 * root. They always go through ViewDataBinding, using the default component unless one is passed.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogWrongAnswerLayoutBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivCloseBut;

  @NonNull
  public final LinearLayout llContinue;

  /**
   * Typed as FrameLayout, matching the cast in the implementation's slot 4.
   */
  @NonNull
  public final FrameLayout tvViewTips;

  /**
   * Parameters follow slots 1 to 4 of the implementation, so reordering them here means reordering
   * the casts there.
   */
  protected LbesecDialogWrongAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, ImageView ivCloseBut, LinearLayout llContinue, FrameLayout tvViewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivCloseBut = ivCloseBut;
    this.llContinue = llContinue;
    this.tvViewTips = tvViewTips;
  }

  @NonNull
  public static LbesecDialogWrongAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogWrongAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogWrongAnswerLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_wrong_answer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogWrongAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogWrongAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogWrongAnswerLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_wrong_answer_layout, null, false, component);
  }

  public static LbesecDialogWrongAnswerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogWrongAnswerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogWrongAnswerLayoutBinding)bind(component, view, R.layout.lbesec_dialog_wrong_answer_layout);
  }
}
