/*
 * Seven entry kinds; GarbageType re-exports each constant under the same name.
 */
package com.torsavio.library.function.clean.garbage;

/**
 * Kind of a garbage entry; GarbageCleaner picks the way of deleting by it.
 */
public enum ChargeStrategy {
    TYPE_CACHE, TYPE_AD, TYPE_REMAIN_DATA, TYPE_APK, TYPE_OTHER, TYPE_MEMORY, TYPE_APP_CACHE_IN_SYSTEM
}
