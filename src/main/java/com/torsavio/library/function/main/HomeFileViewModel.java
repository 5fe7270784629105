/*
 * Exposes two read-only LiveData slots that a chain of media-type links fills. loadData builds a
 * new chain on each call and starts it with both slots, so no link state carries over between
 * loads.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import app.home.model.DataLink;
import app.home.model.FileData;

@Metadata
public final class HomeFileViewModel extends ViewModel {
    private final MutableLiveData<FileData> fileManagerOne = new MutableLiveData<>();
    private final MutableLiveData<FileData> fileManagerTwo = new MutableLiveData<>();

    public HomeFileViewModel() {
    }

    private final DataLink createDataLink() {
        // Video is the outermost link, followed by image, audio, document and big-file, with null
        // ending the chain. Each link pairs a media-type key with the factory that starts that
        // media's load.
        return new DataLink(new DataLink(new DataLink(new DataLink(new DataLink(null, "media_type_bigfile", BigFileDataFactory.INSTANCE), "media_type_doc", DocumentDataFactory.INSTANCE), "media_type_audio", AudioDataFactory.INSTANCE), "media_type_image", PhotoDataFactory.INSTANCE), "media_type_video", VideoDataFactory.INSTANCE);
    }

    public final LiveData<FileData> getFirstFileManagerLiveData() {
        return this.fileManagerOne;
    }

    public final LiveData<FileData> getSecondFileManagerLiveData() {
        return this.fileManagerTwo;
    }

    public final void loadData() {
        // Both MutableLiveData slots are handed to the chain, which writes results into them for
        // observers of the two getters.
        createDataLink().load(this.fileManagerOne, this.fileManagerTwo);
    }
}
