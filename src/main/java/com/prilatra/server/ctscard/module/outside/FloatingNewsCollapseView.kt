/*
 * Shows the titles of the shared news cache as a scrolling marquee inside a collapsed floating
 * view. On construction it inflates its layout, then fills from NewsDataApiManager.newsList if
 * that cache already holds items, or else requests the list and fills when the main-thread
 * callback arrives. fillDataList turns the items into title strings, gives them to the marquee,
 * then posts a FileInfoItem runnable built from the marquee and its start and end positions.
 */
package com.prilatra.server.ctscard.module.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.ViewFloatingNewsCollapseLayoutBinding
import com.prilatra.server.ctscard.module.outside.marqueeview.FileInfoItem

import model.NewsItem

// 收起后资讯
class FloatingNewsCollapseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    lateinit var binding: ViewFloatingNewsCollapseLayoutBinding

    init {
        binding = DataBindingUtil.inflate<ViewFloatingNewsCollapseLayoutBinding>(
            LayoutInflater.from(context), R.layout.view_floating_news_collapse_layout, this, true
        )

        // A non-empty cache skips the network round trip; an empty one, such as before any
        // successful load, triggers a fresh request.
        val preloadList = NewsDataApiManager.newsList
        if (preloadList.isNotEmpty()) {
            fillDataList(preloadList)
        } else {
            NewsDataApiManager.loadNewsListData {
                fillDataList(it)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun fillDataList(list: List<NewsItem>?) {
        Log.d(TAG, "fillDataList() called with: list = $list")
        if (list == null) {
            return
        }

        val marqueeViewList = arrayListOf<String>()
        for (newsItem in list) {
            // Every item must carry a non-null artTitle; a single null throws NullPointerException
            // and the marquee keeps its old messages.
            marqueeViewList.add(newsItem.artTitle!!)
        }
        val marqueeView = binding.marqueeView
        // Start and end positions are read before setMessages, so the posted runnable gets the
        // values held before the new titles were set.
        val startPosition = marqueeView.startPosition
        val endPosition = marqueeView.endPosition
        if (marqueeViewList.size == 0) {
            return
        }
        marqueeView.setMessages(marqueeViewList)
        // Posting defers the runnable to the UI queue, after the current fill returns.
        marqueeView.post(FileInfoItem(marqueeView, startPosition, endPosition))
    }

    companion object {
        private const val TAG = "NewsCollapseView"
    }
}
