/*
 * Zero-argument function that asks the shared FileDataProvider to load videos and returns the
 * provider's video LiveData. Each invocation starts a new load, and its results arrive through the
 * returned LiveData.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import filemanager.model.FileItem;

import filemanager.FileDataProvider;

import kotlin.jvm.internal.Lambda;

public final class VideoDataFactory extends Lambda<LiveData<List<? extends FileItem>>> implements Function0<LiveData<List<? extends FileItem>>> {
    public static final VideoDataFactory INSTANCE = new VideoDataFactory();

    public VideoDataFactory() {
        super(0);
    }

    @Override
    public final LiveData<List<? extends FileItem>> invoke() {
        FileDataProvider.Companion companion = FileDataProvider.Companion;
        // The load is requested before the LiveData is returned, so the caller observes whatever
        // that load posts.
        companion.getInstance().loadVideoFile();
        return (LiveData) companion.getInstance().getVideos();
    }
}
