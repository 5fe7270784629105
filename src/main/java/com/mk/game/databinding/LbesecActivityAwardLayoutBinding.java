/*
 * Abstract binding that exposes ivImg and tvData. Both static factories use the default
 * DataBindingComponent and the lbesec_activity_award_layout id, and the concrete subclass fills
 * the fields through the constructor.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

/**
 * Binding for the lbesec_activity_award_layout layout: the spinning ivImg and the tvData message.
 */
public abstract class LbesecActivityAwardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvData;

  public LbesecActivityAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvData = tvData;
  }

  @NonNull
  public static LbesecActivityAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LbesecActivityAwardLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_award_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LbesecActivityAwardLayoutBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from this layout; the cast holds because
    // the lookup uses this layout's id.
    return (LbesecActivityAwardLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lbesec_activity_award_layout);
  }
}
