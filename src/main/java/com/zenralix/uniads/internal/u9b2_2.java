package com.zenralix.uniads.internal;

/**
 * The ads configuration an ad request is made under: its group (ঞ) and version (দ).
 */
public class u9b2_2 {
    private final int group;
    private final int version;

    public u9b2_2(int group, int version) {
        this.group = group;
        this.version = version;
    }

    public int ঞ() {
        return group;
    }

    public int দ() {
        return version;
    }
}
