/*
 * Fetches pages of news items over HTTP on a background coroutine and gathers them in one shared
 * in-memory list. preloadNewsData and loadNewsListData both request page 1 through loadMoreData.
 * loadMoreData then hands its result to the callback on the main dispatcher: null when the request
 * failed, otherwise the whole gathered list. getNewsList returns that same list object.
 */
package com.raldetec.server.ctslink.module.outside

import android.annotation.SuppressLint
import com.raldetec.server.ctslink.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.http.client.HttpRequest
import news.NewsItem
import news.NewsListRequest
import news.NewsListResponse

object NewsDataApiManager {
    private val newsList = mutableListOf<NewsItem>()

    fun getNewsList(): List<NewsItem> = newsList

    @JvmStatic
    fun preloadNewsData() {
        loadNewsListData {}
    }

    fun loadNewsListData(callback: (List<NewsItem>?) -> Unit) {
        loadMoreData(1, callback)
    }

    @SuppressLint("LogNotTimber")
    fun loadMoreData(page: Int, callback: (List<NewsItem>?) -> Unit) {
        val app = App.instance
        val requestBean = NewsListRequest()
        requestBean.page = page
        requestBean.pageSize = 10
        GlobalScope.launch {
            var dataResponse: NewsListResponse? = null
            try {
                dataResponse = HttpRequest.create(app, "https://news.example/weather/news/get_news_list", requestBean, NewsListResponse::class.java).execute()
            } catch (e: Exception) {
                // A failed request leaves dataResponse null
            }
            // Switching to Main before touching newsList keeps every change to the list and every
            // callback on one thread, even when several loads run at once.
            withContext(Dispatchers.Main) {
                if (dataResponse == null) {
                    callback(null)
                } else {
                    setTotalCount(dataResponse.totalCount)
                    // Each page's items are appended and the list is cleared only when page 1 is
                    // loaded, so it holds every page loaded so far.
                    if (page == 1) newsList.clear()
                    newsList.addAll(dataResponse.newsList)
                    // The callback gets the live list rather than a snapshot, so later loads
                    // change what it holds.
                    callback(newsList)
                }
            }
        }
    }

    @JvmStatic
    fun setTotalCount(totalCount: Int) {}
}
