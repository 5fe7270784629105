/*
 * Zero-argument function that asks the shared FileDataProvider to load big files and returns the
 * provider's big-file LiveData. Each invocation starts a new load, and its results arrive through
 * the returned LiveData.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import filemanager.model.FileItem;

import filemanager.FileDataProvider;

import kotlin.jvm.internal.Lambda;

public final class BigFileDataFactory extends Lambda<LiveData<List<? extends FileItem>>> implements Function0<LiveData<List<? extends FileItem>>> {
    public static final BigFileDataFactory INSTANCE = new BigFileDataFactory();

    public BigFileDataFactory() {
        super(0);
    }

    @Override
    public final LiveData<List<? extends FileItem>> invoke() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        // The load is requested before the LiveData is returned, so the caller observes whatever
        // that load posts.
        companion.getInstance().loadBigDataFile();
        return (LiveData) companion.getInstance().getBigFiles();
    }
}
