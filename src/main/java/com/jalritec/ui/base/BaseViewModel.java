package com.jalritec.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model for screens that need no state of their own.
 */
public class BaseViewModel extends ViewModel {
}
