/*
 * Five group constants, also re-exported by GarbageType under the same names.
 */
package com.torsavio.library.function.clean.garbage;

/**
 * The five groups of the clean result list, in display order.
 */
public enum GarbageCategory {
    CACHE_GARBAGE, AD_GARBAGE, UNLOAD_RESIDUE, INSTALL_PACKAGE, OTHER_GARBAGE
}
