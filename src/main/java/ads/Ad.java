package ads;

/**
 * Name under which some screens import the loader type app.ads.Ad.
 */
public interface Ad<T extends com.zenralix.uniads.Ad> extends app.ads.Ad<T> {
}
