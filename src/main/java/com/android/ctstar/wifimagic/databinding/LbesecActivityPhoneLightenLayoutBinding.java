/*
 * Exposes the placeholder image, the title bar layout, the RecyclerView and the title text of
 * R.layout.lbesec_activity_phone_lighten_layout as final fields. The concrete subclass fills those
 * fields once, in its constructor. The inflate overloads create a new tree and the bind overloads
 * wrap an existing root. Each of them routes this layout's id into the ViewDataBinding base. The
 * RecyclerView starts with whatever the layout declares; an adapter or layout manager has to be
 * supplied by the caller through recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityPhoneLightenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass each mapped view in
   * the matching position.
   */
  public LbesecActivityPhoneLightenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceholder, HDLinearLayout layoutTitle,
      RecyclerView recyclerView, TextView tvTitle) {
    // _localFieldCount is forwarded as given and sets how many observable slots the base reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholder = ivPlaceholder;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecActivityPhoneLightenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityPhoneLightenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityPhoneLightenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lbesec_activity_phone_lighten_layout and casts the binding created for that id to
    // this type.
    return ViewDataBinding.<LbesecActivityPhoneLightenLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_phone_lighten_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityPhoneLightenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<LbesecActivityPhoneLightenLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_phone_lighten_layout, null, false, component);
  }

  public static LbesecActivityPhoneLightenLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityPhoneLightenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to construct for the view.
    return (LbesecActivityPhoneLightenLayoutBinding)bind(component, view, R.layout.lbesec_activity_phone_lighten_layout);
  }
}
