/*
 * Shows the full news list in a RecyclerView wrapped by a pull-to-refresh container, switching
 * between loading, empty and list layouts. On construction it inflates, wires NewsAdapter, fills
 * from the shared NewsDataApiManager cache or requests with the loading layout shown, and
 * registers a refresh handler that requests again and replaces the adapter's items.
 * fillRecyclerViewData owns the empty-versus-list decision for every result. Attaching logs an
 * analytics event, and finishing XML inflation sets the app mark's visibility from page style
 * config.
 */
package com.prilatra.server.ctscard.module.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.config.GlobalStyleModule
import com.base.config.page.ItemBindListenerHost
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.ViewFloatingNewsExpansionLayoutBinding
import com.track.core.event.Analytics

import model.NewsItem

import u99d.u995.u999.u9ad.u9ad.u9b9.u99d_2

// 展开后资讯详情
class FloatingNewsExpansionView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: ViewFloatingNewsExpansionLayoutBinding
    var newsAdapter: NewsAdapter? = null

    init {
        binding = DataBindingUtil.inflate<ViewFloatingNewsExpansionLayoutBinding>(
            LayoutInflater.from(context), R.layout.view_floating_news_expansion_layout, this, true
        )

        newsAdapter = NewsAdapter(getContext())

        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = newsAdapter

        binding.smartRefresh.টজ = false

        // The runnable runs on the UI thread after init has finished, so it sees the fully built
        // view.
        binding.rootLayout.post(ExpansionPostRunnable(this))

        // init layout data
        initLayoutData()

        val smartRefresh = binding.smartRefresh
        smartRefresh.দপ = u99d_2 {
            // 异步请求
            NewsDataApiManager.loadNewsListData {
                fillRecyclerViewData(it)
                // Example: if ঙস was 120 ms ago, 300 - 120 = 180, and 180 shl 16 = 11796480 is
                // passed; past 300 ms the value clamps to 0, and a negative elapsed time is capped
                // at 300.
                val refreshLayout = binding.smartRefresh
                // finish the refresh after what is left of 300 ms since ঙস
                refreshLayout.গ(
                    Math.min(Math.max(0, 300 - (System.currentTimeMillis() - refreshLayout.ঙস).toInt()), 300) shl 16,
                    true, false
                )
            }
        }
        // turn the flag on unless টঞ is set
        smartRefresh.ঝ৮ = if (!smartRefresh.ঝ৮ && smartRefresh.টঞ) false else true

        // Item clicks and empty-layout clicks are routed to helpers that receive this view.
        newsAdapter?.itemListener = NewsItemClickListener(this)

        binding.emptyLayout.setOnClickListener(EmptyClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Analytics.logEvent("event_function_popup_show", "type", "news")
    }

    /**
     * Android calls this only when the view is inflated from XML, so a view built directly in code
     * never sets the app mark.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        canHaveAppMark()
    }

    private fun canHaveAppMark() {
        val builder = GlobalStyleModule.getInstance().createPageStyleBuilder("page_default") as ItemBindListenerHost
        // A missing key reads as false, which hides the mark.
        val abValue = builder.getBoolean("non_lockscreen_logo_show", false)
        if (abValue) {
            binding.tvAppMark.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the mark's space in the layout, unlike GONE.
            binding.tvAppMark.visibility = INVISIBLE
        }
    }

    fun initLayoutData() {
        val preloadList = NewsDataApiManager.newsList
        if (preloadList.isNotEmpty()) {
            binding.loadingLayout.visibility = GONE
            fillRecyclerViewData(preloadList)
        } else {
            // The empty layout is hidden while loading so the two states never show together.
            binding.emptyLayout.visibility = GONE
            binding.loadingLayout.visibility = VISIBLE
            NewsDataApiManager.loadNewsListData {
                binding.loadingLayout.visibility = GONE
                fillRecyclerViewData(it)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun fillRecyclerViewData(list: List<NewsItem>?) {
        Log.d(TAG, "fillRecyclerViewData() called with: list = $list")
        // A null list (failed request) and an empty list are treated alike.
        if (list == null || list.isEmpty()) {
            // Example: a refresh that fails after ten items were shown keeps those ten visible;
            // the empty layout appears only when the adapter holds nothing.
            if (newsAdapter != null && newsAdapter!!.items.isEmpty()) {
                binding.emptyLayout.visibility = VISIBLE
                binding.smartRefresh.visibility = GONE
            } else {
                binding.emptyLayout.visibility = GONE
                binding.smartRefresh.visibility = VISIBLE
            }
            return
        }
        binding.smartRefresh.visibility = VISIBLE
        if (newsAdapter != null) {
            // Clearing before adding replaces rather than appends; each request fetches page 1, so
            // a refresh shows the newest ten instead of growing the list.
            newsAdapter!!.items.clear()
            newsAdapter!!.items.addAll(list)
            newsAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "NewsExpansionView"
    }
}
