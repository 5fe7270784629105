package com.jalritec.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * The UI module's base screen. It starts like the library's base screen (getBindLayout,
 * getViewModelClass, initView), whose body it uses.
 */
public abstract class BaseActivity<T extends ViewModel, S extends ViewDataBinding>
    extends com.torsavio.library.common.base.BaseActivity<T, S> {
}
