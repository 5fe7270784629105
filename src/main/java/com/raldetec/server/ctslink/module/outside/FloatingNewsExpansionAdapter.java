/*
 * Backs a RecyclerView with its own copy of a news list: setDataList replaces the copy and redraws
 * every row, each row shows one item's title, and a tap passes that item to the listener set
 * through setItemListener.
 */
package com.raldetec.server.ctslink.module.outside;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;

import java.util.ArrayList;
import java.util.List;

import nano.News$newsObj;
import news.NewsItemListener;

/** Rows of the expanded news popup: one title per news item; a tap goes to the item listener. */
public final class FloatingNewsExpansionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * setDataList copies the caller's items into this list, so later changes to the caller's list
     * do not show until the next call.
     */
    private final List<News$newsObj> dataList = new ArrayList<>();
    private NewsItemListener itemListener;

    public FloatingNewsExpansionAdapter(Context context) {
        this.context = context;
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    public void setDataList(List<News$newsObj> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemListener(NewsItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lbesec_item_floating_news_expansion_normal_layout, parent, false);
        // All rows share one layout, so a plain anonymous holder is enough and viewType is not
        // used.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        News$newsObj item = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.title);
        // The listener is read at tap time, so one set after binding still receives clicks; with
        // none set a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
