/*
 * Kotlin lambda object that creates an empty MutableLiveData of String; AntiVirusViewModel passes
 * its INSTANCE to LazyKt.lazy to build mCleanRiskItem on first access.
 */
package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AntiVirusViewModel$1 extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
  public static final AntiVirusViewModel$1 INSTANCE = new AntiVirusViewModel$1();

  public AntiVirusViewModel$1() {
    super(0);
  }

  @Override
  public final MutableLiveData<String> invoke() {
    return new MutableLiveData();
  }
}
