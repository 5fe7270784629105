/*
 * Shows Wi-Fi scan results in a RecyclerView as WifiItem rows and can splice banner-ad rows in
 * among them. A row's type picks its holder: 1 is an ad, 2 is a top row, and any other value,
 * including the 0 given to scan rows, is a network row. Each replaceData call or the constructor
 * drops networks that report connected, and rows whose SSID is in the error list are marked
 * selected. onCreateViewHolder inflates the binding for the type and onBindViewHolder hands the
 * row to the matching holder. Taps on a network row go to the one OnItemClickListener, and the
 * info icon logs an event and opens WifiInfoActivity.
 */
package com.raldetec.server.ctslink.module.wifimanager;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemAdLayoutBinding;
import com.android.ctstar.wifimagic.databinding.LbesecItemWifiBinding;
import com.android.ctstar.wifimagic.databinding.LbesecItemWifiTopLayoutBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import analytics.TrackerApi;
import analytics.TrackerHolder;
import wifiinfo.WifiInfo2;
import kotlin.jvm.internal.Ref;
import app.wifi.WifiUtils;
import wifi.dialog.WifiItem;

public final class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private WifiListAdapter.OnItemClickListener clickListener;
    private final List<WifiItem> data = new ArrayList<>();
    /**
     * Points at this adapter so the row click handler can read the listener when the tap happens,
     * not when the row was bound; a listener set after binding still receives taps.
     */
    private final WifiListAdapter adapter;

    /**
     * A null list leaves the adapter empty. Connected networks are skipped and each other network
     * becomes a type 0 row, so [A connected, B] gives one row, B.
     */
    public WifiListAdapter(@Nullable List<? extends WifiInfo2> list) {
        if(list != null) {
            this.data.clear();

            for(WifiInfo2 wifiInfo2 : list) {
                wifiInfo2.isConnected();
                if(!wifiInfo2.isConnected()) {
                    WifiItem item = new WifiItem(0, wifiInfo2);
                    this.data.add(item);
                }
            }

            this.notifyDataSetChanged();
        }
        this.adapter = this;
    }

    /**
     * Only sets flags and never clears them, so a row stays selected after its SSID leaves the
     * error list. errWifiList must be non-null once any row holds a network, or contains throws.
     * An empty adapter skips the refresh entirely.
     */
    public final void replaceData(List<String> errWifiList) {
        if(!this.data.isEmpty()) {
            for(WifiItem item : this.data) {
                if(item.getListener() != null) {
                    WifiInfo2 wifiInfo2 = item.getListener();
                    if(errWifiList.contains(wifiInfo2.getSsid())) {
                        item.setSelected(true);
                    }
                }
            }

            this.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds from scratch, so a null or empty scanList leaves no rows but still refreshes. The
     * selected flag is set before the connected check, which then drops the row. Example: scan [A
     * connected, B, C] with errors [C] gives rows B and C, and C is selected. errWifiList must be
     * non-null whenever scanList has entries.
     */
    public final void replaceData(@Nullable List<? extends WifiInfo2> scanList, List<String> errWifiList) {
        this.data.clear();
        if(scanList != null) {
            if(!scanList.isEmpty()) {
                for(WifiInfo2 wifi : scanList) {
                    wifi.isConnected();
                    WifiItem item = new WifiItem(0, wifi);
                    if(errWifiList.contains(wifi.getSsid())) {
                        item.setSelected(true);
                    }
                    if(!wifi.isConnected()) {
                        this.data.add(item);
                    }
                }
            }

        }

        this.notifyDataSetChanged();
    }

    @Nullable
    public final WifiListAdapter.OnItemClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Same field as setItemClickListener; whichever is called last wins, and null clears it.
     */
    public final void setClickListener(@Nullable WifiListAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItemClickListener(@Nullable WifiListAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing unless position is below the row count, so an ad can never be appended at the
     * very end. If the row there is already an ad it is swapped in place with notifyItemChanged.
     * Otherwise the ad is inserted ahead of it, shifting rows down. Example: five rows and
     * position 1 gives six rows, and the old row 1 moves to index 2.
     */
    public final void addBannerAd(int position, View adView) {
        if(this.data != null && this.data.size() > position) {
            WifiItem item = new WifiItem(1, (WifiInfo2)null);
            item.setView(adView);
            if(this.data.size() > position) {
                if(this.data.get(position).getType() == 1) {
                    this.data.remove(position);
                    this.data.add(position, item);
                    this.notifyItemChanged(position);
                } else {
                    this.data.add(position, item);
                    this.notifyItemInserted(position);
                }
            }
        }

    }

    /**
     * Removes whatever row holds that index, ad or not. On an empty list remove(0) throws
     * IndexOutOfBoundsException.
     */
    public final void removeBannerAd() {
        // The ad sits at index 1 unless the list holds at most one item.
        int index = this.data.size() > 1?1:0;
        this.data.remove(index);
        this.notifyItemRemoved(index);
    }

    public final boolean isEmpty() {
        return this.data == null?true:this.data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return this.data == null?0:this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        WifiItem item = this.data.get(position);
        return item.getType();
    }

    /**
     * Type 1 inflates the ad layout and type 2 the top layout. Every other value falls through to
     * the network row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if(viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lbesec_item_ad_layout, parent, false);
            LbesecItemAdLayoutBinding itemAdLayoutBinding = (LbesecItemAdLayoutBinding)binding;
            return new WifiListAdapter.AdViewHolder(itemAdLayoutBinding);
        } else if(viewType == 2) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lbesec_item_wifi_top_layout, parent, false);
            LbesecItemWifiTopLayoutBinding itemWifiTopLayoutBinding = (LbesecItemWifiTopLayoutBinding)binding;
            return new WifiListAdapter.TopViewHolder(itemWifiTopLayoutBinding);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lbesec_item_wifi, parent, false);
            LbesecItemWifiBinding itemWifiBinding = (LbesecItemWifiBinding)binding;
            return new WifiListAdapter.WifiItemViewHolder(itemWifiBinding);
        }
    }

    /**
     * Dispatch goes by holder class, so it follows the types mapped in onCreateViewHolder. Only
     * network rows that hold a WifiInfo2 get a click handler.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof WifiListAdapter.AdViewHolder) {
            WifiListAdapter.AdViewHolder adViewHolder = (WifiListAdapter.AdViewHolder)holder;
            adViewHolder.onBindDataToView(this.data.get(position));
        } else if(holder instanceof WifiListAdapter.TopViewHolder) {
            WifiListAdapter.TopViewHolder topViewHolder = (WifiListAdapter.TopViewHolder)holder;
            topViewHolder.onBindDataToView(this.data.get(position));
        } else if(holder instanceof WifiItemViewHolder) {
            WifiListAdapter.WifiItemViewHolder itemVH = (WifiListAdapter.WifiItemViewHolder)holder;
            itemVH.onBindDataToView(this.data.get(position));
            final WifiInfo2 wifi = this.data.get(position).getListener();
            if(wifi != null) {
                itemVH.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        // A listener must be set before rows are tapped, since it is called
                        // without a null check. getAdapterPosition is read at tap time, so the
                        // position counts ads inserted after binding.
                        WifiListAdapter.OnItemClickListener listener = adapter.getClickListener();
                        listener.onItemClick(holder.getAdapterPosition(), ((WifiListAdapter.WifiItemViewHolder)holder).getBinding().getRoot(), wifi);
                    }
                });
            }
        }

    }

    /**
     * Holds an ad row and places the ad's View into adLayout.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public WifiItem item;
        public final LbesecItemAdLayoutBinding binding;

        public final void onBindDataToView(@Nullable WifiItem item) {
            // Rebinding the same item returns early, so the ad view is not detached and re-added
            // on each scroll.
            if(Objects.equals(this.item, item)) {
                return;
            }
            this.setItem(item);
            WifiItem current = this.item;
            if(current != null) {
                // Clears the previous ad first so a recycled holder never stacks two ad views.
                this.getBinding().adLayout.removeAllViews();
                this.getBinding().adLayout.addView(current.getView());
            }
        }

        public final LbesecItemAdLayoutBinding getBinding() {
            return this.binding;
        }

        public final void setItem(@Nullable WifiItem item) {
            this.item = item;
        }

        public AdViewHolder(LbesecItemAdLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Only records its item; nothing on the layout is changed when it binds.
     */
    public static final class TopViewHolder extends RecyclerView.ViewHolder {
        public WifiItem item;

        public final void onBindDataToView(@Nullable WifiItem item) {
            if(!Objects.equals(this.item, item)) {
                this.setItem(item);
            }

        }

        public final void setItem(@Nullable WifiItem item) {
            this.item = item;
        }

        public TopViewHolder(LbesecItemWifiTopLayoutBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class WifiItemViewHolder extends RecyclerView.ViewHolder {
        private LbesecItemWifiBinding binding;

        public final LbesecItemWifiBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(LbesecItemWifiBinding binding) {
            this.binding = binding;
        }

        /**
         * item is dereferenced at once, so a null item throws despite the annotation. A row
         * without a network leaves the holder's views as they were.
         */
        public final void onBindDataToView(@Nullable final WifiItem item) {
            final WifiInfo2 wifiInfo = item.getListener();
            if(wifiInfo != null) {
                this.binding.llWifiItem.setVisibility(View.VISIBLE);
                NetworkInfo.DetailedState state = wifiInfo.getState();
                // Connected, or still connecting with a status text, shows the connected layout.
                if(!wifiInfo.isConnected() && (state != NetworkInfo.DetailedState.CONNECTING
                        && state != NetworkInfo.DetailedState.AUTHENTICATING
                        && state != NetworkInfo.DetailedState.OBTAINING_IPADDR || TextUtils.isEmpty(wifiInfo.getStatusText()))) {
                    // Other networks show the name from name(), or the SSID when name() is
                    // "<unknown ssid>", with double quotes stripped, so "\"Home\"" shows as Home.
                    this.binding.llWifiOther.setVisibility(View.VISIBLE);
                    this.binding.llWifiConnected.setVisibility(View.GONE);

                    String rawName;
                    if(TextUtils.equals(wifiInfo.name(), "<unknown ssid>")) {
                        rawName = wifiInfo.getSsid();
                        this.binding.tvName.setText(rawName != null ? rawName.replace("\"", "") : null);
                    } else {
                        rawName = wifiInfo.name();
                        this.binding.tvName.setText(rawName != null ? rawName.replace("\"", "") : null);
                    }

                    // The status line shows "曾连接" only for networks with isHistory(). Otherwise it
                    // is hidden, but still given the status text.
                    this.binding.tvStatus.setVisibility(!wifiInfo.isHistory()?View.INVISIBLE:View.VISIBLE);
                    if(wifiInfo.isHistory()) {
                        this.binding.tvStatus.setText("曾连接");
                    } else {
                        this.binding.tvStatus.setText(wifiInfo.getStatusText());
                    }

                    item.isSelected();
                } else {
                    new StringBuilder().append("name:").append(wifiInfo.name()).append(" des:").append(wifiInfo.getDescription());

                    this.binding.llWifiOther.setVisibility(View.INVISIBLE);
                    this.binding.llWifiConnected.setVisibility(View.VISIBLE);
                    // Kotlin's Ref.ObjectRef holder lets the anonymous check-button listener read
                    // the name chosen below.
                    final Ref.ObjectRef<String> wifiName = new Ref.ObjectRef<>();
                    wifiName.element = wifiInfo.name();
                    String rawName;
                    if(TextUtils.equals(wifiInfo.name(), "<unknown ssid>")) {
                        rawName = wifiInfo.getSsid();
                        wifiName.element = rawName != null ? rawName.replace("\"", "") : null;
                    } else {
                        rawName = wifiInfo.name();
                        wifiName.element = rawName != null ? rawName.replace("\"", "") : null;
                    }

                    this.binding.tvConnectName.setText(wifiName.element);
                    this.binding.tvConnectCheck.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            Object element = wifiName.element;
                        }
                    });
                    // A non-empty status text shows "连接中"; otherwise a connected network shows
                    // "已连接". If neither holds, the label keeps whatever text the recycled holder
                    // had.
                    if(!TextUtils.isEmpty(wifiInfo.getStatusText())) {
                        this.binding.tvConnectStatus.setText("连接中");
                    } else if(wifiInfo.isConnected()) {
                        this.binding.tvConnectStatus.setText("已连接");
                    }
                }

                // levelToBars turns the raw level into a bar count, and secured networks take the
                // lock variant of the icon.
                this.binding.ivSignal.setImageResource(this.getSignalResource(WifiUtils.INSTANCE.levelToBars(wifiInfo.level()), wifiInfo.isSecured()));
                this.binding.ivInfo.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        TrackerApi trackerApi = TrackerHolder.getInstance(App.Companion.getContext());
                        HashMap<String, Object> hashMap = new HashMap<>();
                        // Logs "old" for networks with isHistory() and "new" otherwise, then opens
                        // the detail screen for this network.
                        hashMap.put("status", wifiInfo.isHistory() ? "old" : "new");
                        trackerApi.track("event_wifi_manage_information_click", hashMap);
                        Context context = it.getContext();
                        WifiInfoActivity.Companion.launch(context, wifiInfo);
                    }
                });
            }
        }

        /**
         * Bars 1, 2 and 3 map to icons _0, _1 and _2, and any other value, 0 or 4 included, maps
         * to _3. Example: two bars on a secured network gives lbesec_ic_wifi_lock_signal_1.
         */
        private final int getSignalResource(int level, boolean secured) {
            if(secured) {
                switch(level) {
                    case 1:
                        return R.drawable.lbesec_ic_wifi_lock_signal_0;
                    case 2:
                        return R.drawable.lbesec_ic_wifi_lock_signal_1;
                    case 3:
                        return R.drawable.lbesec_ic_wifi_lock_signal_2;
                    default:
                        return R.drawable.lbesec_ic_wifi_lock_signal_3;
                }
            } else {
                switch(level) {
                    case 1:
                        return R.drawable.lbesec_ic_wifi_signal_0;
                    case 2:
                        return R.drawable.lbesec_ic_wifi_signal_1;
                    case 3:
                        return R.drawable.lbesec_ic_wifi_signal_2;
                    default:
                        return R.drawable.lbesec_ic_wifi_signal_3;
                }
            }
        }

        public WifiItemViewHolder(LbesecItemWifiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gets the adapter position at tap time, the row's root view and the tapped network.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view, WifiInfo2 wifiInfo);
    }
}
