/*
 * Exposes five typed views of R.layout.lbesec_item_duplicate_content, two ImageViews and three
 * TextViews, plus static factories. inflate creates a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The component-free overloads
 * delegate to the deprecated ones using DataBindingUtil.getDefaultComponent(). The fields are
 * final and are set only by the protected constructor that the concrete subclass calls.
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

public abstract class LbesecItemDuplicateContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Arguments come in the subclass's slot order 1 to 5. The three TextView parameters share a
   * type, so swapping two of them still compiles but binds the wrong views.
   */
  protected LbesecItemDuplicateContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, ImageView ivIcon, TextView tvContent, TextView tvLastTime, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLastTime = tvLastTime;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static LbesecItemDuplicateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDuplicateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemDuplicateContentBinding>inflateInternal(inflater, R.layout.lbesec_item_duplicate_content, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemDuplicateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemDuplicateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LbesecItemDuplicateContentBinding>inflateInternal(inflater, R.layout.lbesec_item_duplicate_content, null, false, component);
  }

  public static LbesecItemDuplicateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemDuplicateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, because the result is cast to this type.
    return (LbesecItemDuplicateContentBinding)bind(component, view, R.layout.lbesec_item_duplicate_content);
  }
}
