/*
 * Chains file-category loaders that fill the two preview slots of the home file card, in chain
 * order. Each link builds its LiveData only when it is reached, takes one answer and detaches. The
 * chain stops as soon as the second slot holds a value, so later categories are never queried.
 * setValue and observeForever need the main thread, so load must be called there.
 */
package app.home.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import filemanager.model.FileItem;
import kotlin.jvm.functions.Function0;

/**
 * One file category of the home file card, in a chain. Its first non-empty answer fills the first
 * of the two targets still empty; the next link loads while the second target is still empty.
 */
public final class DataLink {
    public final DataLink next;
    public final String mediaType;
    public final Function0<? extends LiveData<? extends List<? extends FileItem>>> factory;

    public DataLink(DataLink next, String mediaType, Function0<? extends LiveData<? extends List<? extends FileItem>>> factory) {
        this.next = next;
        this.mediaType = mediaType;
        this.factory = factory;
    }

    public final void load(final MutableLiveData<FileData> one, final MutableLiveData<FileData> two) {
        final LiveData<? extends List<? extends FileItem>> data = factory.invoke();
        data.observeForever(new Observer<List<? extends FileItem>>() {
            @Override
            public void onChanged(List<? extends FileItem> list) {
                // Removing the observer first makes this a one-shot read. Otherwise later changes
                // would keep refilling the slots and keep the observer alive.
                data.removeObserver(this);
                if (list != null && !list.isEmpty()) {
                    FileData fileData = new FileData(mediaType, FileShowDataKt.toShowListLimited((List<FileItem>) list, mediaType));
                    // Example with both slots empty: an empty first link fills nothing, the second
                    // link fills one, the third fills two, and no further link loads.
                    if (one.getValue() == null) {
                        one.setValue(fileData);
                    } else if (two.getValue() == null) {
                        two.setValue(fileData);
                    }
                }
                // Runs only after this link has answered, so the links load one after another. An
                // empty answer still passes on to the next link.
                if (next != null && two.getValue() == null) {
                    next.load(one, two);
                }
            }
        });
    }
}
