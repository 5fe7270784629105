/*
 * RecyclerView adapter that inflates each row from getBindingLayout with data binding, wraps the
 * binding in a BindingViewHolder and hands the row's item to the subclass's two-argument
 * onBindViewHolder. The list is held by reference: addData and remove change the caller's list in
 * place and refresh all rows, while reloadData and setDataList swap the list and only reloadData
 * refreshes. With no list the count is 0 and addData and remove do nothing. When a listener is set
 * at bind time, tapping a row passes its item to it.
 */
package com.torsavio.library.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.library.common.widget.BindingViewHolder;

import java.util.List;

import listener.ItemClickListener;

public abstract class BaseAdapter<T, E extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<E>> {
  private Context mContext;
  private List<T> dataList;
  private ItemClickListener<T> itemClickListener;

  public BaseAdapter(Context mContext) {
    super();
    this.mContext = mContext;
  }

  @Override
  public int getItemCount() {
    List<T> dataList = this.dataList;
    return dataList != null ? dataList.size() : 0;
  }

  public abstract int getBindingLayout();

  public abstract void onBindViewHolder(BindingViewHolder<E> holder, T item);

  @Override
  public void onBindViewHolder(BindingViewHolder<E> holder, final int position) {
    List<T> dataList = this.dataList;
    // The list is read by position at bind time and given to the subclass's two-argument
    // onBindViewHolder.
    this.onBindViewHolder(holder, dataList.get(position));
    // The listener is checked when a row is bound, so one set later only takes effect once rows
    // are bound again.
    if (this.itemClickListener != null) {
      View root = holder.getE().getRoot();
      root.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          ItemClickListener<T> listener = BaseAdapter.this.getItemClickListener();
          List<T> list = BaseAdapter.this.getDataList();
          // The position is captured when the row is bound, but the list is read at click time, so
          // the item at that index is passed.
          listener.onItemClick(list.get(position));
        }
      });
    }

  }

  @Override
  public BindingViewHolder<E> onCreateViewHolder(ViewGroup parent, int i) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    E e = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), this.getBindingLayout(), parent, false);
    View root = e.getRoot();
    return new BindingViewHolder<>(root, e);
  }

  public final List<T> getDataList() {
    return this.dataList;
  }

  public final void setDataList(List<T> dataList) {
    this.dataList = dataList;
  }

  public final void addData(T data) {
    List<T> dataList = this.dataList;
    if (dataList != null) {
      dataList.add(data);
      // notifyDataSetChanged rebinds every row, not only the one added.
      notifyDataSetChanged();
    }

  }

  public final void reloadData(List<T> data) {
    this.dataList = data;
    notifyDataSetChanged();
  }

  public final void remove(T data) {
    List<T> dataList = this.dataList;
    if (dataList != null) {
      // List.remove(Object) takes out the first element equal to data; if none is equal the list
      // is unchanged but rows are still refreshed.
      dataList.remove(data);
      notifyDataSetChanged();
    }

  }

  public final List<T> getDataList1() {
    return this.dataList;
  }

  public final void setItemClickListener(ItemClickListener<T> listener) {
    this.itemClickListener = listener;
  }

  /**
   * Same effect as setItemClickListener; both set the one listener field.
   */
  public final void setOnItemClickListener(ItemClickListener<T> listener) {
    this.itemClickListener = listener;
  }

  public final ItemClickListener<T> getItemClickListener() {
    return this.itemClickListener;
  }
}
