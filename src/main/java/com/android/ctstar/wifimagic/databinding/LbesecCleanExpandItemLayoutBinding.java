/*
 * Holds the single RecyclerView of the lbesec_clean_expand_item_layout layout, named gridView, and
 * provides the static inflate and bind entry points for that layout. The overloads without a
 * component delegate to the deprecated forms with DataBindingUtil's default component. Those forms
 * pass the layout id to ViewDataBinding, which creates the concrete binding and supplies the view
 * to the constructor.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;

public abstract class LbesecCleanExpandItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridView;

  /**
   * _localFieldCount is passed through unchanged; the only view argument is stored in the final
   * gridView field.
   */
  public LbesecCleanExpandItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  @NonNull
  public static LbesecCleanExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecCleanExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the top
    // view.
    return ViewDataBinding.<LbesecCleanExpandItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_clean_expand_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecCleanExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecCleanExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root view and give it layout
    // parameters.
    return ViewDataBinding.<LbesecCleanExpandItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_clean_expand_item_layout, null, false, component);
  }

  public static LbesecCleanExpandItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecCleanExpandItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the id mapping to this class, so view must come from this same layout.
    return (LbesecCleanExpandItemLayoutBinding)bind(component, view, R.layout.lbesec_clean_expand_item_layout);
  }
}
