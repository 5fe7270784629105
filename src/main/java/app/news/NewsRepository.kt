package app.news

import android.annotation.SuppressLint
import com.raldetec.server.ctslink.App
import com.zenralix.matrix.ProtoHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.News

object NewsRepository {

    private val newsList: MutableList<News.newsObj> = arrayListOf()
    fun getNewsItems(): MutableList<News.newsObj> {
        return newsList
    }

    fun loadMoreData(callback: (MutableList<News.newsObj>?) -> Unit) {
        loadNewsPage(1) { newsList -> callback(newsList) }
    }

    @SuppressLint("LogNotTimber")
     fun loadNewsPage(pageNum: Int, callback: (MutableList<News.newsObj>?) -> Unit) {
        val ctx: App = App.getInstance()
        val req: News.GetNewsListRequest = News.GetNewsListRequest()
        req.page = pageNum
        // Each page holds 10 items.
        req.pageSize = 10
        GlobalScope.launch {

            val rsp: News.GetNewsListResponse? =

                try {
                    ProtoHttpClient.post(
                        ctx,
                        "https://news-api.example/weather/news/get_news_list",
                        req,
                        News.GetNewsListResponse::class.java
                    ).execute()
                } catch (e: Exception) {
                    // Any failed request gives null, so the callback gets null and the list stays
                    // unchanged.
                    null
                }


            // Both the list update and the callback run on the main thread.
            withContext(Dispatchers.Main) {
                if(rsp == null){
                    callback(null)
                }else{
                    onPageLoaded(rsp.totalNum)
                    // Pages are appended to one shared list. Callbacks receive that same list, the
                    // one getNewsItems returns.
                    newsList.addAll(rsp.newsList)
                    callback(newsList)

                }
            }
        }

    }

     fun onCleared() {
    }

    private fun onPageLoaded(totalNum: Int) {

    }
}
