package com.jalritec.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * The UI module's base page, started like the library's base page whose body it uses.
 */
public abstract class BaseFragment<T extends ViewModel, S extends ViewDataBinding>
    extends com.torsavio.library.common.base.BaseFragment<T, S> {
}
