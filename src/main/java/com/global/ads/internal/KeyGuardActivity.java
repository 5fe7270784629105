/*
 * Declares, without bodies, the page queries and switch commands that each concrete keyguard page
 * must implement. SwipeBackActivity extends it and stays abstract.
 */
package com.global.ads.internal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A global-ads page shown over the keyguard: it holds a content page (the app's lock-screen
 * fragment) and an ads page, and its ads fragment asks it to switch between them.
 */
public abstract class KeyGuardActivity extends AppCompatActivity {
    public abstract boolean hasPendingContentPage();

    public abstract void switchToContentPage();

    public abstract boolean isContentPage();

    public abstract void noteGDTFullScreenVideoAds();
}
