/*
 * Builds a row view that shows an icon and a title taken from its XML attributes. The constructor
 * reads both values, then inflates item_power_save into the row itself. onFinishInflate looks up
 * the child views and applies the stored values. The values must be read before onFinishInflate,
 * because that is the only place they are applied.
 */
package com.prilatra.server.ctscard.module.power;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldetec.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveItem extends LinearLayout {
    public String titleText = "";
    public int iconRes;
    public TextView titleView;
    public ImageView iconView;

    public PowerSaveItem(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Attributes are read by index into the PowerSaveItem styleable: index 1 is the icon,
        // which falls back to ic_power_bluetooth when unset, and index 2 is the title.
        TypedArray ta = context.obtainStyledAttributes(attr, com.android.ctstar.wifimagic.R.styleable.PowerSaveItem);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr\u2026.styleable.PowerSaveItem)");
        try {
            this.iconRes = ta.getResourceId(1, R.drawable.ic_power_bluetooth);
            this.titleText = ta.getString(2);
            ta.getString(0);
        } finally {
            // Recycling in finally returns the typed array even if one of the reads throws.
            ta.recycle();
        }
        // With attachToRoot set to true, the layout's views become children of this row, so
        // findViewById below can see them.
        LayoutInflater.from(context).inflate(R.layout.item_power_save, this, true);
    }

    @Override
    public void onFinishInflate() {
        // Android calls this only when the row is inflated from XML, and by then the children from
        // the constructor exist. The null checks skip any id the layout lacks.
        super.onFinishInflate();
        this.iconView = findViewById(R.id.psi_icon);
        this.titleView = findViewById(R.id.psi_title);
        final TextView desView = findViewById(R.id.psi_desc);
        if (iconView != null) {
            iconView.setImageResource(this.iconRes);
        }
        if (titleView != null) {
            titleView.setText(this.titleText);
        }
    }
}
