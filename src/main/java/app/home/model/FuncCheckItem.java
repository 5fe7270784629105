/*
 * Holds a no-argument enable check plus two functions that map a Boolean to title text and to
 * content text. The int title argument of the constructor is not stored.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FuncCheckItem {
    public final Function0<Boolean> checkEnable;
    public final Function1<Boolean, String> titleGetter;
    public final Function1<Boolean, String> contentGetter;

    public FuncCheckItem(int title, Function0<Boolean> checkEnable, Function1<? super Boolean, String> getTitle, Function1<? super Boolean, String> getContent) {
        Intrinsics.checkNotNullParameter(checkEnable, "checkEnable");
        Intrinsics.checkNotNullParameter(getTitle, "getTitle");
        Intrinsics.checkNotNullParameter(getContent, "getContent");
        this.checkEnable = checkEnable;
        // The casts narrow the wildcard parameter types to Function1<Boolean, String>. They are
        // unchecked and have no effect at runtime because of erasure.
        this.titleGetter = (Function1<Boolean, String>) getTitle;
        this.contentGetter = (Function1<Boolean, String>) getContent;
    }

    public final Function0<Boolean> getCheckEnable() {
        return checkEnable;
    }
}
