package app.ads;

/**
 * A loader for the ads of one page name (the form AdManager hands out).
 */
public interface Ad<T extends com.zenralix.uniads.Ad> extends ads.AdLoader<T> {
}
