/*
 * Kotlin lambda object that creates an empty MutableLiveData of Integer; AntiVirusViewModel passes
 * its INSTANCE to LazyKt.lazy to build mScanPercent on first access.
 */
package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AntiVirusViewModel$5 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$5 INSTANCE = new AntiVirusViewModel$5();

  public AntiVirusViewModel$5() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
