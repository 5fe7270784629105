/*
 * The regex must match the whole string. "a_b1" passes, while "_a", "a__b", "A_b" and "" all fail.
 */
package adpage;

import java.util.regex.Pattern;

/**
 * Ad page names are lower-case words joined by underscores, e.g. "look_tips_native_express".
 */
public final class PageNameChecker {
    private static final Pattern NAME = Pattern.compile("[a-z0-9]+(_[a-z0-9]+)*");

    public static boolean isValidPageName(String pageName) {
        return pageName != null && NAME.matcher(pageName).matches();
    }
}
