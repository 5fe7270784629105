package extensions;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import u9a6u99f.u9a5_2;

public final class ImageViewKt {
    public static final void applyColorFilter(ImageView $this$applyColorFilter, int color) {
        u9a5_2.দ($this$applyColorFilter, "$this$applyColorFilter");
        // SRC_IN paints the colour only where the image has pixels, keeping their alpha.
        $this$applyColorFilter.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
