/*
 * Exposes the container frame of R.layout.lbesec_activity_personal_settings and the binding of its
 * included white title layout. The inflate overloads create a new tree and the bind overloads wrap
 * an existing root. Both pass this layout's id to the ViewDataBinding base. The concrete subclass
 * sets both fields once in the constructor.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecActivityPersonalSettingsBinding extends ViewDataBinding {
  /**
   * Container frame in the layout; the layout itself adds nothing into it.
   */
  @NonNull
  public final HDFrameLayout flContainer;

  /**
   * A nested binding rather than a view: the title views are reached through its own fields, and
   * this binding forwards invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LbesecTitleWhiteLayoutBinding inTitleLayout;

  /**
   * Parameters follow alphabetical field order; the subclass passes the container view and the
   * included binding from its mapped array.
   */
  public LbesecActivityPersonalSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout flContainer,
      LbesecTitleWhiteLayoutBinding inTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.inTitleLayout = inTitleLayout;
  }

  @NonNull
  public static LbesecActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned root is unattached and must be added to a hierarchy
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lbesec_activity_personal_settings and casts the resulting binding to this type.
    return ViewDataBinding.<LbesecActivityPersonalSettingsBinding>inflateInternal(inflater, R.layout.lbesec_activity_personal_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityPersonalSettingsBinding>inflateInternal(inflater, R.layout.lbesec_activity_personal_settings, null, false, component);
  }

  public static LbesecActivityPersonalSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityPersonalSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing root of this layout, picked by the layout id.
    return (LbesecActivityPersonalSettingsBinding)bind(component, view, R.layout.lbesec_activity_personal_settings);
  }
}
