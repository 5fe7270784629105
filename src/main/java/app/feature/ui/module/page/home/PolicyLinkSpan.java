/*
 * Keeps the given address and opens it with WebPageLauncher, using the tapped view's context,
 * instead of URLSpan's default handling.
 */
package app.feature.ui.module.page.home;

import android.text.style.URLSpan;
import android.view.View;

import browser.WebPageLauncher;

/**
 * A link in the privacy text: takes the place of the HTML link it covers and opens the same
 * address when tapped.
 */
public class PolicyLinkSpan extends URLSpan {
  public PolicyLinkSpan(URLSpan span, String url) {
    super(url);
  }

  @Override
  public void onClick(View widget) {
    WebPageLauncher.open(widget.getContext(), getURL());
  }
}
