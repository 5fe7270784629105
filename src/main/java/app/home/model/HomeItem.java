/*
 * Models one home-screen entry: an id, warning and icon resource ids, a title, content text, a
 * warning flag, a type and a cleanedCon string. content, warning and cleanedCon can change through
 * setters, while the others are fixed. Equality and hash cover all eight fields, so changing an
 * item changes its hash. A second constructor fills in defaults chosen by a bit mask.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeItem {
    /**
     * ID
     */
    public final int id;
    /**
     * ALERT标识
     */
    public final int warnRes;
    /**
     * Icon
     */
    public final int iconRes;

    /**
     * 标题
     */
    public final String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 是否显示ALERT标识
     */
    public boolean warning;
    /**
     * 类型
     */
    public final int type;

    /**
     * 数据
     */
    public String cleanedCon;

    /**
     * Only title is null-checked; content and data may be null here.
     */
    public HomeItem(int id, int resWarn, int resIcon, String title, String content, boolean warning, int type, String data) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.warnRes = resWarn;
        this.iconRes = resIcon;
        this.title = title;
        this.content = content;
        this.warning = warning;
        this.type = type;
        this.cleanedCon = data;
    }

    /**
     * 获取ITEM类型
     */
    public final int getType() {
        return type;
    }

    public final int getId() {
        return id;
    }

    public final void setCleanedCon(String str) {
        this.cleanedCon = str;
    }

    /**
     * Defaults-mask constructor: each set bit replaces one argument. Bit 2 sets resWarn to 0, 4
     * sets resIcon to 0, 16 sets content to "", 32 sets warning to false, 64 sets type to 0 and
     * 128 sets data to "". Bits 1 and 8 are not read, so id and title are always used as passed.
     * Example: mask 18 (2|16) gives resWarn 0 and content "", with everything else unchanged.
     */
    public HomeItem(int id, int resWarn, int resIcon, String title, String content, boolean warning, int type, String data, int i, DefaultConstructorMarker marker) {
        this(id,
                ((i & 2) != 0 ? 0 : resWarn),
                ((i & 4) != 0 ? 0 : resIcon),
                title,
                ((i & 16) != 0 ? "" : content),
                ((i & 32) != 0 ? false : warning),
                ((i & 64) != 0 ? 0 : type),
                ((i & 128) != 0 ? "" : data));
    }

    public final void setWarning(boolean z) {
        this.warning = z;
    }

    /**
     * Accepts null, unlike title in the constructor.
     */
    public final void setContent(String contentHolder) {
        this.content = contentHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeItem)) {
            return false;
        }
        HomeItem other = (HomeItem) o;
        return id == other.id
                && warnRes == other.warnRes
                && iconRes == other.iconRes
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(content, other.content)
                && warning == other.warning
                && type == other.type
                && Intrinsics.areEqual(cleanedCon, other.cleanedCon);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(warnRes);
        result = result * 31 + Integer.hashCode(iconRes);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (content != null ? content.hashCode() : 0);
        // The flag adds 1 or 0 before the next multiply.
        result = result * 31 + (warning ? 1 : 0);
        result = result * 31 + Integer.hashCode(type);
        result = result * 31 + (cleanedCon != null ? cleanedCon.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeItem(id=" + id + ", warnRes=" + warnRes + ", iconRes=" + iconRes + ", title=" + title
                + ", content=" + content + ", warning=" + warning + ", type=" + type + ", cleanedCon=" + cleanedCon + ")";
    }
}
