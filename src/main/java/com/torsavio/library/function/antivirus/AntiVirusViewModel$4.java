package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the clean-percent holder. Each invoke returns a new MutableLiveData that holds no
 * value.
 */
public final class AntiVirusViewModel$4 extends Lambda<MutableLiveData<Integer>> implements u996u9a8.u999_2<MutableLiveData<Integer>> {
  public static final AntiVirusViewModel$4 INSTANCE = new AntiVirusViewModel$4();

  public AntiVirusViewModel$4() {
    super(0);
  }

  @Override
  public final MutableLiveData<Integer> invoke() {
    return new MutableLiveData();
  }
}
