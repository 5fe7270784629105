/*
 * Binding base for R.layout.lbesec_item_anti_virus_result that exposes its ImageView ivIcon and
 * TextView tvTitle. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the longer
 * form, and callers then set the two views directly, since the binding declares no variables.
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

public abstract class LbesecItemAntiVirusResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found by a subclass, in the order ivIcon then tvTitle, and are fixed for
   * the binding's lifetime.
   */
  public LbesecItemAntiVirusResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters and the
    // new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemAntiVirusResultBinding>inflateInternal(inflater, R.layout.lbesec_item_anti_virus_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree with no parent used for layout parameters.
    return ViewDataBinding.<LbesecItemAntiVirusResultBinding>inflateInternal(inflater, R.layout.lbesec_item_anti_virus_result, null, false, component);
  }

  public static LbesecItemAntiVirusResultBinding bind(@NonNull View view) {
    // Uses the default component so that callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemAntiVirusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the binding is built for
    // R.layout.lbesec_item_anti_virus_result and then cast.
    return (LbesecItemAntiVirusResultBinding)bind(component, view, R.layout.lbesec_item_anti_virus_result);
  }
}
