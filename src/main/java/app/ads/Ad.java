package app.ads;

/**
 * A loader for the ads of one page name (the form u99d_2 hands out).
 */
public interface Ad<T extends com.zenralix.uniads.Ad> extends ads.AdLoader<T> {
}
