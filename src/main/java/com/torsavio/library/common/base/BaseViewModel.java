/*
 * Empty ViewModel; being final, it cannot be extended.
 */
package com.torsavio.library.common.base;

import androidx.lifecycle.ViewModel;

public final class BaseViewModel extends ViewModel {
}
