/*
 * Two shared CleanCategory instances, one for each fixed name; the private constructor keeps the
 * holder itself from being created.
 */
package com.torsavio.library.function.clean.garbage;

/**
 * Fixed names of the entries that belong to no app.
 */
public final class GarbageName {
    public static final CleanCategory SYSTEM_CACHE = new CleanCategory("系统缓存");
    public static final CleanCategory MEMORY_CACHE = new CleanCategory("内存缓存");

    private GarbageName() {
    }
}
