/*
 * Gives each page a data-bound layout and a view model. onCreateView fetches the view model and
 * inflates getBindLayout, then onViewCreated calls initView, so subclasses can use binding and
 * viewModel there. Both fields stay null until onCreateView runs.
 */
package com.torsavio.library.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base page that inflates its layout through data binding and takes its view model from the
 * hosting activity, so the pages of one screen share it; then hands off to initView.
 */
public abstract class BaseFragment<T extends ViewModel, S extends ViewDataBinding> extends Fragment {
  public S binding;
  public T viewModel;

  public final S getBinding() {
    return this.binding;
  }

  public final T getViewModel() {
    return this.viewModel;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Scoped to requireActivity, so every fragment in the activity that asks for the same class
    // gets one shared instance; this throws if the fragment is not attached.
    this.viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    this.binding = DataBindingUtil.inflate(inflater, getBindLayout(), container, false);
    return this.binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.initView();
  }

  public abstract int getBindLayout();

  public abstract Class<T> getViewModelClass();

  public abstract void initView();
}
