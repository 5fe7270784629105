/*
 * Binds one DuplicateFile row in a RecyclerView list: onCreateViewHolder inflates the row layout
 * and attaches its data binding once, and onBindViewHolder fills in the icon, check mark, path,
 * modification time and keep prompt each time the row is shown. A row click goes through the
 * static onItemClicked to the listener given at construction, passing the item and the adapter
 * position read during binding. Binding can write back to the item, replacing a too-small
 * modification time with the one read from disk.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemDuplicateContentBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;

import java.io.File;

import filemanager.model.DuplicateFile;

import types.ItemBinder;

import app.ui.deleteconfirm.OnFileItemClickListener;

import format.TimeFormatter;

public final class DuplicateContentViewBinder extends ItemBinder<DuplicateFile, DuplicateContentViewBinder.ViewHolder> {
    /**
     * Receives row clicks; it is called without a null check, so the binder must be constructed
     * with a non-null listener.
     */
    public final OnFileItemClickListener<DuplicateFile> contentClickListener;

    public DuplicateContentViewBinder(OnFileItemClickListener<DuplicateFile> onclickListener) {
        this.contentClickListener = onclickListener;
    }

    /**
     * Called from the row's click listener with the position captured at bind time, not the
     * holder's position at the moment of the click.
     */
    public static final void onItemClicked(DuplicateContentViewBinder binder, DuplicateFile item, int position, View view) {
        binder.contentClickListener.onItemClick(item, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.lbesec_item_duplicate_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DuplicateFile item) {
        LbesecItemDuplicateContentBinding itemBinding = holder.getItemBinding();
        // Images and videos load the file at the path so Glide can draw a thumbnail from its
        // content; audio gets the voice placeholder, and documents and every other kind share the
        // generic file placeholder.
        if (item.getFileInfo().isVideo() || item.getFileInfo().isImage()) {
            Glide.with(holder.itemView.getContext()).load(new File(item.getFileInfo().getPath())).into(itemBinding.ivIcon);
        } else if (item.getFileInfo().isAudio()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_voicefiles).into(itemBinding.ivIcon);
        } else if (item.getFileInfo().isDoc()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivIcon);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivIcon);
        }
        if (item.isChecked()) {
            itemBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_chosen);
        } else {
            itemBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_default);
        }
        itemBinding.tvContent.setText(item.getFileInfo().getPath());
        // Modification times at or before early 1980 are treated as missing and reread from disk
        if (item.getFileInfo().getModified() <= 315504000000L)
            try {
                // File.lastModified returns 0 when the file is missing or unreadable, so such a
                // value stays under the threshold and the disk is read again on every bind.
                item.getFileInfo().setModified(new File(item.getFileInfo().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The label reads "last modified time:" followed by the formatted value.
        itemBinding.tvLastTime.setText("上次修改时间:" + TimeFormatter.format(item.getFileInfo().getModified()));
        int position = holder.getAdapterPosition();
        // Only the row at adapter position 1 shows the prompt; every other row sets it to GONE, so
        // a recycled view keeps no stale prompt. A checked row shows in red the advice to keep
        // this file, an unchecked one shows "recommended to keep" in a fixed ARGB colour.
        if (position == 1) {
            itemBinding.tvPrompt.setVisibility(View.VISIBLE);
            if (item.isChecked()) {
                itemBinding.tvPrompt.setText("建议您保留此文件");

                itemBinding.tvPrompt.setTextColor(Color.RED);
            } else {
                itemBinding.tvPrompt.setText("推荐保留");
                itemBinding.tvPrompt.setTextColor(Color.parseColor("#FF1FD600"));
            }
        } else {
            itemBinding.tvPrompt.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the one from the view's previous item so
        // a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DuplicateContentViewBinder.onItemClicked(DuplicateContentViewBinder.this, item, position, view);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecItemDuplicateContentBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated root; the cast
            // holds only while this holder is built from the layout inflated in
            // onCreateViewHolder.
            this.itemBinding = (LbesecItemDuplicateContentBinding) DataBindingUtil.bind(itemView);
        }

        public final LbesecItemDuplicateContentBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}
