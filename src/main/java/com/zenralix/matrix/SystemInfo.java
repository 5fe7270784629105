/*
 * Static helpers that read device, network, telephony and display facts, mostly returning a
 * fallback value instead of throwing when a service, permission or call fails. The identifier
 * lookups chain: getUserBucket uses getAndroidIdOrEmpty, which wraps getAndroidId, and falls back
 * to a random id kept in system settings. The status bar helpers feed dpToPx and
 * getStatusBarHeight into view padding and margins. Network state prefers the capabilities query
 * on API 23 and later and drops to the NetworkInfo path otherwise. There are no fields, so every
 * method works only from its arguments and system services.
 */
package com.zenralix.matrix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.core.util.AccessGuard;

public class SystemInfo {

    /**
     * Maps the device to a bucket from 0 to 99 by hashing an identifier, so the same id always
     * yields the same bucket.
     */
    public static int getUserBucket(Context ctx) {
        // The access is reported before any identifier is read.
        AccessGuard.onSensitiveAccess(ctx, "HeaderInfoCache.getUser100Dimen Try to get AndroidID");

        String userId = getAndroidIdOrEmpty(ctx);
        if (TextUtils.isEmpty(userId)) {
            // With no Android ID, a previously stored random id is read from system settings under
            // a key built from the package name, so the bucket stays the same across calls.
            userId = Settings.System.getString(ctx.getContentResolver(), ctx.getPackageName() + ".random_id");
            if (TextUtils.isEmpty(userId)) {
                // A 130-bit random number printed in base 32 gives an id of up to 26 characters.
                // It is written back so later calls reuse it instead of drawing a new bucket.
                userId = new BigInteger(130, new SecureRandom()).toString(32);
                Settings.System.putString(ctx.getContentResolver(), ctx.getPackageName() + ".random_id", userId);
            }
        }
        // Example: a hash of 12345 gives bucket 45, and abs keeps negative hashes in the same 0 to
        // 99 range.
        return Math.abs(userId.hashCode()) % 100;
    }

    /**
     * Normalizes a null or empty result from getAndroidId to an empty string, so callers never
     * receive null.
     */
    public static String getAndroidIdOrEmpty(Context ctx) {
        String androidId = getAndroidId(ctx);
        if (TextUtils.isEmpty(androidId)) {
            return "";
        } else {
            return androidId;
        }
    }

