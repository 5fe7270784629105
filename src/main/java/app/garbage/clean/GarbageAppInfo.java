/*
 * Value object naming an app by label, numeric id and package name, with field-wise equality,
 * hashing and a readable toString.
 */
package app.garbage.clean;

import internal.ConstructorMarker;
import internal.Intrinsics;

public final class GarbageAppInfo {
    public String appName;
    public long id;
    public String packageName;
    
    public GarbageAppInfo(String appName, long id, String packageName) {
        super();
        this.appName = appName;
        this.id = id;
        this.packageName = packageName;
    }
    
    public final String getAppName() {
        return appName;
    }
    
    public final void setAppName(String appName) {
        this.appName = appName;
    }
    
    public final void setId(long id) {
        this.id = id;
    }
    
    public final String getPackageName() {
        return packageName;
    }
    
    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    
    // defaultMask 中置位的参数取默认值
    public GarbageAppInfo(String appName, long id, String packageName, int defaultMask, ConstructorMarker marker) {
        // Bit 1 defaults appName to null, bit 2 sets id to 0 and bit 4 sets packageName to null.
        this((defaultMask & 1) != 0 ? null : appName, (defaultMask & 2) != 0 ? 0L : id,
                (defaultMask & 4) != 0 ? null : packageName);
    }
    
    public GarbageAppInfo() {
        // Mask 7 sets all three bits, so the no-argument object has null names and id 0.
        this(null, 0L, null, 7, null);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GarbageAppInfo) {
                GarbageAppInfo info = (GarbageAppInfo) other;
                // Names are compared null-safely, so two objects with null names and the same id
                // are equal.
                if (Intrinsics.areEqual(appName, info.appName) && id == info.id
                        && Intrinsics.areEqual(packageName, info.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Example: with both names null and id 5, the result is (0*31+5)*31+0 = 155.
        int result = ((appName != null ? appName.hashCode() : 0) * 31 + Long.hashCode(id)) * 31;
        return result + (packageName != null ? packageName.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "GarbageAppInfo(appName=" + appName + ", id=" + id + ", packageName=" + packageName + ")";
    }
}
