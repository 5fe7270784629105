package com.zenralix.uniads;

/**
 * Obfuscated name of AdHolder used by the dialogs and screens; ঙ() is release().
 */
public interface u9ad_2<T extends Ad> extends AdHolder<T> {
    default void ঙ() {
        release();
    }
}
