/*
 * Exposes the guess-guide dialog's single action TextView as a field. Static helpers inflate
 * R.layout.lbesec_dialog_guess_guide via ViewDataBinding.inflateInternal, or bind a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, so every path reaches the same base-class call.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogGuessGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActionBut;

  /**
   * Subclasses pass the located action view. _localFieldCount goes to the base class, which uses
   * it to size its observable tracking.
   */
  protected LbesecDialogGuessGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvActionBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionBut = tvActionBut;
  }

  @NonNull
  public static LbesecDialogGuessGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogGuessGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogGuessGuideBinding>inflateInternal(inflater, R.layout.lbesec_dialog_guess_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogGuessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogGuessGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false. The caller must add the root to a
    // container before the root's layout attributes take effect.
    return ViewDataBinding.<LbesecDialogGuessGuideBinding>inflateInternal(inflater, R.layout.lbesec_dialog_guess_guide, null, false, component);
  }

  public static LbesecDialogGuessGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogGuessGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogGuessGuideBinding)bind(component, view, R.layout.lbesec_dialog_guess_guide);
  }
}
