/*
 * Holds the settings of one ad load in a single string-keyed map, so a whole request can be cloned
 * by copying that map. The constructor empties the map, sets width and height to -1, then stores
 * the application flag, a fresh random UUID, the config group and version, and fragment=false.
 * Typed getters and setters wrap the map for known keys, bidding entries use keys derived from an
 * integer id, and putExtra adds values under keys that the extension registry accepts.
 */
package ads;

import android.app.Activity;
import android.util.Size;

import com.zenralix.uniads.internal.AdsConfig;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ads.LoadCallback;
import bidding.Bidding;

public class AdRequest<T extends com.zenralix.uniads.Ad> {

    /**
     * These key names are plain static fields that the static block at the end of the class fills
     * in; every request reads its map through them.
     */
    public static String KEY_UUID;
    public static String KEY_FRAGMENT;
    public static String KEY_HEIGHT;
    public static String KEY_ACTIVITY;
    public static String KEY_APPLICATION;
    public static String KEY_WIDTH;
    public static String KEY_CONFIG_VER;
    public static String KEY_PAGE;
    public static String KEY_CONFIG_GROUP;
    public static String KEY_CALLBACK;

    /**
     * Holds the KEY_ entries, any bidding_support_N entries and accepted extension values.
     */
    public final Map<String, Object> params;

    public AdRequest(AdsConfig config, boolean isApplication) {
        this.params = new HashMap<>();
        // Must run first: it clears the map and stores -1 for both sizes, so getSize returns
        // Size(-1, -1) until setSize is called.
        reset();
        setApplication(isApplication);
        setUuid(UUID.randomUUID());
        setConfigGroup(config.getGroup());
        setConfigVer(config.getVersion());
        setFragment(false);
    }

    public boolean hasCallback() {
        return hasKey(KEY_CALLBACK);
    }

    public void setCallback(LoadCallback<T> callback) {
        if (callback != null) {
            this.params.put(KEY_CALLBACK, callback);
        } else {
            // A null callback deletes the entry, so hasCallback then returns false.
            this.params.remove(KEY_CALLBACK);
        }
    }

    public LoadCallback<T> getCallback() {
        // Unchecked cast: nothing verifies that the stored callback matches T.
        return (LoadCallback<T>) this.params.get(KEY_CALLBACK);
    }

    public int getConfigVer() {
        // Unboxes the stored Integer, so it throws NullPointerException if reset() has cleared the
        // key; the same holds for the other int getters.
        return (int) this.params.get(KEY_CONFIG_VER);
    }

    public UUID getUuid() {
        return (UUID) this.params.get(KEY_UUID);
    }

    public int getConfigGroup() {
        return (int) this.params.get(KEY_CONFIG_GROUP);
    }

    public UniAdsProto$AdsPage getPage() {
        return (UniAdsProto$AdsPage) this.params.get(KEY_PAGE);
    }

    public void setPage(UniAdsProto$AdsPage page) {
        if (page != null) {
            this.params.put(KEY_PAGE, page);
        } else {
            this.params.remove(KEY_PAGE);
        }
    }

    public void putBiddingSupport(int id, Bidding support) {
        // Locale.ROOT keeps the digits ASCII; id 3 gives the key bidding_support_3, and id -3
        // gives bidding_support_-3.
        this.params.put(String.format(Locale.ROOT, "bidding_support_%d", id), support);
    }

    public Bidding getBiddingSupport(int id) {
        return (Bidding) this.params.get(String.format(Locale.ROOT, "bidding_support_%d", id));
    }

    public Bidding removeBiddingSupport(int id) {
        return (Bidding) this.params.remove(String.format(Locale.ROOT, "bidding_support_%d", id));
    }

    public boolean isFragment() {
        // Compares by reference with Boolean.TRUE; setFragment(true) autoboxes to that same cached
        // object, and a missing key reads as false.
        return Boolean.TRUE == this.params.get(KEY_FRAGMENT);
    }

