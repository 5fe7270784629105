/*
 * Immutable pair of a config group and version, set in the constructor and only read back.
 */
package com.zenralix.uniads.internal;

/**
 * The ads configuration an ad request is made under: its group and version.
 */
public class AdsConfig {
    private final int group;
    private final int version;

    public AdsConfig(int group, int version) {
        this.group = group;
        this.version = version;
    }

    public int getGroup() {
        return group;
    }

    public int getVersion() {
        return version;
    }
}
