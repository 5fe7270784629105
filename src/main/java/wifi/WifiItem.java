/*
 * A subclass of WifiInfo2 that adds nothing; both constructors pass straight to the parent.
 */
package wifi;

import android.net.wifi.ScanResult;

/** A network the WiFi helper lists (scan result or the connected one). */
public class WifiItem extends wifiinfo.WifiInfo2 {
    public WifiItem() {
    }

    public WifiItem(ScanResult result) {
        super(result);
    }
}
