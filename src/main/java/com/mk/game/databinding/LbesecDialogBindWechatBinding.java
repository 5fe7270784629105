/*
 * Holds typed references to the seven views of a dialog layout and offers the usual ways to obtain
 * them. inflate builds the view tree from the layout resource, while bind attaches to a tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call into ViewDataBinding with the layout id.
 * The constructor, called by the concrete subclass, sets each field once.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mk.game.R;

@SuppressWarnings("unchecked")
public abstract class LbesecDialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView bwTitle;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Here dialogSure is an ImageView, whereas the cash-result dialog's field of the same name is a
   * TextView.
   */
  @NonNull
  public final ImageView dialogSure;

  @NonNull
  public final ImageView imgReview;

  /**
   * Typed as LottieAnimationView, so callers can control its animation directly.
   */
  @NonNull
  public final LottieAnimationView shakeHandAnim;

  @NonNull
  public final TextView timerCash;

  @NonNull
  public final LinearLayout timerParent;

  /**
   * Arguments map to fields by name. Several share the ImageView or TextView type, so a reordered
   * call would still compile but wire the wrong views.
   */
  public LbesecDialogBindWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bwTitle, ImageView closeIcon, ImageView dialogSure,
      ImageView imgReview, LottieAnimationView shakeHandAnim, TextView timerCash,
      LinearLayout timerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bwTitle = bwTitle;
    this.closeIcon = closeIcon;
    this.dialogSure = dialogSure;
    this.imgReview = imgReview;
    this.shakeHandAnim = shakeHandAnim;
    this.timerCash = timerCash;
    this.timerParent = timerParent;
  }

  @NonNull
  public static LbesecDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the dialog's root gets no layout params from a
    // parent.
    return ViewDataBinding.<LbesecDialogBindWechatBinding>inflateInternal(inflater, R.layout.lbesec_dialog_bind_wechat, null, false, component);
  }

  @NonNull
  public static LbesecDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, layout params come from that parent, and attachToRoot decides whether
    // the tree is also added to it.
    return ViewDataBinding.<LbesecDialogBindWechatBinding>inflateInternal(inflater, R.layout.lbesec_dialog_bind_wechat, root, attachToRoot, component);
  }

  public static LbesecDialogBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    // Unlike inflate, the result carries no @NonNull.
    return (LbesecDialogBindWechatBinding)bind(component, view, R.layout.lbesec_dialog_bind_wechat);
  }
}
