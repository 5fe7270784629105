/*
 * Implemented by AdLoaderImpl.Holder; get marks the ad taken, and recycle ignores that mark.
 */
package com.zenralix.uniads;

/**
 * Holds a loaded ad until a caller takes it; an ad not taken is recycled on release.
 */
public interface AdHolder<T extends Ad> {
    T get();

    void recycle();

    void release();
}
