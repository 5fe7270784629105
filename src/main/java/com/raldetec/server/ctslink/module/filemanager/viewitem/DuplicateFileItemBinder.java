/*
 * Binds one row per DuplicateFileGroup: a preview icon chosen by the group's type code, a check
 * mark, total size, file count and title. Two click paths reach the listener passed at
 * construction: the check-box image calls onCheckBoxClick with the group, and the whole row calls
 * onItemClick with the group and the position read at bind time, after ViewDebouncer has had a
 * chance to drop the click. The listener is a public mutable field and both paths check it for
 * null, so a binder without a listener still shows rows but ignores their clicks.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemDupliateFileLayoutBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;

import java.io.File;

import extensions.FileSizeFormatter;

import filemanager.model.DuplicateFileGroup;

import app.guard.ViewDebouncer;

import types.ItemBinder;

import app.ui.deleteconfirm.OnFileItemClickListener;

public final class DuplicateFileItemBinder extends ItemBinder<DuplicateFileGroup, DuplicateFileItemBinder.ViewHolder> {
    public OnFileItemClickListener<DuplicateFileGroup> fileItemClickListener;

    public DuplicateFileItemBinder(OnFileItemClickListener<DuplicateFileGroup> onItemClickListener) {
        this.fileItemClickListener = onItemClickListener;
    }

    /**
     * Unlike onItemClicked this path does not consult the debouncer, so every tap on the check box
     * reaches the listener.
     */
    public static final void onCheckBoxClicked(DuplicateFileItemBinder binder, DuplicateFileGroup item, View view) {
        if (binder.getFileItemClickListener() != null) {
            binder.getFileItemClickListener().onCheckBoxClick(item);
        }
    }

    public static final void onItemClicked(DuplicateFileItemBinder binder, DuplicateFileGroup item, int position, View view) {
        ViewDebouncer debouncer = ViewDebouncer.getInstance();
        // When the debouncer reports the view as debounced, the click is dropped before the
        // listener is looked at.
        if (debouncer.shouldDebounce(view)) {
            return;
        }
        if (binder.getFileItemClickListener() != null) {
            binder.getFileItemClickListener().onItemClick(item, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DuplicateFileGroup item) {
        LbesecItemDupliateFileLayoutBinding itemBinding = holder.getItemBinding();
        // Read once here and captured by the row listener, so a click reports the position from
        // the last bind.
        int position = holder.getAdapterPosition();
        // Types 1 and 2 preview the file itself; the others show a placeholder
        if (item.getType() == 2 || item.getType() == 1) {
            Glide.with(holder.itemView.getContext()).load(new File(item.getFilePath())).into(itemBinding.ivFileType);
        } else if (item.getType() == 8) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_voicefiles).into(itemBinding.ivFileType);
        } else if (item.getType() == 16) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivFileType);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.lbesec_placeholder_files).into(itemBinding.ivFileType);
        }
        if (item.isChecked()) {
            itemBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_chosen);
        } else {
            itemBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_default);
        }
        itemBinding.tvSize.setText(FileSizeFormatter.format(item.getSize()));
        // tvCount shows the bare count and tvDuplicate the same count through the
        // duplicate_file_count string; for a group of 3 files tvCount reads "3" and tvDuplicate is
        // that format filled with 3.
        itemBinding.tvCount.setText(String.valueOf(item.getFiles().size()));
        // Both listeners are replaced on each bind, so a recycled row acts on the group it now
        // shows rather than the previous one.
        itemBinding.ivCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DuplicateFileItemBinder.onCheckBoxClicked(DuplicateFileItemBinder.this, item, view);
            }
        });
        itemBinding.tvDuplicate.setText(holder.itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(item.getFiles().size())));
        itemBinding.tvFileTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DuplicateFileItemBinder.onItemClicked(DuplicateFileItemBinder.this, item, position, view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.lbesec_item_dupliate_file_layout, parent, false);
        return new ViewHolder(view);
    }

    public final OnFileItemClickListener<DuplicateFileGroup> getFileItemClickListener() {
        return this.fileItemClickListener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecItemDupliateFileLayoutBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is attached once per holder and reused on every later bind; the cast
            // depends on the holder being built from the layout inflated in onCreateViewHolder.
            this.itemBinding = (LbesecItemDupliateFileLayoutBinding) DataBindingUtil.bind(itemView);
        }

        public final LbesecItemDupliateFileLayoutBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}
