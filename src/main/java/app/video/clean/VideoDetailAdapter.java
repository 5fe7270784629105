/*
 * Binds VideoDetailItem groups to rows that show an app icon, name, total size, a group selection
 * icon and a collapsible four-column grid of the group's videos. Each bind builds a fresh
 * MultiTypeAdapter over item.items() and registers a VideoCleanAdapter for its cells. Taps on
 * single videos go to itemClickListener, and taps on the group icon go to clickItemListener. Which
 * groups are open is kept in the adapter's expanded set, keyed by item.key(), rather than in the
 * holder, so the state survives view recycling; updateMoreState applies it on each bind and after
 * each toggle.
 */
package app.video.clean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.ctstar.wifimagic.databinding.LbesecVideoDetailItemLayoutBinding;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.video.VideoDetailViewHolder;
import com.drakeet.multitype.MultiTypeAdapter;

import app.types.BaseAdapter;

import videoclean.VideoItem;

import videoclean.VideoDetailItem;

import click.ItemClickListener;

import app.guard.DeviceInfo;

public final class VideoDetailAdapter extends BaseAdapter<VideoDetailItem, VideoDetailViewHolder<LbesecVideoDetailItemLayoutBinding>> {
   public final Context context;
   public final ItemClickListener<VideoItem> itemClickListener;
   public final VideoDetailClickListener clickItemListener;
   // Keys of the groups whose grid is open
   private final java.util.Set<String> expanded = new java.util.HashSet<>();

   public VideoDetailAdapter(Context context, ItemClickListener<VideoItem> itemClickListener, VideoDetailClickListener clickItemListener) {
      super();
      this.context = context;
      this.itemClickListener = itemClickListener;
      this.clickItemListener = clickItemListener;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public VideoDetailViewHolder<LbesecVideoDetailItemLayoutBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      final LbesecVideoDetailItemLayoutBinding binding = (LbesecVideoDetailItemLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.lbesec_video_detail_item_layout, parent, false);
      View root = binding.getRoot();
      return new VideoDetailViewHolder<LbesecVideoDetailItemLayoutBinding>(root, binding);
   }

   @Override
   public void onBindViewHolder(final VideoDetailViewHolder<LbesecVideoDetailItemLayoutBinding> holder, final VideoDetailItem item) {
      ImageView chooseIcon = holder.getE().ivChoose;
      this.updateChooseIcon(chooseIcon, item.isSelected());
      Drawable drawable = null;
      // Any exception from the icon lookup is swallowed, so a missing or failing key still lets
      // the rest of the row bind.
      try {
         drawable = DeviceInfo.instance.getAppIcon(this.context, item.key());
      } catch (Exception ignored) {
      }
      // When no drawable was found, the icon view keeps whatever image it already held.
      if (drawable != null) {
         holder.getE().ivIcon.setImageDrawable(drawable);
      }

      holder.getE().tvName.setText(item.getName());
      holder.getE().tvSize.setText(DeviceInfo.instance.formatSizeBinary(item.getTotalSize(), false));
      // A new four-span GridLayoutManager is created on every bind, so a recycled row never
      // carries over layout state from another group.
      holder.getE().recycler.setLayoutManager(new GridLayoutManager(this.context, 4));
      // The inner adapter wraps the list from item.items(), which is the same list
      // handleChooseClick walks when it flips every video in the group.
      final MultiTypeAdapter adapter = new MultiTypeAdapter(item.items());
      adapter.register(VideoItem.class, new VideoCleanAdapter(this.context, this.itemClickListener));
      holder.getE().recycler.setAdapter(adapter);
      this.updateMoreState(holder, item);
      holder.getE().ivMore.setOnClickListener(view -> handleMoreClick(item, this, holder, view));
      // The click handler receives this row's inner adapter so it can refresh the video cells
      // after a group toggle.
      holder.getE().ivChoose.setOnClickListener(view -> handleChooseClick(item, this, adapter, holder, view));
   }

   public final void updateChooseIcon(ImageView view, boolean isChecked) {
      if (isChecked) {
         view.setImageResource(R.drawable.lbesec_ic_choose_chosen);
      } else {
         view.setImageResource(R.drawable.lbesec_ic_choose_default);
      }

   }

   public final void updateMoreState(VideoDetailViewHolder<LbesecVideoDetailItemLayoutBinding> holder, VideoDetailItem item) {
      // An expanded group shows the down arrow and its grid as View.VISIBLE (0); a collapsed one
      // shows the up arrow and hides the grid as View.GONE (8), so it takes no layout space.
      holder.getE().ivMore.setImageResource(this.expanded.contains(item.key()) ? R.drawable.lbesec_ic_more_down : R.drawable.lbesec_ic_more_up);
      holder.getE().recycler.setVisibility(this.expanded.contains(item.key()) ? 0 : 8);
   }

   public static final void handleMoreClick(VideoDetailItem item, VideoDetailAdapter detailAdapter, VideoDetailViewHolder holder, View view) {
      // Set.remove returns false when the key was absent, so a single call toggles the group.
      // Example: for key "a" not in the set, remove fails and "a" is added, which opens the grid;
      // the next tap removes it, which closes the grid.
      if (!detailAdapter.expanded.remove(item.key())) detailAdapter.expanded.add(item.key());
      detailAdapter.updateMoreState(holder, item);
   }

   // Toggles the whole group and applies the new state to every video in it.
   public static final void handleChooseClick(VideoDetailItem item, VideoDetailAdapter detailAdapter, MultiTypeAdapter videoAdapter, VideoDetailViewHolder holder, View view) {
      item.setSelected(!item.isSelected());
      for (VideoItem video : item.items()) {
         // Every video takes on the group's new state, which overrides any earlier per-video
         // choices.
         video.setSelected(item.isSelected());
      }

      // The listener is called only after the group and all its videos are updated, so it sees the
      // final state.
      detailAdapter.clickItemListener.onClick(item);
      // The grid cells are rebound so their check icons match the videos' new selection.
      videoAdapter.notifyDataSetChanged();
      ImageView chooseIcon = ((LbesecVideoDetailItemLayoutBinding)holder.getE()).ivChoose;
      detailAdapter.updateChooseIcon(chooseIcon, item.isSelected());
   }
}
