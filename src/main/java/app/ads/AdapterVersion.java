/*
 * Reports a fixed adapter version string through a static getter.
 */
package app.ads;

public class AdapterVersion {
    public static String getVersion() {
        return "3.3.27";
    }
}
