/*
 * Supplies the big-file scan strategy: asks the shared FileDataProvider instance to load large
 * files, then returns that same instance's big-file LiveData to the caller.
 */
package com.torsavio.library.function.optimize;

import androidx.lifecycle.LiveData;

import java.util.List;

import filemodel.FileItem;

import filemanager.FileDataProvider;

import filescan.ChargeStrategy;

public final class ThorOptimizeViewModel$4 implements ChargeStrategy<List<? extends FileItem>> {
    @Override
    public LiveData<List<FileItem>> loadFileLiveData() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        companion.getInstance().loadBigDataFile();
        return companion.getInstance().getBigFiles();
    }
}
