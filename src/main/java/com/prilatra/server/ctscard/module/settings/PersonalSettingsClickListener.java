/*
 * Serves as one click listener class for two PersonalSettingsActivity views, where index picks the
 * action and target is cast to the activity when clicked. Both known indexes finish the activity.
 */
package com.prilatra.server.ctscard.module.settings;

import android.view.View;

public final class PersonalSettingsClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public PersonalSettingsClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                ((PersonalSettingsActivity) target).finish();
            }
            break;
            case 1: {
                ((PersonalSettingsActivity) target).finish();
            }
            break;
            default: {
                // Throwing null raises a NullPointerException, so any index other than 0 or 1
                // fails on click.
                throw null;
            }
        }
    }
}
