/*
 * Joins the global uniads switch with the page-name format check, so a null or malformed name
 * keeps a page's ads off.
 */
package adconfig;

import com.zenralix.uniads.AdManager;

/**
 * Whether a page's ad may load: only when ads are on and the page name is valid.
 */
public final class AdSwitch {
    public static boolean isEnabled(String pageName) {
        return AdManager.getInstance().isEnabled() && adpage.PageNameChecker.isValidPageName(pageName);
    }
}
