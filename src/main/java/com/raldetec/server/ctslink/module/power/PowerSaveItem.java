/*
 * A row view that reads an icon resource and a title from its XML attributes and inflates its
 * child layout into itself. The constructor runs initAttributes, which reads the attributes and
 * adds the child views. Later onFinishInflate finds the icon and title views and pushes the stored
 * values into them. The iconRes and title fields carry the values between those two steps.
 */
package com.raldetec.server.ctslink.module.power;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.raldetec.server.ctslink.R;

/**
 * 省电小项
 */
public final class PowerSaveItem extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;

    @DrawableRes
    public int iconRes;
    public String title;

    public PowerSaveItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is set before the attributes are read, so title is only replaced when
        // initAttributes runs.
        this.title = "";
        initAttributes(context, attrs);
    }

    public PowerSaveItem(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initAttributes(final Context context, final AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.android.ctstar.wifimagic.R.styleable.PowerSaveItem);
        try {
            // Falls back to the bluetooth drawable when the attribute at index 1 is not set in
            // XML.
            iconRes = ta.getResourceId(1,
                    R.drawable.lbesec_ic_power_bluetooth);
            title = ta.getString(2);
            ta.getString(0);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            ta.recycle();
        }

        // attachToRoot is true, so the item layout's views become children of this view, which is
        // what lets onFinishInflate find psi_icon and psi_title.
        LayoutInflater.from(context)
                .inflate(R.layout.lbesec_item_power_save, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.psi_icon);
        titleView = (TextView) findViewById(R.id.psi_title);
        TextView descView = (TextView) findViewById(R.id.psi_desc);

        // The null checks stop a layout that lacks psi_icon or psi_title from crashing; the stored
        // value is then simply not shown.
        if(null != iconView) {
            iconView.setImageResource(iconRes);
        }
        if(null != titleView) {
            titleView.setText(title);
        }
    }
}
