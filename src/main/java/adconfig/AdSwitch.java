package adconfig;

import com.zenralix.uniads.u99d_2;

/**
 * Whether a page's ad may load: only when ads are on and the page name is valid.
 */
public final class AdSwitch {
    public static boolean isEnabled(String pageName) {
        return u99d_2.ভ().isEnabled() && adpage.PageNameChecker.isValidPageName(pageName);
    }
}
