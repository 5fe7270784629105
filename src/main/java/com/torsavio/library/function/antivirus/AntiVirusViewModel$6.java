/*
 * Kotlin lambda object that creates an empty MutableLiveData of a RiskItem list;
 * AntiVirusViewModel passes its INSTANCE to LazyKt.lazy to build mScanItemList, the scan results,
 * on first access.
 */
package com.torsavio.library.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import antivirus.RiskItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AntiVirusViewModel$6 extends Lambda<MutableLiveData<List<RiskItem>>> implements Function0<MutableLiveData<List<RiskItem>>> {
  public static final AntiVirusViewModel$6 INSTANCE = new AntiVirusViewModel$6();

  public AntiVirusViewModel$6() {
    super(0);
  }

  @Override
  public final MutableLiveData<List<RiskItem>> invoke() {
    return new MutableLiveData();
  }
}
