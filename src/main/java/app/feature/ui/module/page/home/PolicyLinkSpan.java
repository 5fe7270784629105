package app.feature.ui.module.page.home;

import android.text.style.URLSpan;

/**
 * A link in the privacy text: takes the place of the HTML link it covers and opens the same
 * address when tapped.
 */
public class PolicyLinkSpan extends URLSpan {
  public PolicyLinkSpan(URLSpan span, String url) {
    super(url);
  }
}
