/*
 * Describes a loader for ads of type T, with setters for a load callback, timeout, size and keyed
 * extras, and methods to load, check readiness and show in an Activity.
 */
package app.ads;

import android.app.Activity;

public interface AdLoader<T extends com.zenralix.uniads.Ad> {
    void load();

    void show(Activity activity);

    boolean isReady();

    void setLoadCallback(LoadCallback<T> callback);

    void setTimeout(long timeoutMs);

    void setSize(int width, int height);

    void setExtra(String key, Object value);
}
