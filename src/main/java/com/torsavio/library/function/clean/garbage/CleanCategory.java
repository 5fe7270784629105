/*
 * Wraps a single display name. The no-argument constructor and the setter let bean-style readers
 * fill it, and toString returns the bare name, or null when none was set.
 */
package com.torsavio.library.function.clean.garbage;

import java.io.Serializable;

/**
 * Display name of a garbage entry: an app label, a file name or a fixed name from GarbageName.
 * Bean form, so fastjson can store and read it back.
 */
public class CleanCategory implements Serializable {
    private String name;

    public CleanCategory() {
    }

    public CleanCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
