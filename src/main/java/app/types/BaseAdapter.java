package app.types;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Base of the row binders registered on a MultiTypeAdapter (WeChat and video clean lists): they
 * create their holder from an inflater and bind one item.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
