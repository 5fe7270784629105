/*
 * Binds WxCleanItem entries to list rows. Each row gets a title, either a formatted size or a
 * not-found text, an icon picked from the item's numeric type, and a check icon taken from
 * isChecked(). onCreateViewHolder inflates the data-bound row layout, and onBindViewHolder fills
 * it and installs a new click handler on every bind. After a tap, the listener runs first and the
 * check icon is then redrawn from the item, so a state change made by the listener appears
 * immediately.
 */
package app.wechat.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecWxCleanItemLayoutBinding;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.clean.wechat.WxCleanViewHolder;

import item.WxCleanItem;

import listener.ItemClickListener;

import app.types.BaseAdapter;

import app.guard.DeviceInfo;

/**
 * Lists WxCleanItem rows with title, size, a type icon and a check mark. Row clicks go
 * to itemClickListener.
 */
public final class WxCleanAdapter extends BaseAdapter<WxCleanItem, WxCleanViewHolder<LbesecWxCleanItemLayoutBinding>> {
   public final Context context;
   public final ItemClickListener<WxCleanItem> itemClickListener;

   public WxCleanAdapter(Context context, ItemClickListener<WxCleanItem> itemClickListener) {
      super();
      this.context = context;
      this.itemClickListener = itemClickListener;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public WxCleanViewHolder<LbesecWxCleanItemLayoutBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // Inflates through the adapter's context rather than the passed inflater, without attaching
      // the view to the parent.
      final LbesecWxCleanItemLayoutBinding binding = (LbesecWxCleanItemLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.lbesec_wx_clean_item_layout, parent, false);
      View root = binding.getRoot();
      return new WxCleanViewHolder<LbesecWxCleanItemLayoutBinding>(root, binding);
   }

   @Override
   public void onBindViewHolder(final WxCleanViewHolder<LbesecWxCleanItemLayoutBinding> holder, final WxCleanItem item) {
      holder.getE().tvTitle.setText(item.getTitle());
      // Only a positive size is shown as an amount. A size of 0, or a negative size, shows the
      // un_found string instead.
      if (item.getSize() > 0L) {
         String size = DeviceInfo.instance.formatSizeBinary(item.getSize(), false);
         // The formatted size is passed as the single format argument of the choose_size string
         // resource.
         holder.getE().tvSize.setText(this.context.getResources().getString(R.string.choose_size, new Object[]{size}));
      } else {
         holder.getE().tvSize.setText(this.context.getResources().getString(R.string.un_found));
      }

      holder.getE().ivIcon.setImageResource(this.getIconResource(item.getType()));
      ImageView it = holder.getE().ivChoose;
      this.updateChooseIcon(it, item.isChecked());
      // Setting the handler on every bind keeps a recycled row tied to its current item.
      holder.getE().getRoot().setOnClickListener(view -> handleItemClick(this, item, holder, view));
   }

   public final void updateChooseIcon(ImageView view, boolean isChecked) {
      if (isChecked) {
         view.setImageResource(R.drawable.lbesec_ic_choose_chosen);
      } else {
         view.setImageResource(R.drawable.lbesec_ic_choose_default);
      }

   }

   // Maps the item's type code to its icon; unknown types show the document icon.
   public final int getIconResource(int type) {
      // Traced: type 258 gives the wechat-rubbish icon, 259 gives moments, and 263 gives picture;
      // any other value, such as 260, falls through every comparison to the document icon.
      return type != 258 ? (type != 259 ? (type != 263 ? R.drawable.lbesec_ic_document : R.drawable.lbesec_ic_picture) : R.drawable.lbesec_ic_moments) : R.drawable.lbesec_ic_wechatrubbish;
   }

   /**
    * The listener is called before the icon is redrawn, so the icon reflects any change the
    * listener made to isChecked().
    */
   public static final void handleItemClick(WxCleanAdapter adapter, WxCleanItem item, WxCleanViewHolder holder, View view) {
      adapter.itemClickListener.onItemClick(item);
      // The raw holder type forces this cast to reach the check view.
      ImageView chooseIcon = ((LbesecWxCleanItemLayoutBinding)holder.getE()).ivChoose;
      adapter.updateChooseIcon(chooseIcon, item.isChecked());
   }
}
