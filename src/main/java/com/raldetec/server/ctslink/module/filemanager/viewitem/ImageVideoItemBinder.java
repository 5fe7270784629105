/*
 * Binds one DuplicateFile cell that shows the file's name, a cover loaded from its path, its
 * checked state and an optional video badge. The mediaType given at construction decides the badge
 * for every cell this binder fills. Taps on the checkbox and on the whole cell are forwarded to an
 * OnFileItemClickListener. The binder never changes isChecked itself, so a changed check state
 * appears only after the cell is bound again.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemFmImageVideoBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;

import java.io.File;

import filemanager.model.DuplicateFile;

import kotlin.jvm.internal.Intrinsics;

import app.ui.deleteconfirm.OnFileItemClickListener;

import types.ItemViewBinder;

public final class ImageVideoItemBinder extends ItemViewBinder<DuplicateFile, ImageVideoItemBinder.ViewHolder> {

    /**
     * Public and reassignable, so it can become null after construction. Both click handlers check
     * it for null before calling it.
     */
    public OnFileItemClickListener<DuplicateFile> clickListener;
    /**
     * Not null-checked. Any value other than the video or image strings leaves the badge
     * visibility as the previous bind set it.
     */
    public String mediaType;

    public ImageVideoItemBinder(OnFileItemClickListener<DuplicateFile> itemClickListener, String mediaType) {
        super();
        // Only the listener is required at construction. A null listener throws here, while a null
        // mediaType is accepted.
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.clickListener = itemClickListener;
        this.mediaType = mediaType;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.lbesec_item_fm_image_video, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou" +
                "\u2026age_video, parent, false)");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DuplicateFile item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        LbesecItemFmImageVideoBinding itemVideoBinding = holder.getItemVideoBinding();
        Intrinsics.checkNotNull(itemVideoBinding);
        itemVideoBinding.tvTitle.setText(item.getFileInfo().getName());
        // The cover is loaded straight from this file path with no transformation, unlike the
        // rounded previews in the summary row.
        File file = new File(item.getFileInfo().getPath());
        // The position is captured at bind time, so a click reports the position from the last
        // bind, not the holder's position when tapped.
        int position = holder.getAdapterPosition();

        Glide.with(holder.itemView.getContext())
                .load(file)
                .into(itemVideoBinding.ivCover);

        // Both states are set explicitly because holders are recycled between checked and
        // unchecked items.
        if (item.isChecked()) {
            itemVideoBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_chosen);
            itemVideoBinding.ivShape.setVisibility(View.VISIBLE);
        } else {
            itemVideoBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_default);
            itemVideoBinding.ivShape.setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(mediaType, "media_type_video")) {
            itemVideoBinding.ivVideo.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(mediaType, "media_type_image")) {
            itemVideoBinding.ivVideo.setVisibility(View.GONE);
        }

        // The item is captured per bind, and the listener is replaced on each bind of this holder.
        itemVideoBinding.ivCheckBox.setOnClickListener(view -> onCheckBoxClick(ImageVideoItemBinder.this, item, view));

        holder.itemView.setOnClickListener(view -> onItemClick(ImageVideoItemBinder.this, item, position, view));
    }

    /**
     * Takes the binder explicitly and reads the listener through the getter at click time. A
     * listener assigned after the bind is therefore the one notified.
     */
    public static final void onCheckBoxClick(ImageVideoItemBinder this$0, DuplicateFile item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnFileItemClickListener<DuplicateFile> clickListener = this$0.getClickListener();
        if (clickListener != null) {
            clickListener.onCheckBoxClick(item);
        }
    }

    /**
     * Forwards the item and the position captured at bind time. If the listener is null, the tap
     * is ignored.
     */
    public static final void onItemClick(ImageVideoItemBinder this$0, DuplicateFile item, int pos, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnFileItemClickListener<DuplicateFile> clickListener = this$0.getClickListener();
        if (clickListener != null) {
            clickListener.onItemClick(item, pos);
        }
    }

    public final OnFileItemClickListener<DuplicateFile> getClickListener() {
        return clickListener;
    }

    /**
     * Binds the view to its data-binding object once at creation. onBindViewHolder reuses that
     * binding and throws if it is null.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecItemFmImageVideoBinding itemVideoBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.itemVideoBinding = DataBindingUtil.bind(itemView);
        }

        public final LbesecItemFmImageVideoBinding getItemVideoBinding() {
            return this.itemVideoBinding;
        }
    }
}
