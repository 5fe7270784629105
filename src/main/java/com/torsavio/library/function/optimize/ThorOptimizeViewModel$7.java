/*
 * Supplies the photo scan strategy: asks the shared FileDataProvider instance to load photo files,
 * then returns that same instance's photos LiveData to the caller.
 */
package com.torsavio.library.function.optimize;

import androidx.lifecycle.LiveData;

import java.util.List;

import filemodel.FileItem;

import filemanager.FileDataProvider;

import filescan.ChargeStrategy;

public final class ThorOptimizeViewModel$7 implements ChargeStrategy<List<? extends FileItem>> {
    @Override
    public LiveData<List<FileItem>> loadFileLiveData() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        companion.getInstance().loadPhotoFile();
        return companion.getInstance().getPhotos();
    }
}
