/*
 * Base for activities built on data binding and a ViewModel. onCreate first lays the window out,
 * then sets the layout from getBindLayout as content and keeps its binding, then takes the
 * getViewModelClass ViewModel from a provider scoped to this activity, and only then calls
 * initView, so a subclass can use binding and viewModel there. The casts to S and T are unchecked,
 * so the layout's binding class and the returned class must match the type parameters.
 */
package com.torsavio.library.common.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<T extends ViewModel, S extends ViewDataBinding> extends AppCompatActivity {
  public S binding;
  public T viewModel;

  public final S getBinding() {
    return this.binding;
  }

  public final void setBinding(S binding) {
    this.binding = binding;
  }

  public final T getViewModel() {
    return this.viewModel;
  }

  public final void setViewModel(T viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setupWindow(this);
    // DataBindingUtil.setContentView both sets the content view and returns the binding for it.
    ViewDataBinding binding = DataBindingUtil.setContentView(this, this.getBindLayout());
    this.binding = (S) binding;
    // A ViewModelProvider scoped to the activity returns the same instance again after a
    // configuration change.
    ViewModel model = (new ViewModelProvider(this)).get(this.getViewModelClass());
    this.viewModel = (T) model;
    this.initView();
  }

  // Lays the content out fullscreen behind a transparent status bar.
  private void setupWindow(Activity activity) {
    if (activity != null && activity.getWindow() != null) {
      Window window = activity.getWindow();
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(1024);
      // Window.setStatusBarColor exists only from API level 21, so older devices keep their status
      // bar colour.
      if (Build.VERSION.SDK_INT >= 21) {
        window = activity.getWindow();
        window.setStatusBarColor(0);
      }

    }
  }

  public abstract int getBindLayout();

  public abstract Class<T> getViewModelClass();

  public abstract void initView();
}
