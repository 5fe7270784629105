/*
 * Sends clicks from the tip page's two controls to that page, using an integer id to tell them
 * apart and holding the page as a plain Object.
 */
package com.prilatra.server.ctscard.module.wifidefense;

import android.view.View;

public final class TipClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public TipClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the back icon, 1 the close button; both leave the page
        switch (this.id) {
            case 0:
            case 1:
                ((TipActivity) this.target).onBackPressed();
                return;
            default:
                throw null;
        }
    }
}
