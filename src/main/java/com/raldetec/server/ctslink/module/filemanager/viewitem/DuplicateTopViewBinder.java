/*
 * Binds the header row of a duplicate group: a cover image chosen by the group's type code, a
 * choose label that follows the group's checked state, total size, a formatted file count and the
 * title. Only the choose label is clickable; its click goes through the static onChooseClicked to
 * the listener from the constructor with the group and the bind-time position, and nothing happens
 * if that listener is null. The label text is recomputed from isChecked on each bind, so it
 * changes only after the group's state changes and the row is bound again.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemDuplicateTopLayoutBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;

import java.io.File;
import java.util.ArrayList;

import extensions.FileSizeFormatter;

import filemanager.model.DuplicateFile;
import filemanager.model.DuplicateFileGroup;

import types.ItemBinder;

import app.ui.deleteconfirm.OnFileItemClickListener;

public final class DuplicateTopViewBinder extends ItemBinder<DuplicateFileGroup, DuplicateTopViewBinder.ViewHolder> {
    public final OnFileItemClickListener<DuplicateFileGroup> topClickListener;

    public DuplicateTopViewBinder(OnFileItemClickListener<DuplicateFileGroup> onclickListener) {
        this.topClickListener = onclickListener;
    }

    /**
     * Called from the choose label with the position captured at bind time; the tap reaches the
     * listener as an ordinary onItemClick.
     */
    public static final void onChooseClicked(DuplicateTopViewBinder binder, DuplicateFileGroup item, int position, View view) {
        OnFileItemClickListener<DuplicateFileGroup> onFileItemClickListener = binder.topClickListener;
        if (onFileItemClickListener != null) {
            onFileItemClickListener.onItemClick(item, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.lbesec_item_duplicate_top_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DuplicateFileGroup item) {
        LbesecItemDuplicateTopLayoutBinding itemBinding = holder.getItemBinding();
        int position = holder.getAdapterPosition();
        // Types 1 and 2 preview the file itself; the others show a placeholder
        if (item.getType() == 2 || item.getType() == 1) {
            Glide.with(holder.itemView.getContext()).load(new File(item.getFilePath())).into(itemBinding.ivCover);
        } else if (item.getType() == 8) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_voicefiles).into(itemBinding.ivCover);
        } else if (item.getType() == 16) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivCover);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivCover);
        }
        ArrayList<DuplicateFile> files = item.getFiles();
        // Checked groups offer "cancel selection", unchecked ones "auto select", so the same label
        // toggles the selection in both directions.
        if (item.isChecked()) {
            itemBinding.tvChoose.setText("取消选择");
        } else {
            itemBinding.tvChoose.setText("自动选择");
        }
        itemBinding.tvSize.setText(FileSizeFormatter.format(item.getSize()));
        // The count comes from the group's file list; a group of 4 files fills
        // duplicate_file_count with 4.
        itemBinding.tvFileCounts.setText(holder.itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(files.size())));
        itemBinding.tvTitle.setText(item.getTitle());
        // Only tvChoose gets a listener here, so the rest of the header row does not react to taps
        // through this binder.
        holder.getItemBinding().tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DuplicateTopViewBinder.onChooseClicked(DuplicateTopViewBinder.this, item, position, view);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecItemDuplicateTopLayoutBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is attached once per holder and reused on each bind; the cast holds only
            // for the layout inflated in onCreateViewHolder.
            this.itemBinding = (LbesecItemDuplicateTopLayoutBinding) DataBindingUtil.bind(itemView);
        }

        public final LbesecItemDuplicateTopLayoutBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}
