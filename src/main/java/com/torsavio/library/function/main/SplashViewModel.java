/*
 * A ViewModel with no fields or methods, so it holds no state.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

@Metadata
public final class SplashViewModel extends ViewModel {

}
