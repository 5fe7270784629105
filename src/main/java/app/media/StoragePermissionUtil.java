/*
 * Static helpers: Android version checks against Build.VERSION.SDK_INT, a main-thread test through
 * Looper, a runner that moves a callback off the main thread, and getters for audio, video and
 * image extensions. No method keeps state, so they can be called in any order.
 */
package app.media;

import android.graphics.Color;
import android.os.Build;
import android.os.Looper;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StoragePermissionUtil {
    // These initializers run once; their results are not kept.
    static {
        // Color.parseColor throws IllegalArgumentException on a malformed string, which would make
        // class initialization fail with ExceptionInInitializerError.
        Color.parseColor("#AA000000");
        ArraysKt.asList(new String[]{".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan",
                ".Teal", ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown",
                ".Blue_grey", ".Grey_black"});
        ArraysKt.asList(new Long[]{3436392239L, 3435272283L, 3424220882L, 3422718161L, 3422590887L, 3422583147L, 3426258492L,
                3429408568L, 3438640128L, 3437644313L});
        new Regex("\\p{InCombiningDiacriticalMarks}+");
        ArraysKt.asList(new String[]{"draw", "gallery", "filemanager", "contacts", "notes", "calendar"});
    }

    public static final boolean isAndroid11OrLater() {
        // Build.VERSION_CODES.R is API level 30 and M is 23, so these return true from Android 11
        // and Android 6 respectively.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static final boolean isAndroid6OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // On the main thread the callback runs on a new thread; elsewhere it runs in place.
    public static final void runAsync(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Off the main thread the caller blocks until the callback returns and receives any
        // exception it throws. On the main thread such exceptions surface on the new thread
        // instead.
        if (isMainThread()) {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    callback.invoke();
                }
            }).start();
        } else {
            callback.invoke();
        }
    }

    public static final boolean isMainThread() {
        // Looper.myLooper() is null on a thread without a looper, which never equals the main
        // looper, so such threads count as not main.
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    public static final String[] getAudioExtensions() {
        // Each getter builds a fresh array per call, so a caller may change the result without
        // affecting later calls. Entries are lowercase with a leading dot.
        return new String[]{".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"};
    }

    public static final String[] getVideoExtensions() {
        return new String[]{".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
    }

    public static final String[] getImageExtensions() {
        return new String[]{".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif"};
    }
}
