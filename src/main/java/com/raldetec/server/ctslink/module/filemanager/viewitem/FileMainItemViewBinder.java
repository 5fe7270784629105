/*
 * Fills one summary row per FileGroup and routes taps on it to the matching file screen. The title
 * and icon come from the group's media-type string, the size text comes from FileSizeFormatter,
 * and two preview slots are each driven by an integer type code plus a path. onCreateViewHolder
 * inflates the row, and ViewHolder binds its data-binding object once. onBindViewHolder fills that
 * binding on every bind and installs a click listener on cl3, which calls the static onItemClick.
 * The binder keeps no fields, so every row's state comes only from the FileGroup passed to the
 * bind.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemFmCleanLayoutBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.filemanager.FileManagerActivity;
import com.raldetec.server.ctslink.module.filemanager.FileManagerDuplicateFileActivity;
import com.zenralix.matrix.DeviceInfoUtils;

import java.io.File;

import extensions.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import filemanager.model.FileGroup;

import com.bumptech.glide.request.RequestOptions;

import types.ItemViewBinder;

public final class FileMainItemViewBinder extends ItemViewBinder<FileGroup, FileMainItemViewBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Each Intrinsics check throws at once when its argument is null, so a null inflater or
        // parent fails here rather than deeper in inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the root's layout params resolve against it. attachToRoot is
        // false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.lbesec_item_fm_clean_layout, parent,
                false);
        // The message string only labels the exception thrown when inflate returns null.
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026" +
                "      false\n            )");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FileGroup item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding was made once in the ViewHolder constructor. checkNotNull throws if that
        // bind produced nothing.
        LbesecItemFmCleanLayoutBinding itemVideoBinding = holder.getItemVideoBinding();
        Intrinsics.checkNotNull(itemVideoBinding);
        Context context = holder.itemView.getContext();
        // areEqual tolerates a null media type. A type that matches none of these branches leaves
        // the title and icon as the recycled row last had them.
        if (Intrinsics.areEqual(item.getMediaType(), "media_type_image")) {
            itemVideoBinding.tvTitle.setText(R.string.images);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_picture_s);
        } else if (Intrinsics.areEqual(item.getMediaType(), "media_type_video")) {
            itemVideoBinding.tvTitle.setText(R.string.video_file);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_video_s);
        } else if (Intrinsics.areEqual(item.getMediaType(), "media_type_audio")) {
            itemVideoBinding.tvTitle.setText(R.string.file_audio);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_voice_s);
        } else if (Intrinsics.areEqual(item.getMediaType(), "media_type_doc")) {
            itemVideoBinding.tvTitle.setText(R.string.file_document);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_files_s);
        } else if (Intrinsics.areEqual(item.getMediaType(), "media_type_bigfile")) {
            itemVideoBinding.tvTitle.setText(R.string.file_big);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_bigfiles_s);
        } else if (Intrinsics.areEqual(item.getMediaType(), "media_type_duplicate_file")) {
            itemVideoBinding.tvTitle.setText(R.string.duplicate_file);
            itemVideoBinding.ivIcon.setImageResource(R.drawable.lbesec_ic_samefiles_s);
        }
        // Only the size text is set for every group, whatever its media type.
        itemVideoBinding.tvSize.setText(FileSizeFormatter.format(item.getSize()));

        // Only type 2 shows the overlay on the first slot. Both branches set visibility because a
        // recycled row may still carry the previous group's state.
        if (item.getFirstType() == 2) {
            itemVideoBinding.ivVideo1.setVisibility(View.VISIBLE);
        } else {
            itemVideoBinding.ivVideo1.setVisibility(View.GONE);
        }
        if (item.getSecondType() == 2) {
            itemVideoBinding.ivVideo2.setVisibility(View.VISIBLE);
        } else {
            itemVideoBinding.ivVideo2.setVisibility(View.GONE);
        }
        // Types 1 and 2 show the file itself as a rounded thumbnail, other types a placeholder
        if (item.getFirstType() != -1 && !TextUtils.isEmpty(item.getFirstPath())) {
            // Reached only when the first type is not -1 and the path is neither null nor empty.
            // TextUtils.isEmpty counts both as empty.
            itemVideoBinding.cl1.setVisibility(View.VISIBLE);
            if (item.getFirstType() == 2 ||
                    item.getFirstType() == 1) {
                // The path is loaded as a File. The corner radius is dpToPx(context, 8) with a
                // margin of 0, so the thumbnail is clipped without extra inset.
                Glide.with(holder.itemView.getContext())
                        .load(new File(item.getFirstPath()))
                        .apply(RequestOptions.bitmapTransform
                                (new RoundedCornersTransformation(DeviceInfoUtils.dpToPx(context,
                                        8), 0)))
                        .into(itemVideoBinding.ivImg1);
            } else if (item.getFirstType() == 8) {
                // Type 8 gets the voice-files placeholder drawable instead of the file's own
                // content.
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_voicefiles)
                        .into(itemVideoBinding.ivImg1);
            } else if (item.getFirstType() == 16) {
                // Type 16, and every type other than 1, 2 or 8, gets the generic files
                // placeholder.
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_files)
                        .into(itemVideoBinding.ivImg1);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_files)
                        .into(itemVideoBinding.ivImg1);
            }
        } else {
            // INVISIBLE keeps the slot's space in the layout. Clearing the request cancels any
            // pending load and empties ivImg1, so a recycled row cannot show a late image from its
            // previous group.
            itemVideoBinding.cl1.setVisibility(View.INVISIBLE);
            Glide.with(holder.itemView.getContext()).clear(itemVideoBinding.ivImg1);
        }
        // The second slot follows the same rules as the first, using the second type and path and
        // drawing into ivImg2.
        if (item.getSecondType() != -1 && !TextUtils.isEmpty(item.getSecondPath())) {
            itemVideoBinding.cl2.setVisibility(View.VISIBLE);
            if (item.getSecondType() == 2 ||
                    item.getSecondType() == 1) {
                Glide.with(holder.itemView.getContext())
                        .load(new File(item.getSecondPath()))
                        .apply(RequestOptions.bitmapTransform
                                (new RoundedCornersTransformation(DeviceInfoUtils.dpToPx(context,
                                        8), 0)))
                        .into(itemVideoBinding.ivImg2);
            } else if (item.getSecondType() == 8) {
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_voicefiles)
                        .into(itemVideoBinding.ivImg2);
            } else if (item.getSecondType() == 16) {
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_files)
                        .into(itemVideoBinding.ivImg2);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.lbesec_placeholder_files)
                        .into(itemVideoBinding.ivImg2);
            }
        } else {
            itemVideoBinding.cl2.setVisibility(View.INVISIBLE);
            Glide.with(holder.itemView.getContext()).clear(itemVideoBinding.ivImg2);
        }

        // The listener is replaced on every bind, so it always captures the item and holder from
        // the latest bind.
        itemVideoBinding.cl3.setOnClickListener(view -> onItemClick(item, holder, view));

    }

    /**
     * The switch on a String throws NullPointerException for a null media type, and an unmatched
     * type does nothing. The five non-duplicate types start FileManagerActivity with their own
     * type string, -1 and "feature". Duplicate files go to FileManagerDuplicateFileActivity with
     * only "feature".
     */
    public static final void onItemClick(FileGroup item, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        switch (item.getMediaType()) {
            case "media_type_image":
                FileManagerActivity.Companion companion = FileManagerActivity.Companion;
                // The context comes from the row's view, so the screen starts from whatever
                // context inflated the list.
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                companion.start(context, "media_type_image", -1, "feature");
                break;
            case "media_type_video":
                FileManagerActivity.Companion companion1 = FileManagerActivity.Companion;
                Context context1 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "holder.itemView.context");
                companion1.start(context1, "media_type_video", -1, "feature");
                break;
            case "media_type_bigfile":
                FileManagerActivity.Companion companion2 = FileManagerActivity.Companion;
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
                companion2.start(context2, "media_type_bigfile", -1, "feature");
                break;
            case "media_type_doc":
                FileManagerActivity.Companion companion3 = FileManagerActivity.Companion;
                Context context3 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "holder.itemView.context");
                companion3.start(context3, "media_type_doc", -1, "feature");
                break;
            case "media_type_audio":
                FileManagerActivity.Companion companion4 = FileManagerActivity.Companion;
                Context context4 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "holder.itemView.context");
                companion4.start(context4, "media_type_audio", -1, "feature");
                break;
            case "media_type_duplicate_file":
                // This case uses launch on a different companion and passes no -1 argument, unlike
                // the other cases.
                FileManagerDuplicateFileActivity.Companion companion5 = FileManagerDuplicateFileActivity.Companion;
                Context context5 = holder.itemView.getContext();
                Intrinsics.checkNotNull(context5);
                companion5.launch(context5, "feature");
                break;
        }
    }

    /**
     * Holds the binding for the lifetime of the holder, so each bind reads views through it
     * instead of looking them up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecItemFmCleanLayoutBinding itemVideoBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // DataBindingUtil.bind attaches to the view inflated from the data-binding layout. The
            // result is stored once and never reassigned.
            this.itemVideoBinding = DataBindingUtil.bind(itemView);
        }

        public final LbesecItemFmCleanLayoutBinding getItemVideoBinding() {
            return this.itemVideoBinding;
        }
    }
}
