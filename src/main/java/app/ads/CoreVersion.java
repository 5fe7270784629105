/*
 * Reports a fixed core version string through a static getter.
 */
package app.ads;

public class CoreVersion {
    public static String getVersion() {
        return "9.173";
    }
}
