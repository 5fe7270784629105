/*
 * Declares the typed binding for the feedback layout: four public final view references that the
 * implementation subclass fills in, plus static inflate and bind entry points. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the feedback layout resource to ViewDataBinding's inflateInternal or bind.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the feedback
   * implementation passes 0.
   */
  public LbesecActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, EditText etContacts, EditText etContent, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContacts = etContacts;
    this.etContent = etContent;
    this.tvBack = tvBack;
  }

  @NonNull
  public static LbesecActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<LbesecActivityFeedbackBinding>inflateInternal(inflater, R.layout.lbesec_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached to nothing and takes no layout
    // params from a container.
    return ViewDataBinding.<LbesecActivityFeedbackBinding>inflateInternal(inflater, R.layout.lbesec_activity_feedback, null, false, component);
  }

  public static LbesecActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the feedback layout, because bind chooses
    // the binding class from the layout id passed here.
    return (LbesecActivityFeedbackBinding)bind(component, view, R.layout.lbesec_activity_feedback);
  }
}
