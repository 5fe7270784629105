/*
 * Tints an ImageView's image with one color in SRC_IN mode, so the color takes the shape of the
 * image's opaque pixels.
 */
package extensions;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewKt {
    public static final void applyColorFilter(ImageView $this$applyColorFilter, int color) {
        Intrinsics.checkNotNullParameter($this$applyColorFilter, "$this$applyColorFilter");
        $this$applyColorFilter.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
