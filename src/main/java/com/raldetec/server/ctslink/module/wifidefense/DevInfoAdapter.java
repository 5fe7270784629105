/*
 * Backs a RecyclerView that mixes scanned network devices and banner ads in one list of plain
 * Objects. getItemViewType sorts each entry by its runtime class, onCreateViewHolder inflates the
 * matching row layout, and onBindViewHolder passes the entry to AdHolder or DevInfoHolder. The
 * list is shared by reference through the constructor, getMData and setMData, and none of these
 * notify the adapter, so callers that change it must notify it themselves.
 */
package com.raldetec.server.ctslink.module.wifidefense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdView;

import com.android.ctstar.wifimagic.databinding.LbesecItemAdHolderBinding;
import com.android.ctstar.wifimagic.databinding.LbesecItemScanResultBinding;
import com.raldetec.server.ctslink.R;
import com.jalritec.wifi_defense.engine.model.DevInfo;

import java.util.ArrayList;

public final class DevInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_AD = 2;
    public static final int TYPE_DEV = 1;
    public static final Companion Companion = new Companion();

    private ArrayList<Object> mData = new ArrayList<>();

    /**
     * pos must lie between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException.
     */
    public final void addBannerAd(int pos, AdView ads) {
        this.mData.add(pos, ads);
        notifyItemInserted(pos);
    }

    public final void removeBannerAd() {
        // Only index 1 is examined, so this assumes the banner was added at position 1. An ad
        // anywhere else stays in the list.
        if (this.mData.size() <= 1) {
            return;
        }
        // Example: for [dev, ad, dev] the entry at index 1 is an AdView, so it is recycled and
        // removed, which leaves [dev, dev].
        Object obj = this.mData.get(1);
        if (obj instanceof AdView) {
            ((AdView) obj).recycle();
            this.mData.remove(obj);
            // A full refresh is used rather than notifyItemRemoved, so every visible row is
            // rebound.
            notifyDataSetChanged();
        }
    }

    public DevInfoAdapter() {
    }

    public final ArrayList<Object> getMData() {
        return this.mData;
    }

    public final void setMData(ArrayList<Object> arrayList) {
        this.mData = arrayList;
    }

    public DevInfoAdapter(ArrayList<Object> devInfo) {
        this();
        this.mData = devInfo;
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = this.mData.get(position);
        if (obj instanceof AdView) {
            return TYPE_AD;
        }
        if (obj instanceof DevInfo) {
            return TYPE_DEV;
        }
        // An entry of any other class gets the base type. onCreateViewHolder only tests for
        // TYPE_AD, so such an entry receives a device row that onBindViewHolder then leaves
        // unbound.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            LbesecItemAdHolderBinding b = DataBindingUtil.inflate(from, R.layout.lbesec_item_ad_holder, parent, false);
            View root = b.getRoot();
            return new AdHolder(root, b);
        }
        LbesecItemScanResultBinding b2 = DataBindingUtil.inflate(from, R.layout.lbesec_item_scan_result, parent, false);
        View root2 = b2.getRoot();
        Context context = parent.getContext();
        return new DevInfoHolder(root2, b2, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.mData.get(position);
        // Both the holder and the entry are type-checked, so a mismatched pair is skipped instead
        // of throwing a ClassCastException.
        if (holder instanceof DevInfoHolder) {
            if (obj instanceof DevInfo) {
                ((DevInfoHolder) holder).bind((DevInfo) obj);
            }
        } else if ((holder instanceof AdHolder) && (obj instanceof AdView)) {
            ((AdHolder) holder).bind((AdView) obj);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