    public boolean isApplication() {
        if (hasKey(KEY_APPLICATION)) {
            return (Boolean) this.params.get(KEY_APPLICATION);
        }
        return false;
    }

    public boolean hasKey(String key) {
        return this.params.containsKey(key);
    }

    public Object getExtra(String key) {
        return this.params.get(key);
    }

    public Activity getActivity() {
        if (hasKey(KEY_ACTIVITY)) {
            return (Activity) this.params.get(KEY_ACTIVITY);
        }
        return null;
    }

    public void setActivity(Activity activity) {
        if (activity != null) {
            this.params.put(KEY_ACTIVITY, activity);
        } else {
            this.params.remove(KEY_ACTIVITY);
        }
    }

    public void setFragment(boolean isFragment) {
        this.params.put(KEY_FRAGMENT, isFragment);
    }

    public Size getSize() {
        return new Size(getWidth(), getHeight());
    }

    public void setSize(int width, int height) {
        this.params.put(KEY_WIDTH, width);
        this.params.put(KEY_HEIGHT, height);
    }

    public int getWidth() {
        return (int) this.params.get(KEY_WIDTH);
    }

    public int getHeight() {
        return (int) this.params.get(KEY_HEIGHT);
    }



    // Only stores values whose type matches the registered extension; the messages are built but not used.
    public void putExtra(String key, Object value) {
        // A null value removes the key even if it is a built-in key such as width or uuid, because
        // this check runs before the registry lookup.
        if (value == null) {
            this.params.remove(key);
            return;
        }
        // The value is stored only when the key is registered and the value is an instance of the
        // registered type; otherwise the map is left unchanged and no error is raised.
        Class clazz = com.zenralix.uniads.AdsExtras.getType(key);
        if (clazz != null) {
            if (!clazz.isInstance(value)) {
                new StringBuilder("value ")
                        .append(value)
                        .append(" is not instanceof ")
                        .append(clazz);
                return;
            }
            this.params.put(key, value);
            return;
        }
        new StringBuilder("key ").append(key).append(" is not a registered extension");
    }

    public final void reset() {
        // Removes every entry, including uuid, config group, config version and application; only
        // width and height come back, both as -1.
        this.params.clear();
        this.params.put(KEY_WIDTH, -1);
        this.params.put(KEY_HEIGHT, -1);
    }

    public void copyFrom(AdRequest<T> request) {
        // Keeps this request's UUID, config version and group, while every other entry, including
        // the callback, activity and fragment flag, is replaced by the source's entries; these
        // getters throw if reset() has run since construction.
        UUID oldUuid = getUuid();
        int oldVer = getConfigVer();
        int oldGroup = getConfigGroup();
        this.params.clear();
        this.params.putAll(request.params);
        setUuid(oldUuid);
        setConfigVer(oldVer);
        setConfigGroup(oldGroup);
    }

    /**
     * These setters are final because the constructor calls them, so a subclass cannot override
     * them.
     */
    public final void setApplication(boolean isApplication) {
        this.params.put(KEY_APPLICATION, isApplication);
    }

    public final void setConfigVer(int configVer) {
        this.params.put(KEY_CONFIG_VER, configVer);
    }

    public final void setUuid(UUID uuid) {
        this.params.put(KEY_UUID, uuid);
    }

    public final void setConfigGroup(int configGroup) {
        this.params.put(KEY_CONFIG_GROUP, configGroup);
    }

    static {
        KEY_HEIGHT = "height";
        KEY_WIDTH = "width";
        KEY_APPLICATION = "application";
        KEY_CALLBACK = "callback";
        KEY_ACTIVITY = "activity";
        KEY_PAGE = "page";
        KEY_UUID = "uuid";
        KEY_FRAGMENT = "fragment";
        KEY_CONFIG_GROUP = "config_group";
        KEY_CONFIG_VER = "config_ver";

    }
}
