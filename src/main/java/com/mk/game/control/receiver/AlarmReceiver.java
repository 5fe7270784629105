/*
 * Each broadcast constructs an AlarmScheduler with the receiving context and then calls
 * ExperienceManager.refresh. Both run synchronously inside onReceive on the main thread.
 */
package com.mk.game.control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmScheduler;
import alarm.ExperienceManager;

/**
 * The daily 00:00:10 alarm: resets the coin counters for the new day and restarts the coin tasks.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new AlarmScheduler(context);
        ExperienceManager.refresh();
    }
}
