/*
 * Supplies the duplicate-file scan strategy: asks the shared FileDataProvider instance to load
 * duplicate media, then hands back that same instance's duplicate-group LiveData to the caller.
 */
package com.torsavio.library.function.optimize;

import androidx.lifecycle.LiveData;

import java.util.List;

import filemanager.FileDataProvider;

import filemodel.DuplicateFileGroup;

import filescan.ChargeStrategy;

public final class ThorOptimizeViewModel$2 implements ChargeStrategy<List<? extends DuplicateFileGroup>> {
    @Override
    public LiveData<List<DuplicateFileGroup>> loadFileLiveData() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        companion.getInstance().loadDuplicateMedia();
        return companion.getInstance().getDuplicateGroups();
    }
}
