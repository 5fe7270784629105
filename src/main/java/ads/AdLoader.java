package ads;

/**
 * Name under which the screens import app.ads.AdLoader (body there).
 */
public interface AdLoader<T extends com.zenralix.uniads.Ad> extends app.ads.AdLoader<T> {
}
