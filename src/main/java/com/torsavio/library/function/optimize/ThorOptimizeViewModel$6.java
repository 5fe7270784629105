/*
 * Supplies the audio scan strategy: asks the shared FileDataProvider instance to load audio files,
 * then returns that same instance's audio LiveData to the caller.
 */
package com.torsavio.library.function.optimize;

import androidx.lifecycle.LiveData;

import java.util.List;

import filemodel.FileItem;

import filemanager.FileDataProvider;

import filescan.ChargeStrategy;

public final class ThorOptimizeViewModel$6 implements ChargeStrategy<List<? extends FileItem>> {
    @Override
    public LiveData<List<FileItem>> loadFileLiveData() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        companion.getInstance().loadAudioFile();
        return companion.getInstance().getAudio();
    }
}
