package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the virus-app count holder. Each invoke returns a new MutableLiveData that holds no
 * value.
 */
public final class AntiVirusViewModel$3 extends Lambda<MutableLiveData<Integer>> implements u996u9a8.u999_2<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$3 INSTANCE = new AntiVirusViewModel$3();

  public AntiVirusViewModel$3() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
