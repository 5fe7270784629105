/*
 * Holds one expandable category row for the clean screen: an icon resource, a category, a check
 * flag, a drawable and the level-one garbage entry whose total size the row shows. The two size
 * getters read through to that entry and fall back to 0 or null when it is absent. equals,
 * hashCode and toString compare or print all five fields.
 */
package app.garbage.clean;

import android.graphics.drawable.Drawable;

import com.torsavio.library.function.clean.garbage.CleanCategory;
import internal.ConstructorMarker;
import internal.Intrinsics;
import util.FileSizeUtil;

public final class CleanExpandItem {
    public int iconRes;
    public CleanCategory category;
    public boolean checked;
    public Drawable icon;
    /**
     * May be null, and then getTotalSize reports 0 and getSizeText returns null.
     */
    public GarbageInfoLevelOne garbageInfo;
    
    public CleanExpandItem(int iconRes, CleanCategory category, boolean checked, Drawable icon,
            GarbageInfoLevelOne garbageInfo) {
        super();
        this.iconRes = iconRes;
        this.category = category;
        this.checked = checked;
        this.icon = icon;
        this.garbageInfo = garbageInfo;
    }
    
    public final int getIconRes() {
        return iconRes;
    }
    
    public final CleanCategory getCategory() {
        return category;
    }
    
    public final boolean isChecked() {
        return checked;
    }
    
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
    
    public final Drawable getIcon() {
        return icon;
    }
    
    public final GarbageInfoLevelOne getGarbageInfo() {
        return garbageInfo;
    }
    
    public final long getTotalSize() {
        GarbageInfoLevelOne info = garbageInfo;
        if (info != null) {
            return info.getTotalSize();
        }
        return 0L;
    }
    
    public final String getSizeText() {
        GarbageInfoLevelOne info = garbageInfo;
        if (info != null) {
            return FileSizeUtil.INSTANCE.formatSize(info.getTotalSize(), true);
        }
        return null;
    }
    
    // defaultMask 中置位的参数取默认值
    public CleanExpandItem(int iconRes, CleanCategory category, boolean checked, Drawable icon,
            GarbageInfoLevelOne garbageInfo, int defaultMask, ConstructorMarker marker) {
        // Each bit picks one argument in order: 1 iconRes, 2 category, 4 checked, 8 icon, 0x10
        // garbageInfo. A set bit 4 yields true rather than false, so a defaulted row starts
        // checked.
        this((defaultMask & 1) != 0 ? 0 : iconRes, (defaultMask & 2) != 0 ? null : category,
                (defaultMask & 4) != 0 ? true : checked, (defaultMask & 8) != 0 ? null : icon,
                (defaultMask & 0x10) == 0 ? garbageInfo : null);
    }
    
    public CleanExpandItem() {
        // Mask 31 sets all five bits, so the false passed here is ignored. The result has iconRes
        // 0, a null category, icon and garbageInfo, and checked true.
        this(0, null, false, null, null, 31, null);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CleanExpandItem) {
                CleanExpandItem item = (CleanExpandItem) other;
                // Compares every field, and category, icon and garbageInfo null-safely, so two
                // items that both hold null there still match.
                if (iconRes == item.iconRes && Intrinsics.areEqual(category, item.category) && checked == item.checked
                        && Intrinsics.areEqual(icon, item.icon) && Intrinsics.areEqual(garbageInfo, item.garbageInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for null references
        // and 1 or 0 for checked, so items that are equal under equals give equal hashes.
        int result = Integer.hashCode(iconRes) * 31;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        result = (result + (checked ? 1 : 0)) * 31;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        return result + (garbageInfo != null ? garbageInfo.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "CleanExpandItemBean(iconRes=" + iconRes + ", nameType=" + category + ", isChecked=" + checked
                + ", appIcon=" + icon + ", garbageInfo=" + garbageInfo + ")";
    }
}
