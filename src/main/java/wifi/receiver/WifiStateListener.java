/*
 * Two callbacks: Wi-Fi became connected, and Wi-Fi was lost.
 */
package wifi.receiver;

public interface WifiStateListener {
    void onWifiEnabled();

    void onWifiDisabled();
}
