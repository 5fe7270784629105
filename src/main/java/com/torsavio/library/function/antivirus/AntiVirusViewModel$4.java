/*
 * Kotlin lambda object that creates an empty MutableLiveData of Integer; AntiVirusViewModel passes
 * its INSTANCE to LazyKt.lazy to build mCleanRiskPercent on first access.
 */
package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AntiVirusViewModel$4 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$4 INSTANCE = new AntiVirusViewModel$4();

  public AntiVirusViewModel$4() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
