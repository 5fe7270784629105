/*
 * Holds the privacy-policy screen's views as final public fields and offers inflate and bind
 * factories for the lbesec_activity_privacy_policy layout. These views are the app icon and name,
 * the policy texts inside a NestedScrollView, and the agree and disagree text views. The overloads
 * without a component get DataBindingUtil's default component and delegate to the ones that take
 * it. Those overloads call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAgree;

  @NonNull
  public final TextView actionDisagree;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView contentPolicy;

  @NonNull
  public final TextView permPolicy;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Views arrive in the alphabetical order of the field names, from actionAgree to scrollView, and
   * each is assigned once.
   */
  public LbesecActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionAgree, TextView actionDisagree, ImageView appIcon,
      TextView appName, TextView contentPolicy, TextView permPolicy, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAgree = actionAgree;
    this.actionDisagree = actionDisagree;
    this.appIcon = appIcon;
    this.appName = appName;
    this.contentPolicy = contentPolicy;
    this.permPolicy = permPolicy;
    this.scrollView = scrollView;
  }

  @NonNull
  public static LbesecActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent. false with a non-null parent only uses parent
    // for the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.lbesec_activity_privacy_policy, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<LbesecActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.lbesec_activity_privacy_policy, null, false, component);
  }

  /**
   * For an already-inflated tree whose root belongs to this layout.
   */
  public static LbesecActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's binding is for this layout id.
    return (LbesecActivityPrivacyPolicyBinding)bind(component, view, R.layout.lbesec_activity_privacy_policy);
  }
}
