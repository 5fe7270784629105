/*
 * Reports a fixed version string through a static getter.
 */
package app.ads;

public class MalVersion {
    public static String getVersion() {
        return "MAL_15.8.02";
    }
}
