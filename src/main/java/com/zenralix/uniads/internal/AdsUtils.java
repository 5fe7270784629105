/*
 * Static helpers used by the ad code: a null-tolerant reflection chain for reading fields, dp and
 * pixel conversions, timestamp formatting with one shared formatter, view-hierarchy lookups, and
 * an event builder that collects prefixed key/value pairs and passes them to AdManager.logEvent.
 * fillEventFields ties these together. It writes an ad's standard fields into a builder, formats
 * the load times with formatTime, and then lets a BaseAd append its own fields through logAds.
 */
package com.zenralix.uniads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdManager;

public class AdsUtils {

    /**
     * Starts a reflection chain, for example reflect(obj).getField("a").getField("b").getString()
     * reads obj.a.b. A missing link yields a value holding null instead of throwing.
     */
    public static ReflectValue reflect(Object value) {
        return new ReflectValue(value);
    }

    public static class ReflectValue {
        /**
         * The field this value was read from, kept so that finalize can reset its accessibility;
         * null at the root of a chain and after a failed lookup.
         */
        public final Field field;
        public final Object value;

        public ReflectValue(Object value) {
            this(null, value);
        }

        public ReflectValue(Field field, Object value) {
            this.field = field;
            this.value = value;
        }

        @Override
        public void finalize() throws Throwable {
            if (field != null) field.setAccessible(false);
            super.finalize();
        }

        /**
         * Searches the runtime class and then each superclass for a declared field, so private and
         * inherited fields are both found. A static field is read with a null receiver. A null
         * value returns this unchanged. Any lookup or access failure, including a field that no
         * class in the hierarchy declares, returns an empty value.
         */
        public ReflectValue getField(String name) {
            if (value == null) return this;
            Class cls = value.getClass();
            Field f = null;
            while (f == null && cls != null) {
                try {
                    f = cls.getDeclaredField(name);
                } catch (Throwable e) {
                    cls = cls.getSuperclass();
                }
            }

            try {
                f.setAccessible(true);
                if ((f.getModifiers() & Modifier.STATIC) != 0) {
                    return new ReflectValue(f, f.get(null));
                } else {
                    return new ReflectValue(f, f.get(value));
                }
            } catch (Throwable e) {
                return new ReflectValue(null);
            }
        }

        public String getString() {
            return cast(String.class);
        }

        public int getInt() {
            return cast(Integer.class);
        }

        public double getDouble() {
            return cast(Double.class);
        }

        /**
         * Returns null both for a null value and for a value of another type, instead of throwing.
         */
        public <T> T cast(Class<T> type) {
            if (value == null) return null;
            try {
                return type.cast(value);
            } catch (ClassCastException e) {
                return null;
            }
        }
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the display density and the cast truncates. At density
        // 2.75, 10 dp gives 27.5 and so 27 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getApplicationContext().getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before truncating rounds to the nearest dp for non-negative input. At density
        // 2.75, 100 px gives 36.36 and so 36, while 101 px gives 36.73 and so 37.
        return (int) ((1.0f) * px / context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Size toDpSize(Context context, Size size) {
        return new Size(pxToDp(context, size.getWidth()), pxToDp(context, size.getHeight()));
    }

    /**
     * One formatter shared by both formatting methods; the pattern includes milliseconds and a
     * numeric zone offset such as +0000.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);

    static {
        // The zone is fixed to the default when the class loads, so a later change of the default
        // zone is not picked up.
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    public static String currentTimestamp() {
        return dateFormat.format(new Date());
    }

    /**
     * Treats time as milliseconds since the epoch.
     */
    public static String formatTime(long time) {
        return dateFormat.format(new Date(time));
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static View getParentView(View view) {
        if (view == null) return null;
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    /**
     * Walks up the parent chain until it finds a view whose context is itself an Activity. Returns
     * null when no view in the chain qualifies.
     */
    public static Activity getActivity(View view) {
        while (view != null) {
            if (view.getContext() instanceof Activity) {
                return (Activity) view.getContext();
            } else {
                view = getParentView(view);
            }
        }

        return null;
    }

    public static void removeFromParent(View view) {
        if (view == null) return;

        ViewParent parentView = view.getParent();
        if (parentView instanceof ViewGroup) {
            ((ViewGroup) parentView).removeView(view);
        }
    }

    public static EventBuilder newEvent(String eventName) {
        return new EventBuilder(eventName);
    }

    /**
     * Params keep insertion order. Each put joins the pushed prefixes in front of the key at the
     * time of the call. After pushPrefix("a_") and pushPrefix("b_"), put("x", 1) stores the key
     * "a_b_x". Keys already stored are not renamed by later pushes or pops.
     */
    public static class EventBuilder {
        public String eventName;
        public Map<String, Object> params;
        public String prefix;
        public List<String> prefixes;

        /**
         * Add key value to params.
         *
         * @param key   key.
         * @param value value.
         * @return self.
         */
        public EventBuilder put(String key, Object value) {
            params.put(prefix + key, value);
            return this;
        }

        public EventBuilder(EventBuilder other) {
            this.eventName = other.eventName;
            // Copies the map and the prefix list so the new builder can change without touching
            // this one; the values themselves are shared.
            this.params = new LinkedHashMap<>(other.params);
            this.prefixes = new ArrayList<>(other.prefixes);
            this.prefix = buildPrefix();
        }

        public EventBuilder(String name) {
            this.eventName = name;
            this.params = new LinkedHashMap<>();
            this.prefixes = new ArrayList<>();
            this.prefix = buildPrefix();
        }

        public EventBuilder withName(String eventName) {
            EventBuilder other = new EventBuilder(this);
            other.eventName = eventName;
            return other;
        }

        public void pushPrefix(String prefix) {
            prefixes.add(prefix);
            this.prefix = buildPrefix();
        }

        /**
         * Final, so the calls from the constructors cannot reach an override.
         */
        public final String buildPrefix() {
            StringBuilder builder = new StringBuilder();
            for (String prefix : prefixes) {
                builder.append(prefix);
            }

            return builder.toString();
        }

        public void popPrefix() {
            // Popping an empty stack does nothing.
            if (prefixes.isEmpty()) return;
            prefixes.remove(prefixes.size() - 1);
            this.prefix = buildPrefix();
        }

        /**
         * Log the event.
         */
        public void log() {
            AdManager.logEvent(eventName, params);
        }
    }


    public static void fillEventFields(Ad ad, EventBuilder event) {
        event.put("id", ad.getAdsID());
        event.put("ad_type", ad.getAdsType());
        event.put("ad_provider", ad.getAdsProvider());
        event.put("page_name", ad.getAdsPageName());
        event.put("placement", ad.getAdsPlacement());
        event.put("ecpm", ad.getAdsEcpm());
        event.put("load_start", formatTime(ad.getLoadStartTime()));
        event.put("load_end", formatTime(ad.getLoadEndTime()));
        // Remaining lifetime in whole seconds, clamped at zero. An ad that expires 5,400 ms from
        // now gives 5; an expired ad gives 0.
        event.put("ttl_sec", (int) (Math.max(0, ad.getExpireTimeStamp() - SystemClock.elapsedRealtime()) / 1000));
        // The subclass hook runs last, so its fields can replace the standard ones under the same
        // key.
        if (ad instanceof BaseAd) {
            ((BaseAd) ad).logAds(event);
        }
    }

}
