/*
 * Row holder for feature recommendations. bind fills the icon and the three texts and stores the
 * listener. A tap on the action button goes through onActionClicked, which hands the bound
 * RecommendInfo to that listener.
 */
package recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecItemCompleteLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteViewHolder extends RecyclerView.ViewHolder {

    public final LbesecItemCompleteLayoutBinding binding;
    /**
     * Assigned by bind and null until bind has run.
     */
    public ItemClickListener itemClickListener;

    public CompleteViewHolder(LbesecItemCompleteLayoutBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(RecommendInfo info, ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.ivIconView.setImageResource(info.getResId());
        this.binding.tvActionBut.setText(info.getActionTitle());
        this.binding.tvContent.setText(info.getContent());
        this.binding.tvTitle.setText(info.getTitle());
        this.itemClickListener = listener;
        // The lambda captures this info, so each rebind replaces the handler with one for the new
        // item.
        this.binding.tvActionBut.setOnClickListener((View it) -> {
            CompleteViewHolder.onActionClicked(this, info, it);
        });

    }

    public static final void onActionClicked(CompleteViewHolder this$0, RecommendInfo $info, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($info, "$info");
        ItemClickListener listener = this$0.itemClickListener;
        // Only reachable when onActionClicked is called on a holder that bind never set up; it
        // then throws the uninitialized-property exception.
        if(listener == null){
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        }
        listener.onItemClick($info);
    }


}
