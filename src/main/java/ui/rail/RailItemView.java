/*
 * Navigation rail item that gives its NavigationBarItemView base the Material rail layout and icon
 * margin, and adjusts how its height is measured.
 */
package ui.rail;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RailItemView extends NavigationBarItemView {

    public RailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public @DimenRes int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public @LayoutRes int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under UNSPECIFIED the spec size is only a hint, so the height becomes the larger of it
        // and the base measurement, and resolveSizeAndState returns that size unchanged. For
        // example, measured 56 with spec 72 gives 72, and measured 80 with spec 72 keeps 80. Width
        // keeps the size and state from super.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
            int neededHeight = Math.max(getMeasuredHeight(), specHeightSize);

            setMeasuredDimension(
                    getMeasuredWidthAndState(),
                    resolveSizeAndState(neededHeight, heightMeasureSpec, 0));
        }
    }
}
