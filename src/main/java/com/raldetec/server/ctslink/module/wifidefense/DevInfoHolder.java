/*
 * Fills one device row from a DevInfo with a name, a description, the IP, the MAC and an icon. The
 * normalized name serves as both the label and the input to ViewUtils.isCameraPermission. A device
 * that passes that check is highlighted with a fixed description whatever its type. When its type
 * is not 1, 2 or 3, it also gets the webcam icon.
 */
package com.raldetec.server.ctslink.module.wifidefense;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtils;
import naming.NameHelper;

import com.android.ctstar.wifimagic.databinding.LbesecItemScanResultBinding;
import com.raldetec.server.ctslink.R;
import com.jalritec.wifi_defense.engine.model.DevInfo;

import java.util.Arrays;

public final class DevInfoHolder extends RecyclerView.ViewHolder {
    private Context context;
    private LbesecItemScanResultBinding binding;

    public DevInfoHolder(View item, LbesecItemScanResultBinding b, Context ctx) {
        super(item);
        this.binding = b;
        this.context = ctx;
    }

    public final void bind(DevInfo info) {
        String name = info.getName();
        String normalize;
        // A null name skips normalization, so normalize stays null and the label below falls back
        // to the null raw name.
        if (name == null) {
            normalize = null;
        } else {
            normalize = NameHelper.INSTANCE.normalize(name);
        }
        // Fall back to the raw name when no normalized name is available
        if (normalize == null || normalize.length() == 0) {
            this.binding.equipName.setText(info.getName());
        } else {
            this.binding.equipName.setText(normalize);
        }
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        if (viewUtils.isCameraPermission(normalize)) {
            // Colors and visibility are set in both branches because RecyclerView reuses holders,
            // and a row would otherwise keep the state of the device shown before it.
            this.binding.equipName.setTextColor(this.context.getResources().getColor(R.color.scan_equip_btn_color));
            this.binding.equipDesc.setTextColor(this.context.getResources().getColor(R.color.scan_equip_btn_color));
            this.binding.equipDesc.setText(this.context.getResources().getString(R.string.defense_tab_equip));
            // 0 is View.VISIBLE.
            this.binding.equipDesc.setVisibility(0);
        } else {
            this.binding.equipName.setTextColor(this.context.getResources().getColor(R.color.white));
            this.binding.equipDesc.setTextColor(this.context.getResources().getColor(R.color.white_alpha_60));
            CharSequence charSequence2 = info.getDesc();
            // A null or empty description hides the field (8 is View.GONE), so the row shows no
            // blank line.
            if (charSequence2 == null || charSequence2.length() == 0) {
                this.binding.equipDesc.setVisibility(8);
            } else {
                this.binding.equipDesc.setText(info.getDesc());
                this.binding.equipDesc.setVisibility(0);
            }
        }
        TextView textView = this.binding.infoIp;
        String ip = info.getIp();
        // The copied one-element array is just the varargs argument. A null IP is formatted as
        // "IP: null".
        String format = String.format("IP: %s", Arrays.copyOf(new Object[]{ip}, 1));
        textView.setText(format);
        TextView textView2 = this.binding.infoMac;
        String mac = info.getMac();
        String format2 = String.format("MAC: %s", Arrays.copyOf(new Object[]{mac}, 1));
        textView2.setText(format2);
        // Type 1 shows a phone and types 2 and 3 show a computer. For any other type the camera
        // check decides. For example, type 0 with a name that passes the check gets the webcam
        // icon, and type 0 with a name that fails it gets the computer icon.
        switch (info.getType()) {
            case 1:
                this.binding.equipIcon.setImageResource(R.drawable.lbesec_ic_phone);
                return;
            case 2:
            case 3:
                this.binding.equipIcon.setImageResource(R.drawable.lbesec_ic_computer);
                return;
            default:
                if (viewUtils.isCameraPermission(normalize)) {
                    this.binding.equipIcon.setImageResource(R.drawable.lbesec_ic_webcam);
                    return;
                } else {
                    this.binding.equipIcon.setImageResource(R.drawable.lbesec_ic_computer);
                    return;
                }
        }
    }
}
