/*
 * Holds the tip screen's views as public final fields: a function title, a back icon, and a title
 * and content text for each of two steps. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the tip layout id. bind wraps a view that already exists.
 * Overloads without a component argument use DataBindingUtil's default component. A subclass
 * passes the views to the protected constructor once, so callers can read the fields right after
 * inflate or bind returns.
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

public abstract class LbesecActivityTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView stepOneContent;

  @NonNull
  public final TextView stepOneTitle;

  @NonNull
  public final TextView stepTwoContent;

  @NonNull
  public final TextView stepTwoTitle;

  /**
   * Five TextViews and one ImageView arrive by position; a swap between two TextView arguments
   * would go unnoticed by the compiler and mix up the step texts.
   */
  protected LbesecActivityTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView funcTitle, ImageView icBack, TextView stepOneContent, TextView stepOneTitle, TextView stepTwoContent, TextView stepTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funcTitle = funcTitle;
    this.icBack = icBack;
    this.stepOneContent = stepOneContent;
    this.stepOneTitle = stepOneTitle;
    this.stepTwoContent = stepTwoContent;
    this.stepTwoTitle = stepTwoTitle;
  }

  @NonNull
  public static LbesecActivityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is only a layout-parameter source unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityTipBinding>inflateInternal(inflater, R.layout.lbesec_activity_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, layout_ attributes on the layout's root element
    // are not applied yet.
    return ViewDataBinding.<LbesecActivityTipBinding>inflateInternal(inflater, R.layout.lbesec_activity_tip, null, false, component);
  }

  public static LbesecActivityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the tip layout id, and the result is cast to this type.
    return (LbesecActivityTipBinding)bind(component, view, R.layout.lbesec_activity_tip);
  }
}
