/*
 * Provides the back text view and the container frame layout of the lbesec_activity_anti_virus
 * layout as typed fields. The inflate overloads build the view tree from that layout id, and the
 * bind overloads wrap a tree that already exists. Overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call the library.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecActivityAntiVirusBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout flContainer;

  @NonNull
  public final TextView tvBack;

  /**
   * The local field count goes straight to the library base class. The subclass passes 0 because
   * it observes nothing.
   */
  public LbesecActivityAntiVirusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout flContainer, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvBack = tvBack;
  }

  @NonNull
  public static LbesecActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityAntiVirusBinding>inflateInternal(inflater, R.layout.lbesec_activity_anti_virus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params, and attachToRoot decides whether the new tree is also
    // added to it.
    return ViewDataBinding.<LbesecActivityAntiVirusBinding>inflateInternal(inflater, R.layout.lbesec_activity_anti_virus, root, attachToRoot, component);
  }

  public static LbesecActivityAntiVirusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityAntiVirusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivityAntiVirusBinding)bind(component, view, R.layout.lbesec_activity_anti_virus);
  }
}
