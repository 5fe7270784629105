package ads;

/**
 * Name under which the screens import app.ads.AdListener (body there).
 */
public interface AdListener extends app.ads.AdListener {
}
