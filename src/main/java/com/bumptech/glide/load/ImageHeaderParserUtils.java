/*
 * Works out an image's type and orientation by asking each parser in list order until one gives a
 * known answer. Each public entry point wraps its source (a ByteBuffer, an InputStream, or an
 * AdLoader whose rewindAndGet result supplies a file descriptor) in a provider callback. The two
 * shared loops call that callback once per parser. Input streams are marked once and reset after
 * every parser so that each parser reads from the same start. The descriptor path instead opens a
 * fresh buffered stream for each parser and closes it afterwards. No answer gives UNKNOWN for the
 * type and -1 for the orientation.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import app.pool.ArrayPool2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import descriptor.AdLoader;

public final class ImageHeaderParserUtils {

    /**
     * Callback that the orientation loop calls once per parser; -1 means that parser found no
     * orientation.
     */
    public interface OrientationProvider {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Callback that the type loop calls once per parser; UNKNOWN means that parser did not
     * recognise the data.
     */
    public interface TypeProvider {
        ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN without consulting any parser.
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        return getTypeInternal(parsers, new TypeProvider() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        // Each parser has to reread the header from the same point, so the stream must support
        // mark/reset. Streams that lack it are wrapped in a RecyclableBufferedInputStream that
        // takes its buffers from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream finalIs = is;
        // One mark covers all parsers. Reading more than 5242880 bytes past it can make the later
        // reset fail.
        finalIs.mark(5242880);
        return getTypeInternal(parsers, new TypeProvider() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    // The reset sits in finally, so it runs even when a parser throws. That
                    // exception still propagates and ends the loop.
                    finalIs.reset();
                }
            }
        });
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final AdLoader fdParcel, @NonNull final ArrayPool2 byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeProvider() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fdParcel.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    // Called again after this parser's stream is closed; its result is discarded.
                    fdParcel.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    public static ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, TypeProvider provider) throws IOException {
        ImageType result;
        int size = parsers.size();
        // Returns the first result that is not UNKNOWN, and later parsers are never called. For
        // example, with parsers [A, B, C], if A gives UNKNOWN and B gives JPEG, the result is JPEG
        // and C is skipped. An empty list gives UNKNOWN. An IOException from any parser stops the
        // search.
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = provider.getType(parser);
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool2 byteArrayPool) throws IOException {
        if (is == null) {
            // A null stream gives -1 without consulting any parser.
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream finalIs = is;
        finalIs.mark(5242880);
        return getOrientationInternal(parsers, new OrientationProvider() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    // Unlike the type lookup, the orientation parser also receives the pool.
                    return parser.getOrientation(finalIs, byteArrayPool);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final AdLoader fdParcel, @NonNull final ArrayPool2 byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationProvider() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fdParcel.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    fdParcel.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, OrientationProvider provider) throws IOException {
        int result;
        int size = parsers.size();
        // Works like the type loop, with -1 as the "not found" value. The first other value wins,
        // and an empty list gives -1.
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = provider.getOrientation(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }
}
