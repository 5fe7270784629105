/*
 * Answers device and package questions: whether a package is installed, its icon, whether an app
 * is a system app, whether external storage is mounted, and memory totals read through
 * ChargeStrategy.readMemInfo. It also turns byte counts into short display strings, where each
 * format method joins the number and unit that the matching split method produces in 1024-based or
 * 1000-based steps.
 */
package app.guard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.text.DecimalFormat;
import java.util.Objects;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    /** The same object under the name most callers use. */
    public static final DeviceInfo instance = INSTANCE;

    public final boolean isPackageInstalled(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        // With no package manager, the package is reported as not installed.
        if (packageManager == null) {
            return false;
        }
        try {
            // A null name throws NullPointerException here, outside the catch, so it does not
            // return false.
            Objects.requireNonNull(str);
            // A missing package throws NameNotFoundException, which the catch below treats as not
            // installed.
            packageManager.getPackageInfo(str, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final Drawable getAppIcon(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Objects.requireNonNull(str);
        // Unlike isPackageInstalled, a missing package is not caught here and reaches the caller
        // as NameNotFoundException.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
            str,
            PackageManager.GET_META_DATA
        );
        return applicationInfo.loadIcon(packageManager);
    }

    /**
     * 手机是否安装SD卡
     */
    public final boolean isSdCardMounted() {
        // Any failure while reading the storage state counts as not mounted.
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * 获取当前已用内存大小
     */
    public final long getUsedMemory() {
        ChargeStrategy chargeStrategy = ChargeStrategy.INSTANCE;
        // Used memory is the total minus what is free, in buffers or in cache, all in whatever
        // unit readMemInfo returns.
        return chargeStrategy.readMemInfo("MemTotal") - (chargeStrategy.readMemInfo(
            "MemFree"
        ) + chargeStrategy.readMemInfo(
            "Buffers"
        ) + chargeStrategy.readMemInfo("Cached"));
    }

    /**
     * 系统内存总大小
     */
    public final long getTotalMemory() {
        return ChargeStrategy.INSTANCE.readMemInfo("MemTotal");
    }

    /**
     * 是否为系统应用
     */
    public final boolean isSystemApp(ApplicationInfo info) {
        // FLAG_SYSTEM is a single bit, so any nonzero result marks a system app.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
    }

    public final String formatSizeBinary(long size, boolean integer) {
        String[] sizeArr = splitSizeBinary(size, integer);
        // For example, 1536 with integer false splits into "1.5" and "KB" and is joined as
        // "1.5KB".
        return sizeArr[0] + sizeArr[1];
    }

    public final String formatSizeDecimal(long size, boolean integer) {
        String[] sizeArr = splitSizeDecimal(size, integer);
        return sizeArr[0] + sizeArr[1];
    }

    public final String[] splitSizeBinary(long size, boolean integer) {
        // integer selects no decimal places; the GB branch always uses one decimal regardless.
        DecimalFormat format = integer ? new DecimalFormat("0") : new DecimalFormat("0.0");
        format.setGroupingUsed(false);
        // Zero and negative sizes both show as "0" "B".
        if (size <= 0) {
            return new String[]{"0", "B"};
        } else if (size < 1024) {
            return new String[]{format.format(size), "B"};
        } else if (size < 1024 * 1000) {
            return new String[]{format.format(size / 1024.0F), "KB"};
        } else if (size < 1024 * 1024 * 1000) {
            // The shift drops the sub-KB remainder before dividing; 2,000,000 gives 1953, then
            // 1953/1024 ≈ 1.907, shown as "1.9" "MB".
            return new String[]{format.format((size >> 10) / 1024.0F), "MB"};
        } else {
            // size >> 20 counts whole MB, so 1,610,612,736 bytes gives 1536 and then "1.5" "GB".
            return new String[]{new DecimalFormat("0.0").format((size >> 20) / 1024.0F), "GB"};
        }
    }

    public final String[] splitSizeDecimal(long size, boolean integer) {
        DecimalFormat format = integer ? new DecimalFormat("0") : new DecimalFormat("0.0");
        format.setGroupingUsed(false);
        if (size <= 0) {
            return new String[]{"0", "B"};
        } else if (size < 1000) {
            return new String[]{format.format(size), "B"};
        } else if (size < 1000 * 1000) {
            // Each unit is a power of 1000, so 1500 bytes gives "1.5" "KB" and 2,500,000 gives
            // "2.5" "MB".
            return new String[]{format.format(size / 1000.0F), "KB"};
        } else if (size < 1000 * 1000 * 1000) {
            // Multiplying by 1.0F first makes the division a float division, so the fraction is
            // kept.
            return new String[]{format.format(size * 1.0F / (1000 * 1000)), "MB"};
        } else {
            return new String[]{new DecimalFormat("0.0").format(size * 1.0F / (1000 * 1000 * 1000)), "GB"};
        }
    }
}
