/*
 * Empty ViewModel with no state or behaviour beyond its base class.
 */
package com.torsavio.library.function.locker;

import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

@Metadata
public final class ChargingViewModel extends ViewModel {
    public ChargingViewModel() {
    }
}
