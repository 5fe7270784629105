package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the clean-risk-item holder. Each invoke returns a new MutableLiveData that holds no
 * value.
 */
public final class AntiVirusViewModel$1 extends Lambda<MutableLiveData<String>> implements u996u9a8.u999_2<MutableLiveData<String>> {
  public static final AntiVirusViewModel$1 INSTANCE = new AntiVirusViewModel$1();

  public AntiVirusViewModel$1() {
    super(0);
  }

  @Override
  public final MutableLiveData<String> invoke() {
    return new MutableLiveData();
  }
}
