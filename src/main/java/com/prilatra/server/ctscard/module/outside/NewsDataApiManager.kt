/*
 * Fetches the first page of news, ten items, by an HTTP POST on a GlobalScope coroutine and caches
 * it in the shared newsList. Back on the main thread it replaces the cache and invokes the
 * callback with that cache list, or with null when no response arrived. Both floating views read
 * the cache first and call loadNewsListData only when it is empty, and preloadNewsData fills it in
 * advance.
 */
package com.prilatra.server.ctscard.module.outside

import android.util.Log

import com.base.net.HttpHelper
import com.prilatra.server.ctscard.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.NewsItem
import model.NewsRequest
import model.NewsResponse

object NewsDataApiManager {
    private const val TAG = "DataApiManager"

    /**
     * This is a shared cache that both views read to skip a request. Each successful load replaces
     * its contents.
     */
    val newsList: MutableList<NewsItem> = ArrayList<NewsItem>()

    fun loadNewsListData(callback: (List<NewsItem>?) -> Unit) {
        val application = App.getInstance()
        val request =
            NewsRequest().apply {
                page = 1
                pageSize = 10
            }

        // With no dispatcher given, the request runs on Dispatchers.Default, off the UI thread.
        GlobalScope.launch {
            var newsResponse: NewsResponse? = null
            // Any Exception leaves newsResponse null, which reaches the caller as callback(null).
            try {
                newsResponse = HttpHelper.post(
                    application,
                    "https://news-api.example/weather/news/get_news_list",
                    request,
                    NewsResponse::class.java
                ) as NewsResponse?
            } catch (e: Exception) {
                Log.d(TAG, "loadMoreData() called")
            }

            // Switching to Main keeps cache writes and callbacks on the UI thread, so callers can
            // update views directly.
            withContext(Dispatchers.Main) {
                val response = newsResponse
                if (response == null) {
                    callback(null)
                    return@withContext
                }

                val count2 = response.count
                val list = newsList
                // This local shadows the object's newsList property; list still refers to the
                // shared cache.
                val newsList = response.newsList
                list.clear()
                list.addAll(newsList)

                // The callback receives the cache object itself, so a later load changes what it
                // holds.
                callback(list)
            }
        }
    }

    fun preloadNewsData() {
        // The empty callback means the only effect is filling the cache for views created later.
        loadNewsListData {}
    }
}
