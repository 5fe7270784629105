/*
 * Reports a fixed player version string through a static getter.
 */
package app.ads;

public class PlayerVersion {
    public static String getVersion() {
        return "4.440.1310";
    }
}
