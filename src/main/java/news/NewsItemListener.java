/*
 * Receives the tapped row's message, with its title and url.
 */
package news;

import nano.News$newsObj;

/** Told when a news row is tapped. */
public interface NewsItemListener {
    void onItemClick(News$newsObj item);
}
