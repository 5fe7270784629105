/*
 * Holds typed references to the views of R.layout.lbesec_activity_network_score and offers static
 * entry points that produce such a holder. A caller either inflates a fresh tree with one of the
 * inflate overloads or wraps an already inflated root with bind. Both paths end in the
 * ViewDataBinding base, which builds the concrete subclass for this layout id. That subclass fills
 * every field once, in the constructor. The fields are public and final, so an activity reads them
 * directly, for example to set text on optTextSignal.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecActivityNetworkScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSuccessDelay;

  @NonNull
  public final ImageView icSuccessDns;

  @NonNull
  public final ImageView icSuccessNetEnable;

  @NonNull
  public final ImageView icSuccessSecurty;

  @NonNull
  public final ImageView icSuccessSignal;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final HDConstraintLayout netBoostDetail;

  @NonNull
  public final TextView optTextDelay;

  @NonNull
  public final TextView optTextDns;

  @NonNull
  public final TextView optTextNetEnable;

  @NonNull
  public final TextView optTextSecurty;

  @NonNull
  public final TextView optTextSignal;

  @NonNull
  public final TextView optTitle;

  @NonNull
  public final TextView wifiStateText;

  /**
   * Parameters come in alphabetical field order, not layout order; a subclass that passes two
   * same-typed views in swapped positions still compiles but binds the wrong widget.
   */
  public LbesecActivityNetworkScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icSuccessDelay, ImageView icSuccessDns,
      ImageView icSuccessNetEnable, ImageView icSuccessSecurty, ImageView icSuccessSignal,
      LottieAnimationView laView, HDConstraintLayout netBoostDetail, TextView optTextDelay,
      TextView optTextDns, TextView optTextNetEnable, TextView optTextSecurty,
      TextView optTextSignal, TextView optTitle, TextView wifiStateText) {
    // _localFieldCount sets how many observable slots the base reserves; the concrete subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icSuccessDelay = icSuccessDelay;
    this.icSuccessDns = icSuccessDns;
    this.icSuccessNetEnable = icSuccessNetEnable;
    this.icSuccessSecurty = icSuccessSecurty;
    this.icSuccessSignal = icSuccessSignal;
    this.laView = laView;
    this.netBoostDetail = netBoostDetail;
    this.optTextDelay = optTextDelay;
    this.optTextDns = optTextDns;
    this.optTextNetEnable = optTextNetEnable;
    this.optTextSecurty = optTextSecurty;
    this.optTextSignal = optTextSignal;
    this.optTitle = optTitle;
    this.wifiStateText = wifiStateText;
  }

  @NonNull
  public static LbesecActivityNetworkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached anywhere and
    // the caller must add binding.getRoot() to a window or hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityNetworkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNetworkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for that layout
    // id; the explicit type argument casts it to this class.
    return ViewDataBinding.<LbesecActivityNetworkScoreBinding>inflateInternal(inflater, R.layout.lbesec_activity_network_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNetworkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<LbesecActivityNetworkScoreBinding>inflateInternal(inflater, R.layout.lbesec_activity_network_score, null, false, component);
  }

  public static LbesecActivityNetworkScoreBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component, for roots that were inflated without
    // data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityNetworkScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to build for the view, so the view should
    // be the root of this same layout.
    return (LbesecActivityNetworkScoreBinding)bind(component, view, R.layout.lbesec_activity_network_score);
  }
}
