/*
 * Shows the characters of an idiom puzzle as grid cells, one IdiomItem per cell, and drives answer
 * entry and cell animations. setDataList replaces the items and refreshes. Binding a cell applies
 * the item's drop, input and zoom flags, and resets the drop and zoom flags so rebinds don't
 * replay them. writeAnswerView fills the input items, marks every item for zoom after 600 ms, and
 * runs the callback 1200 ms later. Each holder squares its cell after layout and holds back a
 * requested drop animation until that is done.
 */
package com.mk.game.guess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.GuessIdiomsAnimHelper;

import com.mk.game.R;
import com.mk.game.guess.widget.AlphaTextView;

import java.util.ArrayList;
import java.util.List;

import callback.Callback0;

import app.event.CashResultHelper;

import app.view.ViewExtKt;

import ranges.RangeUtil;

import model.IdiomItem;

//存放成语文字的适配器
public final class IdiomsTextDisplayAdapter
        extends RecyclerView.Adapter<IdiomsTextDisplayAdapter.NormalViewHolder>{


    private final LayoutInflater mLayoutInflater;
    /**
     * Owned by the adapter; setDataList copies items in, so later changes to the caller's list
     * have no effect.
     */
    private final List<IdiomItem> mDataList;

    /**
     * The last bound cell whose item is the input item; writeAnswerView posts its delays on it.
     */
    private View mInputAnswerView;//当前需要输入答案的itemVIew

    public  IdiomsTextDisplayAdapter (Context cxt){
        mLayoutInflater = LayoutInflater.from(cxt);
        mDataList = new ArrayList<>();
    }

    public final View getInputAnswerView() {
        return this.mInputAnswerView;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public final void releaseData() {
        // Empties the list without notifying the RecyclerView.
        this.mDataList.clear();
    }


    /**
     * 设置文字数据
     * @param list 需要设置的数据源
     */
    @MainThread
    public final void setDataList(List<IdiomItem> list){
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 写入答案
     * @param text 答案文字数据
     * @param callback 完成写入后的回调接口
     */
    public final void writeAnswerView(String text, kotlin.jvm.functions.Function0<?> callback) {
        // Every item flagged as input gets the text; clearing the flag stops onBindDataToView from
        // taking that cell as the input view again.
        for (IdiomItem item : mDataList) {
            if (item.isInputItem()){
                item.setAnswer(text);
                item.setInputItem(false);
            }
        }
        notifyDataSetChanged();
        // If no input cell has been bound, neither the zoom pass nor the callback runs.
        if (mInputAnswerView != null) {
            mInputAnswerView.postDelayed(
                    () -> {
                        for (IdiomItem item : mDataList) {
                            // Bind resets needZoom after starting the zoom, so each cell zooms
                            // once after this refresh.
                            if (!item.isNeedZoom()) {
                                item.setNeedZoom(true);
                            }
                        }
                        notifyDataSetChanged();
                        if (mInputAnswerView != null) {
                            // The callback runs 600 + 1200 = 1800 ms after the answer is written.
                            mInputAnswerView.postDelayed(() -> callback.invoke(), 1200);
                        }
                    },
                    600);
        }
    }


    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        if (position >= getItemCount())
            return;
        holder.onBindDataToView(mDataList.get(position));
    }

    @Override
    public NormalViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.lbesec_item_idioms_text_display_view, parent, false);
        return new NormalViewHolder(view);
    }


    public final class NormalViewHolder extends RecyclerView.ViewHolder {
        private boolean isCallDropEffectAnim; //是否请求了掉落动画
        private boolean isCompleteAutoSize; //是否自适应完毕
        final AlphaTextView mTextView;//成语字

        public NormalViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_title);

            itemView.post(
                    () -> {
                        // Posted so the measured size is known; the cell becomes a square of its
                        // shorter side, so 120x100 becomes 100x100.
                        int size = RangeUtil.minSide(itemView.getHeight(), itemView.getWidth());
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        layoutParams.width = size;
                        layoutParams.height = size;
                        itemView.setLayoutParams(layoutParams);
                        isCompleteAutoSize = true;
                        // A drop animation requested before sizing finished starts here instead.
                        if (isCallDropEffectAnim)
                            startDropEffectAnim();
                    });
        }

        private final void startDropEffectAnim() {
            //如果没有自适应完则不进行动画
            isCallDropEffectAnim = true;
            if (!isCompleteAutoSize)
                return;

            itemView.post(
                    () -> {
                        // The start is staggered by position: the cell at position 3 passes 3 * 67
                        // = 201.
                        GuessIdiomsAnimHelper.INSTANCE.startDropEffectAnim(
                                itemView,
                                getAdapterPosition() * 67,
                                new Callback0<CashResultHelper>() {
                                    @Override
                                    public CashResultHelper invoke() {
                                        // When the drop finishes, the cell is shown and its text
                                        // is faded in.
                                        ViewExtKt.setVisible(itemView);
                                        GuessIdiomsAnimHelper.INSTANCE.showIdiomsTextAnim(mTextView);
                                        return CashResultHelper.DONE;
                                    }
                                });
                        // Hidden right after the drop starts, so the cell stays invisible until
                        // the drop callback shows it.
                        ViewExtKt.setHidden(itemView);
                    });
        }

        public final void onBindDataToView(IdiomItem info) {
            mTextView.setText(info.getText());
            if (info.isNeedDropEffect()){
                // Cleared first so a later rebind of this item does not drop it again.
                info.setNeedDropEffect(false);
                // Alpha 0 keeps the text hidden until showIdiomsTextAnim fades it in after the
                // drop.
                mTextView.onSetAlpha(0);
                startDropEffectAnim();
            }else {
                mTextView.onSetAlpha(255);
                ViewExtKt.setVisible(mTextView);
            }
            if (info.isInputItem()){
                // Overwrites the adapter-level field; with several input items, the last one bound
                // wins.
                mInputAnswerView = itemView;
            }
            if (info.isNeedZoom()){
                // Reset before zooming, so the zoom plays once per request, with the same
                // 67-per-position stagger as the drop.
                info.setNeedZoom(false);
                GuessIdiomsAnimHelper.INSTANCE.startZoomEffectAnim(itemView,
                        getAdapterPosition() * 67);
            }
        }
    }

}