    /**
     * Classifies the active network as cellular, Wi-Fi or none. A network with both transports
     * reports CELLULAR because that check runs first, and other transports such as Ethernet count
     * as NONE.
     */
    public static NetWorkState getNetworkState(@NonNull Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NetWorkState.NONE;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // No active network ends early with NONE before capabilities are queried.
                if (connectivityManager.getActiveNetwork() == null) {
                    return NetWorkState.NONE;
                }
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return NetWorkState.CELLULAR;
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return NetWorkState.WIFI;
                    } else {
                        return NetWorkState.NONE;
                    }
                }
                return NetWorkState.NONE;
            } catch (NoSuchMethodError noSuchMethodError) {
                noSuchMethodError.printStackTrace();
                return getLegacyNetworkState(ctx);
            }
        }

        return getLegacyNetworkState(ctx);
    }

    /**
     * Only TYPE_WIFI and TYPE_MOBILE map to a state. Any other type, no active network or no
     * connectivity service gives NONE.
     */
    public static NetWorkState getLegacyNetworkState(@NonNull Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null) {
                return NetWorkState.NONE;
            }

            int type = activeNetInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return NetWorkState.WIFI;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                return NetWorkState.CELLULAR;
            } else {
                return NetWorkState.NONE;
            }
        } else {
            return NetWorkState.NONE;
        }
    }

    /**
     * Rounds to the nearest pixel: 25 dp at density 2.75 is 68.75, plus 0.5 is 69.25, truncated to
     * 69.
     */
    public static int dpToPx(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    /**
     * Collects distinct non-empty IMEIs and device ids for slot indexes 0 to 9 and joins them with
     * commas. Without READ_PHONE_STATE it returns an empty string.
     */
    public static String getImeiList(Context ctx) {
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        List<String> deviceIdList = new ArrayList<>();

        // The first pass uses getImei, which is only called on API 26 and later; on older releases
        // imei stays null and nothing is added.
        for (int i = 0; i < 10; i++) {
            String imei = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.getImei(i);
                }
                if (!TextUtils.isEmpty(imei) && !deviceIdList.contains(imei)) {
                    deviceIdList.add(imei);
                }
            } catch (Exception e) {
                // A failing slot, such as an index past the real slot count, is logged and the
                // loop moves on to the next index.
                e.printStackTrace();
            }
        }

        // The second pass adds getDeviceId results on API 23 and later. The contains check keeps
        // each value once even when both calls return the same number.
        for (int i = 0; i < 10; i++) {
            String imei = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei = tm.getDeviceId(i);
                }
                if (!TextUtils.isEmpty(imei) && !deviceIdList.contains(imei)) {
                    deviceIdList.add(imei);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return TextUtils.join(",", deviceIdList);
    }

    /**
     * Lays content out behind the status bar. lightStatusBar selects dark status bar icons;
     * otherwise LAYOUT_STABLE is the second flag. Nothing happens below API 23, and any exception
     * is ignored.
     */
    public static void setStatusBarMode(@NonNull Activity gameActivity, boolean lightStatusBar) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = gameActivity.getWindow().getDecorView();
                int flag;
                if (lightStatusBar) {
                    flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                }
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | flag);
            }
        } catch (final Exception ignored) {
        }
    }

    /**
     * Reads the platform status_bar_height dimension and falls back to 25 dp through dpToPx when
     * the resource is missing or zero. A null context gives 0.
     */
    public static int getStatusBarHeight(Context ctx) {
        if (ctx == null) {
            return 0;
        }
        int height = 0;
        Resources rs = ctx.getResources();
        int resourceId = rs.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = rs.getDimensionPixelSize(resourceId);
        }
        if (height == 0) {
            height = dpToPx(ctx, 25);
        }
        return height;
    }

    /**
     * Returns 2 when the SIM is absent or there is no telephony service, and 1 for every other SIM
     * state, including locked or unknown.
     */
    public static int getSimCardState(Context ctx) {
        final TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                return 2;
            } else {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Returns 1 when the device declares the telephony feature and 2 otherwise. If the feature
     * check throws, the presence of a telephony service decides instead.
     */
    public static int getDeviceType(Context ctx) {
        try {
            if (ctx.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                return 1;
            } else {
                return 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if ((TelephonyManager)(ctx.getSystemService(Context.TELEPHONY_SERVICE)) != null) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Returns the MCC+MNC string of the registered network. It returns empty when READ_PHONE_STATE
     * is not granted, the service is missing or the call throws.
     */
    public static String getNetworkOperator(Context ctx) {
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            return null != tm ? tm.getNetworkOperator() : "";
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * Tries three sources in order, moving on while the result is empty: the secure ANDROID_ID
     * setting, the same key in system settings, then Build.SERIAL. The result can still be null or
     * empty if all three fail.
     */
    public static String getAndroidId(Context ctx) {
        AccessGuard.onSensitiveAccess(ctx, "Try to get AndroidID");

        String androidId = "";

        try {
            androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(ctx.getContentResolver(), Settings.System.ANDROID_ID);
            } catch (Exception ignored) {
            }
        }

        // Fall back to the device serial number
        if (null == androidId || androidId.length() == 0) {
            try {
                Field field = android.os.Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                androidId = (String) field.get(null);
            } catch (Exception ignored) {
            }
        }

        return androidId;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * An activity counts as alive only if it is non-null, not finishing and, where isDestroyed
     * exists, not destroyed.
     */
    public static boolean isActivityAlive(Activity act) {
        if (act == null || act.isFinishing()) {
            return false;
        }

        // Since API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !act.isDestroyed();
        }
        return true;
    }

    /**
     * Returns the WebView default user agent, or the literal "malformed" when AccessGuard blocks
     * the context or the lookup throws.
     */
    public static String getUserAgent(Context context) {
        if (AccessGuard.isBlocked(context)) {
            return "malformed";
        } else {
            try {
                return WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                return "malformed";
            }
        }
    }

    /**
     * Replaces all four paddings: left, right and bottom become 0 and top becomes the status bar
     * height.
     */
    public static void setStatusBarPadding(View view) {
        view.setPadding(0, getStatusBarHeightCompat(view.getContext()), 0, 0);
    }

    /**
     * Gives a height only on API 19 and later; earlier releases get 0, so the padding and margin
     * helpers leave no gap there.
     */
    public static int getStatusBarHeightCompat(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getStatusBarHeight(ctx);
        }
        return 0;
    }

    /**
     * accumulate adds the status bar height to the existing top margin; otherwise the margin is
     * replaced. The view's layout params must be MarginLayoutParams or the cast throws.
     */
    public static void applyTopMargin(View view, boolean accumulate) {
        int statusBarHeight = getStatusBarHeightCompat(view.getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (accumulate) {
            params.topMargin += statusBarHeight;
        } else {
            params.topMargin = statusBarHeight;
        }
        view.setLayoutParams(params);
    }

    /**
     * Formats the hardware address of the first interface whose name matches ifname, ignoring
     * case. When ifname is null it uses the first interface listed. Output is colon-separated
     * uppercase hex pairs, so bytes 0x02, 0x00, 0x5e give "02:00:5E". A null address, no match or
     * any exception gives an empty string.
     */
    public static String getMacAddress(String ifname) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (ifname != null && !intf.getName().equalsIgnoreCase(ifname)) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Removes the trailing colon left after the last pair.
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }


    /**
     * Describes the serving cell as text when ACCESS_FINE_LOCATION is granted. CDMA phones give
     * base station, position, system and network ids; GSM phones give LAC, cell id and PSC; other
     * phone types use the location's own toString. It returns null without a telephony service,
     * and an empty string when permission is missing, no location is known or a call throws.
     */
    public static String getCellLocationInfo(Context ctx) {
        final TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm) {
            return null;
        }
        try {
            if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    CdmaCellLocation cl = (CdmaCellLocation) tm.getCellLocation();
                    if (cl != null) {
                        return "CDMA: [mBaseStationId: " + cl.getBaseStationId() + ", mBaseStationLatitude: " + cl.getBaseStationLatitude()
                                + ", mBaseStationLongitude: " + cl.getBaseStationLongitude() + ", mSystemId: " + cl.getSystemId()
                                + ", mNetworkId: " + cl.getNetworkId() + "]";
                    }
                } else if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) tm.getCellLocation();
                    if (gsmCellLocation != null) {
                        return "GSM: [mLac: " + gsmCellLocation.getLac() + ", mCid: " + gsmCellLocation.getCid() + ", mPsc: " + gsmCellLocation.getPsc() + "]";
                    }
                } else {
                    CellLocation defaultCellLocation = tm.getCellLocation();
                    if (defaultCellLocation != null) {
                        return defaultCellLocation.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Result of both network state methods. NONE also covers transports other than Wi-Fi and
     * cellular.
     */
    public enum NetWorkState {
        WIFI,
        CELLULAR,
        NONE
    }

}
