/*
 * A list row model holding a fixed row type, an optional network, a selection flag and an attached
 * view.
 */
package wifi.dialog;

import android.view.View;

import wifiinfo.WifiInfo2;

/** One row of the WiFi list: a network (type 0) or an ad view (type 1). */
public class WifiItem {
    private final int type;
    /**
     * Holds the network passed to the constructor, which stays fixed for the row's life.
     */
    private final WifiInfo2 listener;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * Set after construction, so it is null until setView runs.
     */
    private View view;

    public WifiItem(int type, WifiInfo2 wifi) {
        this.type = type;
        this.listener = wifi;
    }

    public int getType() { return type; }

    /** The network of this row; null for an ad row. */
    public WifiInfo2 getListener() { return listener; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public View getView() { return view; }

    public void setView(View view) { this.view = view; }
}
