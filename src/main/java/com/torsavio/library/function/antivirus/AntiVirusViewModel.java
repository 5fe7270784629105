/*
 * Passes AntiVirusManager's scan and clean callbacks on to LiveData that the UI observes.
 * startScan and cleanRisk register this object with the manager instance before starting the work;
 * the manager then reports through onPercentUpdate, onScanCallback, onCleaning and onCleanItem,
 * which publish with postValue, so they can be called from a background thread. Each LiveData is
 * created on first access through a Lazy backed by one of the AntiVirusViewModel$N lambdas. Most
 * getters expose read-only LiveData, but the clean-risk item and the selected list are handed out
 * as MutableLiveData that callers can set.
 */
package com.torsavio.library.function.antivirus;

import androidx.annotation.ArrayRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import antivirus.AntiVirusManager;
import antivirus.CleanCallback;
import antivirus.RiskItem;
import antivirus.ScanListener;

import app.AppHolder;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class AntiVirusViewModel extends ViewModel implements ScanListener, CleanCallback {
  /**
   * LazyKt.lazy defaults to synchronized creation, so two threads posting at once still share one
   * LiveData.
   */
  private final Lazy mScanPercent$delegate = LazyKt.lazy(AntiVirusViewModel$5.INSTANCE);
  private final Lazy mCleanRiskPercent$delegate = LazyKt.lazy(AntiVirusViewModel$4.INSTANCE);
  private final Lazy mVirusApp$delegate = LazyKt.lazy(AntiVirusViewModel$3.INSTANCE);
  private final Lazy mCleanRiskItem$delegate = LazyKt.lazy(AntiVirusViewModel$1.INSTANCE);
  private final Lazy mScanItemList$delegate = LazyKt.lazy(AntiVirusViewModel$6.INSTANCE);
  private final Lazy mSelectVirusList$delegate = LazyKt.lazy(AntiVirusViewModel$2.INSTANCE);

  private final MutableLiveData<Integer> getMScanPercent() {
    return (MutableLiveData)this.mScanPercent$delegate.getValue();
  }

  public final LiveData<Integer> getScanPercent() {
    return this.getMScanPercent();
  }

  private final MutableLiveData<Integer> getMCleanRiskPercent() {
    return (MutableLiveData)this.mCleanRiskPercent$delegate.getValue();
  }

  public final LiveData<Integer> getCleanRiskPercent() {
    return this.getMCleanRiskPercent();
  }

  private final MutableLiveData<Integer> getMVirusApp() {
    return (MutableLiveData)this.mVirusApp$delegate.getValue();
  }

  public final LiveData<Integer> getVirusApp() {
    return this.getMVirusApp();
  }

  private final MutableLiveData<String> getMCleanRiskItem() {
    return (MutableLiveData)this.mCleanRiskItem$delegate.getValue();
  }

  public final MutableLiveData<String> getCleanRiskItem() {
    return this.getMCleanRiskItem();
  }

  private final MutableLiveData<List<RiskItem>> getMScanItemList() {
    return (MutableLiveData)this.mScanItemList$delegate.getValue();
  }

  public final LiveData<List<RiskItem>> getScanItemList() {
    return this.getMScanItemList();
  }

  private final MutableLiveData<List<String>> getMSelectVirusList() {
    return (MutableLiveData)this.mSelectVirusList$delegate.getValue();
  }

  public final MutableLiveData<List<String>> getSelectVirusList() {
    return this.getMSelectVirusList();
  }

  @Override
  public void onPercentUpdate(int currentPercent) {
    // Each progress step posts the manager's current selected names and their count; with three
    // names selected, the virus app count becomes 3.
    AntiVirusManager manager = AntiVirusManager.Companion.getInstanceLazy();
    this.getMScanPercent().postValue(currentPercent);
    this.getMSelectVirusList().postValue(manager.getSelectedNameList());
    this.getMVirusApp().postValue(manager.getSelectedNameList().size());
  }

  @Override
  public void onScanCallback(List<RiskItem> privacyItems) {
    this.getMScanItemList().postValue(privacyItems);
  }

  @Override
  public void onCleanItem(String itemRisk) {
    this.getMCleanRiskItem().postValue(itemRisk);
  }

  @Override
  public void onCleaning(int currentClean) {
    this.getMCleanRiskPercent().postValue(currentClean);
  }

  /**
   * The scan runs with the application context from AppHolder rather than an activity, and
   * rawResId must be an array resource.
   */
  public final void startScan(@ArrayRes int rawResId) {
    AntiVirusManager manager = AntiVirusManager.Companion.getInstanceLazy();
    // This object is registered before the scan starts so the manager can report to it from the
    // first update.
    manager.setScanListener(this);
    manager.startScan(AppHolder.Companion.getContext(), rawResId);
  }

  public final void cleanRisk() {
    AntiVirusManager manager = AntiVirusManager.Companion.getInstanceLazy();
    manager.setCleanCallback(this);
    manager.cleanRisk();
  }

  public final void release() {
    // Calls release on the manager's companion; LiveData values already posted here are kept.
    AntiVirusManager.Companion.release();
  }
}
