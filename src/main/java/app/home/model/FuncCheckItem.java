package app.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class FuncCheckItem {
    public final u996u9a8.u999_2<Boolean> checkEnable;
    public final u996u9a8.u9a5_2<Boolean, String> titleGetter;
    public final u996u9a8.u9a5_2<Boolean, String> contentGetter;

    public FuncCheckItem(int title, u996u9a8.u999_2<Boolean> checkEnable, u996u9a8.u9a5_2<? super Boolean, String> getTitle, u996u9a8.u9a5_2<? super Boolean, String> getContent) {
        Intrinsics.checkNotNullParameter(checkEnable, "checkEnable");
        Intrinsics.checkNotNullParameter(getTitle, "getTitle");
        Intrinsics.checkNotNullParameter(getContent, "getContent");
        this.checkEnable = checkEnable;
        // The casts drop the "? super Boolean" wildcard; a type accepting a supertype of Boolean
        // also accepts Boolean.
        this.titleGetter = (u996u9a8.u9a5_2<Boolean, String>) getTitle;
        this.contentGetter = (u996u9a8.u9a5_2<Boolean, String>) getContent;
    }

    public final u996u9a8.u999_2<Boolean> getCheckEnable() {
        return checkEnable;
    }
}
