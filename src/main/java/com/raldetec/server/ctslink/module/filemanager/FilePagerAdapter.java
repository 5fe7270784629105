/*
 * Builds one data-bound preview page per DuplicateFile for a ViewPager, caching bindings by
 * position in a SparseArray that instantiateItem fills and destroyItem clears. media_type picks
 * the layout. Video or audio shows a Glide thumbnail with a play button that opens the file
 * through an ACTION_VIEW intent; anything else shows an info card with name, size, path and date.
 * setVideoList swaps the list and notifies, and since getItemPosition always returns
 * POSITION_NONE, every page is then rebuilt.
 */
package com.raldetec.server.ctslink.module.filemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.raldetec.server.ctslink.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.android.ctstar.wifimagic.databinding.LbesecItemFmFilePreviewBinding;
import filemanager.model.DuplicateFile;
import extensions.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager over DuplicateFile previews. Video and audio show a thumbnail with a play button; every
 * other type shows an info card.
 */
public final class FilePagerAdapter extends PagerAdapter {

    /**
     * Null until set. getCount reports 0 pages for null, so nothing is instantiated before a list
     * arrives.
     */
    private List<DuplicateFile> videoItems;

    /**
     * Compared by value with null-safe equality; null or any unlisted string gives the info card
     * layout.
     */
    private String media_type;

    public FilePagerAdapter(String media_type) {
        this.media_type = media_type;
        // Created here so the checkNotNull calls on the cache never fail.
        layoutArray = new SparseArray<>();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE makes ViewPager treat every page as stale after notifyDataSetChanged. It
        // then destroys and re-instantiates them instead of keeping views bound to the old list.
        return POSITION_NONE;
    }

    private SparseArray<LbesecItemFmFilePreviewBinding> layoutArray;

