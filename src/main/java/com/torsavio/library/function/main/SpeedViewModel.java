/*
 * Publishes a random usage percentage and a matching amount, with no five-minute check.
 * updateCleanTime writes the "speed_clean_time" key that NewSpeedViewModel and HomeViewModel$1
 * read.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import app.guard.CommonPrefs;
import app.guard.DeviceInfo;

import kotlin.random.Random;

@Metadata
public final class SpeedViewModel extends ViewModel {
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Long> speedSize = new MutableLiveData<>();

    public final LiveData<Integer> getProgress() {
        return progress;
    }

    public final LiveData<Long> getSpeedSize() {
        return speedSize;
    }

    public final void loadData() {
        // The rate runs from 30 to 69; total memory 2000 at 50 gives 2000*50*1024/100 = 1,024,000.
        int usedRate = Random.Default.nextInt(40) + 30;
        progress.setValue(usedRate);
        long totalMemory = DeviceInfo.instance.getTotalMemory();
        speedSize.setValue((totalMemory * usedRate * 1024) / 100);
    }

    public final void updateCleanTime() {
        CommonPrefs.Companion.putLong2("speed_clean_time", System.currentTimeMillis());
    }
}
