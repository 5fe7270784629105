/*
 * Typed holder for the defense screen layout, exposing seven of its views as final fields. A
 * subclass finds the views in the inflated tree and passes them in through the constructor. The
 * static inflate and bind factories all resolve through ViewDataBinding with the
 * lbesec_activity_defense_main layout. The non-deprecated overloads add the default
 * DataBindingComponent and delegate to the deprecated ones, which do the actual inflation or
 * binding.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecActivityDefenseMainBinding extends ViewDataBinding {
  @NonNull
  public final HDConstraintLayout clAnim;

  @NonNull
  public final LottieAnimationView defenceAnim;

  @NonNull
  public final Button defenseStopBtn;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Arguments are stored as given, so their order must match the casts in the subclass. funcDesc
   * and funcTitle are both TextView, and icBack and ivIcon are both ImageView, so swapping either
   * pair would still compile but wire the wrong view.
   */
  public LbesecActivityDefenseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDConstraintLayout clAnim, LottieAnimationView defenceAnim, Button defenseStopBtn,
      TextView funcDesc, TextView funcTitle, ImageView icBack, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnim = clAnim;
    this.defenceAnim = defenceAnim;
    this.defenseStopBtn = defenseStopBtn;
    this.funcDesc = funcDesc;
    this.funcTitle = funcTitle;
    this.icBack = icBack;
    this.ivIcon = ivIcon;
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDefenseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null, no parent
    // layout params are applied.
    return ViewDataBinding.<LbesecActivityDefenseMainBinding>inflateInternal(inflater, R.layout.lbesec_activity_defense_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDefenseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LbesecActivityDefenseMainBinding>inflateInternal(inflater, R.layout.lbesec_activity_defense_main, null, false, component);
  }

  @NonNull
  public static LbesecActivityDefenseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityDefenseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as above, but for the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from the defense layout, using the default component.
   */
  public static LbesecActivityDefenseMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityDefenseMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from lbesec_activity_defense_main.
    return (LbesecActivityDefenseMainBinding)bind(component, view, R.layout.lbesec_activity_defense_main);
  }
}
