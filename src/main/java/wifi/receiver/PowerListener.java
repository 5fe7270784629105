/*
 * Two callbacks: external power was connected, and external power was disconnected.
 */
package wifi.receiver;

public interface PowerListener {
    void onConnected();

    void onDisconnected();
}
