package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the scan-percent holder. Each invoke returns a new MutableLiveData that holds no value.
 */
public final class AntiVirusViewModel$5 extends Lambda<MutableLiveData<Integer>> implements u996u9a8.u999_2<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$5 INSTANCE = new AntiVirusViewModel$5();

  public AntiVirusViewModel$5() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
