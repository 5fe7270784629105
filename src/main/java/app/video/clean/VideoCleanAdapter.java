/*
 * Binds VideoItem entries to grid cells that show a thumbnail loaded from the item's file path and
 * a selection icon. BaseAdapter calls onCreateViewHolder to inflate the data-bound cell layout and
 * onBindViewHolder to fill it. A tap on a cell passes the item to the shared click listener and
 * then redraws the icon from item.isSelected(), so any selection change the listener makes shows
 * at once.
 */
package app.video.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecVideoCleanItemLayoutBinding;
import com.bumptech.glide.Glide;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.video.VideoCleanViewHolder;

import java.io.File;

import app.types.BaseAdapter;

import videoclean.VideoItem;

import click.ItemClickListener;

public final class VideoCleanAdapter extends BaseAdapter<VideoItem, VideoCleanViewHolder<LbesecVideoCleanItemLayoutBinding>> {
   public final Context context;
   public final ItemClickListener<VideoItem> itemClickListener;

   public VideoCleanAdapter(Context context, ItemClickListener<VideoItem> itemClickListener) {
      super();
      this.context = context;
      this.itemClickListener = itemClickListener;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public VideoCleanViewHolder<LbesecVideoCleanItemLayoutBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // Inflates through the adapter's own context instead of the passed inflater; attachToRoot is
      // false, so the parent only supplies layout params.
      final LbesecVideoCleanItemLayoutBinding binding = (LbesecVideoCleanItemLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.lbesec_video_clean_item_layout, parent, false);
      View root = binding.getRoot();
      return new VideoCleanViewHolder<LbesecVideoCleanItemLayoutBinding>(root, binding);
   }

   @Override
   public void onBindViewHolder(final VideoCleanViewHolder<LbesecVideoCleanItemLayoutBinding> holder, final VideoItem item) {
      ImageView chooseIcon = holder.getE().ivChoose;
      this.updateChooseIcon(chooseIcon, item.isSelected());
      // Glide reads the thumbnail from the file on disk, and with(view) ties the request to that
      // view's lifecycle.
      Glide.with(holder.getE().ivIcon).load(new File(item.getPath())).into(holder.getE().ivIcon);
      // The handler is replaced on every bind, so a recycled cell always acts on the item it
      // currently shows.
      holder.getE().getRoot().setOnClickListener(view -> handleItemClick(this, item, holder, view));
   }

   public final void updateChooseIcon(ImageView view, boolean isChecked) {
      if (isChecked) {
         view.setImageResource(R.drawable.lbesec_ic_choose_chosen);
      } else {
         view.setImageResource(R.drawable.lbesec_ic_choose_default);
      }

   }

   /**
    * The listener must run before the redraw, because the icon is read from the item's state after
    * the listener has had its chance to change it.
    */
   public static final void handleItemClick(VideoCleanAdapter adapter, VideoItem item, VideoCleanViewHolder holder, View view) {
      adapter.itemClickListener.onItemClick(item);
      // The cast is needed because the holder arrives as a raw type.
      ImageView chooseIcon = ((LbesecVideoCleanItemLayoutBinding)holder.getE()).ivChoose;
      adapter.updateChooseIcon(chooseIcon, item.isSelected());
   }
}