    @Override
    public int getCount() {
        return videoItems != null ? videoItems.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // instantiateItem returns the page root itself as its key, so identity is the right test.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // 从容器里移除object
        container.removeView((View)object);
        // 从集合移除
        SparseArray<LbesecItemFmFilePreviewBinding> sparseArray = layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        // Dropping the cached binding along with its detached view makes the next instantiateItem
        // at this position inflate afresh.
        sparseArray.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        final Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        SparseArray<LbesecItemFmFilePreviewBinding> layoutArray2 = layoutArray;
        Intrinsics.checkNotNull(layoutArray2);
        LbesecItemFmFilePreviewBinding itemLayout = layoutArray2.get(position);
        // 如果不存在该 ItemLayout 实例，则创建并缓存它
        if (itemLayout == null) {
            // attachToRoot is true, so inflating also adds the page to the container; destroyItem
            // removes it again.
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.lbesec_item_fm_file_preview, container, true);
            itemLayout = (LbesecItemFmFilePreviewBinding) itemBinding;
            SparseArray<LbesecItemFmFilePreviewBinding> layoutArray3 = layoutArray;
            Intrinsics.checkNotNull(layoutArray3);
            layoutArray3.put(position, itemLayout);
        }
        List<DuplicateFile> list = videoItems;
        Intrinsics.checkNotNull(list);
        final DuplicateFile item = list.get(position);
        // 音频和视频预览
        if (Intrinsics.areEqual(media_type, "media_type_video")
                || Intrinsics.areEqual(media_type, "media_type_audio")) {
            ViewGroup clOtherFile = itemLayout.clOtherFile;
            Intrinsics.checkNotNullExpressionValue(clOtherFile, "itemLayout.clOtherFile");
            clOtherFile.setVisibility(View.GONE);
            ImageView ivPlay = itemLayout.ivPlay;
            Intrinsics.checkNotNullExpressionValue(ivPlay, "itemLayout.ivPlay");
            ivPlay.setVisibility(View.VISIBLE);
            ImageView imageview = itemLayout.imageview;
            Intrinsics.checkNotNullExpressionValue(imageview, "itemLayout.imageview");
            imageview.setVisibility(View.VISIBLE);
            // 使用Glide加载图片
            Glide.with(context).load(item.getFileInfo().getPath()).into(itemLayout.imageview);
            if (Intrinsics.areEqual(media_type, "media_type_video")) {
                ImageView ivPlay2 = itemLayout.ivPlay;
                Intrinsics.checkNotNullExpressionValue(ivPlay2, "itemLayout.ivPlay");
                ivPlay2.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(media_type, "media_type_image")) {
                ImageView ivPlay3 = itemLayout.ivPlay;
                Intrinsics.checkNotNullExpressionValue(ivPlay3, "itemLayout.ivPlay");
                ivPlay3.setVisibility(View.GONE);
            }
            itemLayout.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    File file = new File(item.getFileInfo().getPath());
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(context,
                                "com.raldetec.server.ctslink.file.provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026ile\n                    )");
                    } else {
                        uri = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(file)");
                    }
                    // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
                    // (2), which lets the receiving app open the content URI. setFlags replaces
                    // any earlier flags.
                    intent.setFlags(3);
                    intent.setDataAndType(uri, Intrinsics.areEqual(media_type, "media_type_audio")
                            ? "audio/*" : "video/*");
                    // If no installed app handles the URI and type, this throws
                    // ActivityNotFoundException.
                    context.startActivity(intent);
                }
            });
        } else {
            // 其他文件
            ViewGroup clOtherFile = itemLayout.clOtherFile;
            Intrinsics.checkNotNullExpressionValue(clOtherFile, "itemLayout.clOtherFile");
            clOtherFile.setVisibility(View.VISIBLE);
            ImageView ivPlay = itemLayout.ivPlay;
            Intrinsics.checkNotNullExpressionValue(ivPlay, "itemLayout.ivPlay");
            ivPlay.setVisibility(View.GONE);
            ImageView imageview = itemLayout.imageview;
            Intrinsics.checkNotNullExpressionValue(imageview, "itemLayout.imageview");
            imageview.setVisibility(View.GONE);
            // Type 1 or 2 loads the file itself as the title icon, 8 gets the voice placeholder,
            // and 16 or any other value gets the generic file placeholder.
            if (item.getFileInfo().getType() == 2
                    || item.getFileInfo().getType() == 1) {
                // 使用Glide加载图片
                Glide.with(context).load(item.getFileInfo().getPath())
                        .into(itemLayout.ivTitle);
            } else if (item.getFileInfo().getType() == 8) {
                itemLayout.ivTitle.setImageResource(R.drawable.lbesec_placeholder_voicefiles);
            } else if (item.getFileInfo().getType() == 16) {
                itemLayout.ivTitle.setImageResource(R.drawable.lbesec_placeholder_files);
            } else {
                itemLayout.ivTitle.setImageResource(R.drawable.lbesec_placeholder_files);
            }
            TextView tvTitle = itemLayout.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "itemLayout.tvTitle");
            tvTitle.setText(item.getFileInfo().getName());
            TextView tvSize = itemLayout.tvSize;
            Intrinsics.checkNotNullExpressionValue(tvSize, "itemLayout.tvSize");
            tvSize.setText(FileSizeFormatter.formatSize(item.getFileInfo().getSize()));
            TextView tvPath = itemLayout.tvPath;
            Intrinsics.checkNotNullExpressionValue(tvPath, "itemLayout.tvPath");
            // A fixed label followed by the stored path.
            tvPath.setText("\u8def\u5f84:" + item.getFileInfo().getPath());
            // A modified time of 0 or less counts as unknown and is read from disk, then written
            // back to the item so later binds skip the read. File.lastModified gives 0 for a
            // missing file, which formats as the epoch date.
            if (item.getFileInfo().getModified() <= 0) {
                try {
                    item.getFileInfo().setModified(new File(item.getFileInfo().getPath()).lastModified());
                } catch (Exception e) {
                    // Any exception, such as a SecurityException from the file check, is only
                    // printed, and the old value stays.
                    e.printStackTrace();
                }
            }
            TextView tvDate = itemLayout.tvDate;
            Intrinsics.checkNotNullExpressionValue(tvDate, "itemLayout.tvDate");
            // Uses the LONG date style in Locale.CHINA whatever the device locale is.
            tvDate.setText("\u4e0a\u6b21\u4fee\u6539\u65f6\u95f4: " + DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(new Date(item.getFileInfo().getModified())));
        }
        View view = itemLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "itemLayout.root");

        // This root view is the key that isViewFromObject compares and that destroyItem casts and
        // removes.
        return view;
    }

    public final String getMedia_type() {
        return media_type;
    }

    /**
     * Changing the type doesn't refresh pages; only pages instantiated afterwards use it.
     */
    public final void setMedia_type(String str) {
        this.media_type = str;
    }

    public final List<DuplicateFile> getVideoItems() {
        return videoItems;
    }

    /**
     * Unlike setVideoList, this doesn't notify. ViewPager throws IllegalStateException if the
     * count changes without notifyDataSetChanged.
     */
    public final void setVideoItems(List<DuplicateFile> list) {
        this.videoItems = list;
    }

    /**
     * Returns null when no list is set; an index outside the list throws from List.get.
     */
    public final DuplicateFile getCurrentVideo(int i) {
        List<DuplicateFile> list = videoItems;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    /**
     * Rejects a null list, then notifies so that the POSITION_NONE rule rebuilds every page.
     */
    public final void setVideoList(List<DuplicateFile> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        videoItems = list;
        notifyDataSetChanged();
    }
}
