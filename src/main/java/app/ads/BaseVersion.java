/*
 * Reports a fixed base version string through a static getter.
 */
package app.ads;

public class BaseVersion {
    public static String getVersion() {
        return "4.2.1.0";
    }
}
