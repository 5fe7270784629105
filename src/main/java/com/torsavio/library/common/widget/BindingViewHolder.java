/*
 * RecyclerView view holder that keeps a row's data binding next to its root view, so an adapter
 * reaches the bound views through getE instead of looking them up again.
 */
package com.torsavio.library.common.widget;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<E extends ViewDataBinding> extends RecyclerView.ViewHolder {
  private E e;

  public BindingViewHolder(View itemView, E e) {
    super(itemView);
    this.e = e;
  }

  public final E getE() {
    return this.e;
  }

  public final void setE(E e) {
    this.e = e;
  }
}
