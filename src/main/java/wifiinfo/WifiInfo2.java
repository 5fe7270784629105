/*
 * Combines scan data (quoted SSID, capabilities, signal level) with connection details that are
 * set later: the connected flag, IP, password, attempt state and saved flag. Identity rests on the
 * SSID alone, and the encryption label is derived from the capabilities on every call.
 */
package wifiinfo;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

/**
 * One WiFi network as the WiFi screens show it: from a scan result, or the connected network.
 * The names wifi/wificore/wifiscan/app.wifi.model.WifiInfo2 point here.
 */
public class WifiInfo2 {
    private String ssid;
    private String capabilities;
    private int level;
    private boolean connected;
    private String ip;
    private String password;
    /**
     * Paired with statusText, since setState always writes both together.
     */
    private android.net.NetworkInfo.DetailedState state;
    private String statusText;
    private boolean history;

    public WifiInfo2() {
    }

    public WifiInfo2(ScanResult result) {
        // Adds quotes, e.g. MyNet is stored as "MyNet", so ssid() and equals use the quoted form.
        ssid = "\"" + result.SSID + "\"";
        capabilities = result.capabilities;
        level = result.level;
    }

    /** SSID as the system stores it (quoted). */
    public String ssid() { return ssid; }
    /**
     * Returns the same value as ssid(), quotes included.
     */
    public String getSsid() { return ssid; }
    /** SSID without quotes. */
    public String name() { return ssid == null ? null : ssid.replace("\"", ""); }
    /**
     * The signal level as ScanResult reports it, in dBm.
     */
    public int level() { return level; }
    public String capabilities() { return capabilities; }
    public boolean isConnected() { return connected; }
    public String ipAddress() { return ip; }
    public String password() { return password; }

    /** State of a connection attempt to this network, null when none. */
    public android.net.NetworkInfo.DetailedState getState() { return state; }
    /** Text shown while connecting, null otherwise. */
    public String getStatusText() { return statusText; }
    /** Saved among the configured networks. */
    public boolean isHistory() { return history; }
    /**
     * Returns "open" when no known encryption word appears in the capabilities.
     */
    public String getDescription() { return encryption().isEmpty() ? "open" : encryption(); }
    public boolean isSecured() { return !encryption().isEmpty(); }
    public void setState(android.net.NetworkInfo.DetailedState state, String statusText) { this.state = state; this.statusText = statusText; }
    public void setHistory(boolean history) { this.history = history; }

    /** Encryption named from the capabilities, "" for an open network. */
    public String encryption() {
        // A network built without a scan has null capabilities and counts as open.
        if (capabilities == null) return "";
        String c = capabilities.toUpperCase();
        // WPA3/SAE is tested first and WPA2 before WPA, since WPA2 strings also contain WPA; e.g.
        // [WPA2-PSK-CCMP][ESS] gives WPA2 and [WPA2-PSK][SAE] gives WPA3.
        if (c.contains("WPA3") || c.contains("SAE")) return "WPA3";
        if (c.contains("WPA2")) return "WPA2";
        if (c.contains("WPA")) return "WPA";
        if (c.contains("WEP")) return "WEP";
        return "";
    }

    /**
     * Stored as given with no quotes added, so it equals a scan-built item only when passed the
     * quoted form.
     */
    public void setSsid(String ssid) { this.ssid = ssid; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public void setIp(String ip) { this.ip = ip; }
    public void setPassword(String password) { this.password = password; }
    public void setLevel(int level) { this.level = level; }
    public void setCapabilities(String capabilities) { this.capabilities = capabilities; }

    /** Same network when the SSIDs match. */
    @Override
    public boolean equals(Object o) {
        // Capabilities, level and state are ignored, so two scan results for one SSID are equal;
        // two items with null SSIDs are equal too.
        return o instanceof WifiInfo2 && TextUtils.equals(ssid, ((WifiInfo2) o).ssid);
    }

    /**
     * Uses the same field as equals and gives 0 for null, which keeps hash-based sets consistent.
     */
    @Override
    public int hashCode() { return ssid == null ? 0 : ssid.hashCode(); }
}
