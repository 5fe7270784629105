/*
 * Fetches pages of news from a protobuf HTTP endpoint and accumulates every successful page into
 * one shared list. Each request runs on GlobalScope off the main thread. The callback runs on the
 * main thread with null on failure, or else the whole accumulated list.
 */
package app.news

import android.annotation.SuppressLint
import app.holder.AppHolder
import com.zenralix.matrix.ProtoHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`News$GetNewsListRequest` as GetNewsListRequest
import nano.`News$GetNewsListResponse` as GetNewsListResponse
import nano.`News$newsObj` as newsObj

object NewsRepository {
    // the news server's base URL is a setting (system property)
    const val URL_PROPERTY = "news.url"

    private val newsList: MutableList<newsObj> = arrayListOf()
    fun getNewsItems(): MutableList<newsObj> {
        return newsList
    }

    /**
     * Advances by one only after a successful response, so a failed load is retried at the same
     * page; after two successful loads from page 1, it is 3.
     */
    private var nextPage = 1

    fun loadMoreData(callback: (MutableList<newsObj>?) -> Unit) {
        loadNewsPage(nextPage) { newsList -> callback(newsList) }
    }

    @SuppressLint("LogNotTimber")
     fun loadNewsPage(pageNum: Int, callback: (MutableList<newsObj>?) -> Unit) {
        val ctx = AppHolder.app
        val req: GetNewsListRequest = GetNewsListRequest()
        req.page = pageNum
        req.pageSize = 10
        GlobalScope.launch {

            val rsp: GetNewsListResponse? =

                try {
                    ProtoHttpClient.post(
                        ctx,
                        System.getProperty(URL_PROPERTY, "https://news-api.example") + "/weather/news/get_news_list",
                        req,
                        GetNewsListResponse::class.java
                    ).execute()
                } catch (e: Exception) {
                    // Any exception, including network or parse errors, becomes null.
                    null
                }


            withContext(Dispatchers.Main) {
                if(rsp == null){
                    callback(null)
                }else{
                    // Increments nextPage whatever pageNum was requested.
                    onPageLoaded(rsp.totalNum)
                    // The page is appended, so the callback receives all items loaded so far, e.g.
                    // 20 after two pages of 10.
                    newsList.addAll(rsp.newsList)
                    callback(newsList)

                }
            }
        }

    }

     fun onCleared() {
    }

    private fun onPageLoaded(totalNum: Int) {
        nextPage++

    }
}
