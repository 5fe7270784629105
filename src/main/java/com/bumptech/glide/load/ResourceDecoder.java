/*
 * Decoder contract: handles reports whether a source can be decoded with the given options, and
 * decode turns it into a possibly null AdListener of Z at the requested size.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import resource.AdListener;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull config.Options options) throws IOException;

    @Nullable
    AdListener<Z> decode(@NonNull T source, int width, int height, @NonNull config.Options options) throws IOException;
}
