/*
 * A single constant; GarbageType does not re-export it.
 */
package com.torsavio.library.function.clean.garbage;

/**
 * Advice shown beside a garbage entry.
 */
public enum GarbageDescription {
    RECOMMENDED_CLEAN_UP
}
