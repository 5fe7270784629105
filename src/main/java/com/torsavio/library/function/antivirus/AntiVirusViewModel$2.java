package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the selected-virus-name list holder. Each invoke returns a new MutableLiveData that
 * holds no value yet.
 */
public final class AntiVirusViewModel$2 extends Lambda<MutableLiveData<List<? extends String>>> implements u996u9a8.u999_2<MutableLiveData<List<? extends String>>> {
  public static final AntiVirusViewModel$2 INSTANCE = new AntiVirusViewModel$2();

  public AntiVirusViewModel$2() {
    super(0);
  }

  @Override
  public final MutableLiveData<List<? extends String>> invoke() {
    return new MutableLiveData();
  }
}
