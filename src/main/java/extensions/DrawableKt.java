/*
 * Tints a drawable with one color in SRC_IN mode; mutate() runs first so the tint does not reach
 * other drawables that share its state.
 */
package extensions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableKt {
    public static final void applyColorFilter(Drawable $this$applyColorFilter, int color) {
        Intrinsics.checkNotNullParameter($this$applyColorFilter, "$this$applyColorFilter");
        $this$applyColorFilter.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
