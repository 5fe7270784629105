/*
 * Tracks one garbage category row while scanning and cleaning: state and icon-state codes, the
 * total size, a check flag and the category. A separate checked size drives both the check flag
 * and the size shown to the user, so it is meant to be set through setCheckedSize. The checked
 * size is left out of equals, hashCode and toString, which cover only the five constructor fields.
 */
package app.garbage.clean;

import com.torsavio.library.function.clean.garbage.GarbageCategory;
import internal.ConstructorMarker;
import internal.Intrinsics;
import util.FileSizeUtil;

public final class CleanItem {
    public int state;
    public int iconState;
    public long size;
    public boolean checked;
    public GarbageCategory garbageType;
    
    public CleanItem(int state, int iconState, long size, boolean checked, GarbageCategory garbageType) {
        super();
        this.state = state;
        this.iconState = iconState;
        this.size = size;
        this.checked = checked;
        this.garbageType = garbageType;
    }
    
    /**
     * Bytes selected for cleaning. It starts at 0 and no constructor sets it.
     */
    public long checkedSize;
    
    public final int getState() {
        return state;
    }
    
    public final void setState(int state) {
        this.state = state;
    }
    
    public final void setIconState(int iconState) {
        this.iconState = iconState;
    }
    
    public final void setSize(long size) {
        this.size = size;
    }
    
    public final boolean isChecked() {
        return checked;
    }
    
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
    
    public final GarbageCategory getGarbageType() {
        return garbageType;
    }
    
    public final void setGarbageType(GarbageCategory garbageType) {
        this.garbageType = garbageType;
    }
    
    public final long getCheckedSize() {
        return checkedSize;
    }
    
    // 有选中大小时视为已选中
    public final void setCheckedSize(long checkedSize) {
        // This overwrites any flag set earlier with setChecked, so calling setChecked after
        // setCheckedSize gives a different result than calling it before.
        checked = checkedSize > 0L;
        this.checkedSize = checkedSize;
    }
    
    public final String getDisplaySize() {
        // Example: a row marked checked through setChecked while checkedSize is still 0 displays
        // the formatted 0, not the total size.
        return checked ? FileSizeUtil.INSTANCE.formatSize(checkedSize, true) : FileSizeUtil.INSTANCE.formatSize(size, true);
    }
    
    // defaultMask 中置位的参数取默认值
    public CleanItem(int state, int iconState, long size, boolean checked, GarbageCategory garbageType,
            int defaultMask, ConstructorMarker marker) {
        // Bits map to parameters in order: 1 state, 2 iconState, 4 size, 8 checked, 0x10
        // garbageType. Every defaulted value is 0, 0L, false or null.
        this((defaultMask & 1) != 0 ? 0 : state, (defaultMask & 2) != 0 ? 0 : iconState,
                (defaultMask & 4) != 0 ? 0L : size, (defaultMask & 8) == 0 ? checked : false,
                (defaultMask & 0x10) != 0 ? null : garbageType);
    }
    
    public CleanItem() {
        // Mask 31 defaults all five fields, giving state 0, iconState 0, size 0, unchecked and no
        // category.
        this(0, 0, 0L, false, null, 31, null);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CleanItem) {
                CleanItem item = (CleanItem) other;
                if (state == item.state && iconState == item.iconState && size == item.size && checked == item.checked
                        && Intrinsics.areEqual(garbageType, item.garbageType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Mixes the five constructor fields with multiplier 31. Long.hashCode folds the 64-bit
        // size into an int first.
        int result = ((Integer.hashCode(state) * 31 + Integer.hashCode(iconState)) * 31 + Long.hashCode(size)) * 31;
        result = (result + (checked ? 1 : 0)) * 31;
        return result + (garbageType != null ? garbageType.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "CleanItemBean(state=" + state + ", iconState=" + iconState + ", size=" + size + ", isChecked=" + checked
                + ", garbageType=" + garbageType + ")";
    }
}
