/*
 * Condition object that is true once more than five minutes have passed since "speed_clean_time",
 * a key written by updateCleanTime in NewSpeedViewModel and SpeedViewModel. It is true until a
 * time is stored, and HomeViewModel attaches it to level 17.
 */
package com.torsavio.library.function.main;

import java.util.concurrent.TimeUnit;

import callback.Callback0;

import app.guard.CommonPrefs;

import internal.AdLoader;

public final class HomeViewModel$1 extends AdLoader implements Callback0 {
    public static final HomeViewModel$1 INSTANCE = new HomeViewModel$1();

    public HomeViewModel$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        return evaluate();
    }

    public final boolean evaluate() {
        long preTime = CommonPrefs.Companion.getLong2("speed_clean_time", 0L);
        long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5L);
        return System.currentTimeMillis() - preTime > fiveMinutesMillis;
    }
}
