package types;

import androidx.recyclerview.widget.RecyclerView;

/** A list row binder for the MultiTypeAdapter (multitype's ItemViewBinder). */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> extends com.drakeet.multitype.ItemViewBinder<T, VH> {
}
