package extensions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import u9a6u99f.u9a5_2;

public final class DrawableKt {
    public static final void applyColorFilter(Drawable $this$applyColorFilter, int color) {
        u9a5_2.দ($this$applyColorFilter, "$this$applyColorFilter");
        // mutate() stops the filter from spreading to other drawables that share this drawable's
        // state.
        $this$applyColorFilter.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
