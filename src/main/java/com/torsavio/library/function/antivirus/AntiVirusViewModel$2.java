/*
 * Kotlin lambda object that creates an empty MutableLiveData of a String list; AntiVirusViewModel
 * passes its INSTANCE to LazyKt.lazy to build mSelectVirusList on first access.
 */
package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AntiVirusViewModel$2 extends Lambda<MutableLiveData<List<? extends String>>> implements Function0<MutableLiveData<List<? extends String>>> {
  public static final AntiVirusViewModel$2 INSTANCE = new AntiVirusViewModel$2();

  public AntiVirusViewModel$2() {
    super(0);
  }

  @Override
  public final MutableLiveData<List<? extends String>> invoke() {
    return new MutableLiveData();
  }
}
