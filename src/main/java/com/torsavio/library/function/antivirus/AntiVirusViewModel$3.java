package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import u9a6u99f.u9ab_2;

/**
 * Supplies the virus-app count holder. Each invoke returns a new MutableLiveData that holds no
 * value.
 */
public final class AntiVirusViewModel$3 extends u9ab_2<MutableLiveData<Integer>> implements u996u9a8.u999_2<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$3 INSTANCE = new AntiVirusViewModel$3();

  public AntiVirusViewModel$3() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
