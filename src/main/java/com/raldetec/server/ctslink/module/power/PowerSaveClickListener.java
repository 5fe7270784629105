/*
 * Serves as one click listener class for the PowerSaveActivity views, where index picks the action
 * and target is cast to the activity when clicked. Indexes 0 and 1 go through onBackPressed, which
 * opens the confirm dialog. Index 2 logs the tap, drops repeats within 500 ms and swaps the info
 * panel for the saving panel. It then starts the animation whose end drives the activity's
 * scanDone observer.
 */
package com.raldetec.server.ctslink.module.power;

import android.view.View;
import android.view.ViewGroup;

import analytics.TrackerHolder;
import app.guard.ClickThrottle;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveClickListener implements View.OnClickListener {


    public final int index;
    public final Object target;

    public PowerSaveClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                ((PowerSaveActivity) target).onBackPressed();
            }
            break;
            case 1: {
                ((PowerSaveActivity) target).onBackPressed();
            }
            break;
            case 2: {
                boolean enable = false;
                String eventId = "event_battery_saving_scan_click";
                // The click event is logged before the throttle, so ignored repeat taps are
                // counted too.
                TrackerHolder.getInstance(v.getContext()).logEvent(eventId);
                // Ignore taps that come within 500 ms of the last accepted one.
                long now = System.currentTimeMillis();
                // lastClickTime is a static field on ClickThrottle. For example, with the last
                // accepted tap at 10,000 ms, a tap at 10,400 is ignored, while one at 10,600 is
                // accepted and becomes the new time. Because of Math.abs, a clock that moved back
                // by more than 500 ms also counts as a new tap.
                if (Math.abs(now - ClickThrottle.lastClickTime) > 500L) {
                    ClickThrottle.lastClickTime = now;
                    enable = true;
                } else {
                    enable = false;
                }
                if (enable) {
                    ViewGroup infoRoot = PowerSaveActivity.getBinding((PowerSaveActivity) target).powerInfoRoot;
                    Intrinsics.checkNotNullExpressionValue(infoRoot, "binding.powerInfoRoot");
                    // GONE removes the info panel from the layout entirely, so the saving panel
                    // takes its place.
                    infoRoot.setVisibility(View.GONE);
                    ViewGroup savingRoot = PowerSaveActivity.getBinding((PowerSaveActivity) target).powerSavingRoot;
                    Intrinsics.checkNotNullExpressionValue(savingRoot, "binding.powerSavingRoot");
                    savingRoot.setVisibility(View.VISIBLE);
                    eventId = "event_battery_saving_show";
                    TrackerHolder.getInstance(v.getContext()).logEvent(eventId);
                    // When this animation ends, scanDone is set true, which leads to the
                    // completion page.
                    PowerSaveActivity.getBinding((PowerSaveActivity) target).savePAnim.playAnimation();
                }
            }
            break;
            default: {
                // Throwing null raises a NullPointerException, so any index other than 0, 1 or 2
                // fails on click.
                throw null;
            }
        }
    }
}
