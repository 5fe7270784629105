/*
 * Puts every ChargeStrategy and GarbageCategory constant in one holder class. Each field refers to
 * the enum constant itself, not a copy, so a value read from here is == to the same constant taken
 * from its enum.
 */
package com.torsavio.library.function.clean.garbage;

/**
 * The entry kinds and the result groups under one name.
 */
public final class GarbageType {
    public static final ChargeStrategy TYPE_CACHE = ChargeStrategy.TYPE_CACHE;
    public static final ChargeStrategy TYPE_AD = ChargeStrategy.TYPE_AD;
    public static final ChargeStrategy TYPE_REMAIN_DATA = ChargeStrategy.TYPE_REMAIN_DATA;
    public static final ChargeStrategy TYPE_APK = ChargeStrategy.TYPE_APK;
    public static final ChargeStrategy TYPE_OTHER = ChargeStrategy.TYPE_OTHER;
    public static final ChargeStrategy TYPE_MEMORY = ChargeStrategy.TYPE_MEMORY;
    public static final ChargeStrategy TYPE_APP_CACHE_IN_SYSTEM = ChargeStrategy.TYPE_APP_CACHE_IN_SYSTEM;
    public static final GarbageCategory CACHE_GARBAGE = GarbageCategory.CACHE_GARBAGE;
    public static final GarbageCategory AD_GARBAGE = GarbageCategory.AD_GARBAGE;
    public static final GarbageCategory UNLOAD_RESIDUE = GarbageCategory.UNLOAD_RESIDUE;
    public static final GarbageCategory INSTALL_PACKAGE = GarbageCategory.INSTALL_PACKAGE;
    public static final GarbageCategory OTHER_GARBAGE = GarbageCategory.OTHER_GARBAGE;

    /**
     * Private, so the holder is never instantiated; it only carries constants.
     */
    private GarbageType() {
    }
}
