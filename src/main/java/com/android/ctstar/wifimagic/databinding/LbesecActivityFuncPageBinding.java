/*
 * Gives typed access to the five views of the lbesec_activity_func_page layout: two animation
 * views, a title text, a description text and a back icon. It declares no bindable variables, so
 * it only holds view references. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout. Every bind overload casts the result of ViewDataBinding.bind for a view of
 * this layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

public abstract class LbesecActivityFuncPageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView func2Anim;

  @NonNull
  public final LottieAnimationView funcAnim;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView icBack;

  /**
   * Called by the subclass with views already found in the inflated tree. Each view is stored once
   * in a final field.
   */
  public LbesecActivityFuncPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView func2Anim, LottieAnimationView funcAnim,
      TextView funcDesc, TextView funcTitle, ImageView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.func2Anim = func2Anim;
    this.funcAnim = funcAnim;
    this.funcDesc = funcDesc;
    this.funcTitle = funcTitle;
    this.icBack = icBack;
  }

  @NonNull
  public static LbesecActivityFuncPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityFuncPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityFuncPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<LbesecActivityFuncPageBinding>inflateInternal(inflater, R.layout.lbesec_activity_func_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityFuncPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LbesecActivityFuncPageBinding>inflateInternal(inflater, R.layout.lbesec_activity_func_page, null, false, component);
  }

  public static LbesecActivityFuncPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityFuncPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of lbesec_activity_func_page for the cast to hold.
    return (LbesecActivityFuncPageBinding)bind(component, view, R.layout.lbesec_activity_func_page);
  }
}
