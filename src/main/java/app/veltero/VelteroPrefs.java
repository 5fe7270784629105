/*
 * Wraps a private SharedPreferences file for the module: raw string and long access,
 * Base64-encoded protobuf copies of three response messages, and a last-update timestamp. Each
 * save and get pair uses one fixed key; apply() writes to disk asynchronously while the in-memory
 * value is visible at once, and each message read decodes and parses, returning null when that
 * fails. It also computes the day count since install that VelteroManager.resetIfNewDay uses, plus
 * small formatting and toast helpers.
 */
package app.veltero;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import com.google.protobuf.nano.MessageNano;
import com.jalritec.module_base.ModuleBaseApp;

import java.util.Calendar;
import java.util.Date;

import nano.Veltero$GetRewardConfigResponse;
import nano.Veltero$GetUserInfoResponse;
import nano.Veltero$UserTodayReceiveCoinInfo;

/**
 * Single shared instance; every call reopens the private "sp_veltero" preferences file through
 * the module's app context.
 */
public final class VelteroPrefs {

    public static final VelteroPrefs INSTANCE = new VelteroPrefs();

    /**
     * Reads the package's first-install time in epoch millis from PackageManager; any failure is
     * printed and yields 0, which getDaysSinceInstall then uses as the start date.
     */
    public static final long getFirstInstallTime(Context context) {
        long firstInstallTime;
        try {
            String packageName = context.getPackageName();
            firstInstallTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            firstInstallTime = 0;
        }
        return firstInstallTime;
    }

    /**
     * Counts calendar days inclusively in the default time zone: the difference in day-of-year,
     * plus the length of each year crossed, plus one.
     */
    public static final long daysBetween(long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(startTime));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(endTime));
        // Example: Dec 31 of a 365-day year to Jan 1 of the next gives 1 - 365 = -364, the loop
        // adds 365 to reach 1, and the final +1 returns 2; the same date twice returns 1.
        long days = endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR);
        // Add the length of every year passed between the two dates
        Calendar yearCursor = (Calendar) startCalendar.clone();
        while (yearCursor.get(Calendar.YEAR) < endCalendar.get(Calendar.YEAR)) {
            // getActualMaximum uses the cursor's own year, so a leap year adds 366.
            days += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCursor.add(Calendar.YEAR, 1);
        }
        return days + 1;
    }

    public static final void putString(String key_name, String key_value) {
        // Every write reopens the file by name; Android returns the same cached SharedPreferences
        // object for that name within a process.
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        mSp.edit().putString(key_name, key_value).apply();
    }

    public static final void putString2(String key_name, String key_value) {
        // Same as putString under another name.
        putString(key_name, key_value);
    }

    public static final String getString(String key_name) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        String string = mSp.getString(key_name, "");
        if (string == null) {
            throw new NullPointerException();
        }
        return string;
    }

    public static final void putLong(String key_name, long key_value) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        mSp.edit().putLong(key_name, key_value).apply();
    }

    public static final long getLong(String key_name) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        // A missing key reads as 0; resetIfNewDay relies on that for its first run.
        return mSp.getLong(key_name, 0);
    }

    public static final void saveUserInfo(Veltero$GetUserInfoResponse response) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        // Serializes the message with protobuf nano and stores it as Base64 text, since
        // SharedPreferences holds only primitives and strings.
        mSp.edit().putString("key_user_info", Base64.encodeToString(MessageNano.toByteArray(response), Base64.DEFAULT)).apply();
    }

    public static final Veltero$GetUserInfoResponse getUserInfo() {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        String string = mSp.getString("key_user_info", "");
        Veltero$GetUserInfoResponse response = null;
        // Base64 or protobuf errors are printed and swallowed, leaving null; getRewardConfig and
        // getTodayCoinInfo follow the same pattern.
        try {
            response = Veltero$GetUserInfoResponse.parseFrom(Base64.decode(string, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public static final void saveRewardConfig(Veltero$GetRewardConfigResponse response) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        mSp.edit().putString("key_reward_config", Base64.encodeToString(MessageNano.toByteArray(response), Base64.DEFAULT)).apply();
    }

    public static final Veltero$GetRewardConfigResponse getRewardConfig() {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        String string = mSp.getString("key_reward_config", "");
        Veltero$GetRewardConfigResponse response = null;
        try {
            response = Veltero$GetRewardConfigResponse.parseFrom(Base64.decode(string, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public static final void saveTodayCoinInfo(Veltero$UserTodayReceiveCoinInfo response) {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        mSp.edit().putString("key_today_get_coins", Base64.encodeToString(MessageNano.toByteArray(response), Base64.DEFAULT)).apply();
    }

    public static final Veltero$UserTodayReceiveCoinInfo getTodayCoinInfo() {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        String string = mSp.getString("key_today_get_coins", "");
        Veltero$UserTodayReceiveCoinInfo response = null;
        try {
            response = Veltero$UserTodayReceiveCoinInfo.parseFrom(Base64.decode(string, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Stores the current wall-clock time in millis; getUpdateTime returns 0 until this has run
     * once.
     */
    public static final void saveUpdateTime() {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        mSp.edit().putLong("key_update_time", System.currentTimeMillis()).apply();
    }

    public static final long getUpdateTime() {
        SharedPreferences mSp = ModuleBaseApp.Companion.getContext().getSharedPreferences("sp_veltero", Context.MODE_PRIVATE);
        return mSp.getLong("key_update_time", 0);
    }

    public static final long getDaysSinceInstall() {
        // Example: installed yesterday gives a day-of-year difference of 1, plus 1, so 2;
        // installed today gives 1.
        long daysBetween = daysBetween(getFirstInstallTime(ModuleBaseApp.Companion.getContext()), System.currentTimeMillis());
        // The clamp keeps the result at least 1, for instance when the install time lies after the
        // current date and the difference turns negative.
        return daysBetween < 1 ? 1 : daysBetween;
    }

    /**
     * Formats as minutes:seconds with two-digit seconds, dropping partial seconds. Example: 65000
     * ms gives 65 s, so 1 minute remainder 5, giving "1:05"; 999 ms gives "0:00"; 3600000 ms gives
     * "60:00", as hours are not split out.
     */
    public static final String formatDuration(long millis) {
        if (millis / 1000 == 0) {
            return "0:00";
        }
        long seconds = millis / 1000;
        if (seconds < 60) {
            return "0:" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        } else {
            long minutes = seconds / 60;
            long remainder = seconds % 60;
            return minutes + ":" + (remainder < 10 ? "0" + remainder : String.valueOf(remainder));
        }
    }

    public static final void showToast(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    // Shows an amount given in hundredths, without decimals when it is whole
    public static final String formatCoins(int coins) {
        // Example: 300 gives Integer 3, shown "3"; 250 gives 2.5f, shown "2.5"; 5 gives "0.05".
        return (coins % 100 == 0 ? (Number) Integer.valueOf(coins / 100) : Float.valueOf(coins * 1.0f / 100.0f)).toString();
    }
}
