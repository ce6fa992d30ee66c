/*
 * Fills a page's news ticker view with configured line news and up to five RSS headlines, and logs
 * views and clicks. start decides visibility, converts the stored line news into display items,
 * sends one view log for all of their ids and starts the ticker. After that it fetches RSS
 * asynchronously, and the callback appends those items to the view kept in mView. Because line
 * news is set and started first, RSS items always come after it. The view is started only once: by
 * the line news branch if there is any line news, otherwise by the RSS callback.
 */
package galtaren.smarterbus.managers

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.core.Setting
import galtaren.smarterbus.data.item.LineNewsDisplayItem
import galtaren.smarterbus.data.item.LineNewsItem
import galtaren.smarterbus.data.item.RssNewsItem
import galtaren.smarterbus.network.EmptyCallback
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.view.LineNewsView
import kotlin.math.min

class LineNewsHelper {
    private var mView: LineNewsView? = null

    /**
     * The view should be shown when the page has at least one stored line news item or RSS is
     * enabled for it. start repeats the same test to set visibility.
     */
    fun isShow(context: Context?, pageId: String?): Boolean {
        return hasLineNews(context, pageId) || hasRssNews(context, pageId)
    }

    private fun hasLineNews(context: Context?, pageId: String?): Boolean {
        val lineNewsList: ArrayList<LineNewsItem>? = Setting.getLineNews(context, pageId)
        return lineNewsList != null && lineNewsList.isNotEmpty()
    }

    private fun hasRssNews(context: Context?, pageId: String?): Boolean {
        return Setting.isShowRss(context, pageId)
    }

    /**
     * Does nothing unless all three arguments are non-null, so the view's visibility is left as it
     * was.
     */
    fun start(context: Context?, pageId: String?, view: LineNewsView?) {
        if (context == null || pageId == null || view == null) {
            return
        }

        val lineNewsList: ArrayList<LineNewsItem>? = Setting.getLineNews(context, pageId)
        val hasLineNews = lineNewsList != null && lineNewsList.isNotEmpty()
        val hasRssNews = hasRssNews(context, pageId)
        mView = view
        view.visibility = if (hasLineNews || hasRssNews) View.VISIBLE else View.GONE
        // A clicked text that is non-null is sent as a click log. Its response is ignored through
        // EmptyCallback.
        mView?.setOnTextClickListener { s, _ ->
            if (s != null) {
                RestfulAdapter.getInstance().belmeToApi.sendClickLog(s).enqueue(EmptyCallback())
            }
        }

        if (hasLineNews) {
            // Ids are joined with commas for one view log call, so items 3, 7 and 9 give "3,7,9".
            val newsIds = StringBuilder()
            val displayItems = ArrayList<LineNewsDisplayItem>()
            for (item in lineNewsList!!) {
                val displayItem = LineNewsDisplayItem()
                displayItem.id = item.id
                displayItem.title = item.text
                displayItem.link = item.landingUrl
                // The outlink flag becomes the string openType the view expects: "out" when true
                // and "in" when false.
                displayItem.openType = if (item.outlink) "out" else "in"
                displayItems.add(displayItem)
                if (newsIds.isNotEmpty()) {
                    newsIds.append(",")
                }
                newsIds.append(item.id)
            }
            RestfulAdapter.getInstance().belmeToApi.sendViewLog(newsIds.toString()).enqueue(EmptyCallback())
            mView?.setTextList(displayItems)
            mView?.start()
        }

        if (hasRssNews) {
            // RSS is requested after the line news is set, so addTextList in the callback appends
            // after those items.
            requestRss(context, hasLineNews)
        }
    }

    private fun requestRss(context: Context, hasLineNews: Boolean) {
        val rssUrl = Setting.getRssUrl(context)
        if (TextUtils.isEmpty(rssUrl)) {
            return
        }

        RestfulAdapter.getInstance().newsRssApi.getRssNews(rssUrl).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // The callback may run after start; this skips the update when no view has been
                // attached.
                if (mView == null) {
                    return
                }
                val body = response.body()
                if (body != null) {
                    val items = body.getAsJsonArray("items")
                    if (items != null) {
                        val rssItems = ArrayList<LineNewsDisplayItem>()
                        // At most the first 5 RSS items are shown
                        val length = min(items.size(), 5)
                        var i = 0
                        // The guard keeps the do-while from reading index 0 of an empty array.
                        // With 8 items, length is 5 and indices 0 to 4 are read.
                        if (length > i) {
                            do {
                                val item = items[i++]
                                // Each JSON element is turned back into a string and parsed into
                                // an RssNewsItem. Only its title and link are kept, with no id or
                                // openType.
                                val rssNewsItem = Gson().fromJson<RssNewsItem>(item.toString(), RssNewsItem::class.java)
                                val displayItem = LineNewsDisplayItem()
                                displayItem.title = rssNewsItem.title
                                displayItem.link = rssNewsItem.link
                                rssItems.add(displayItem)
                            } while (i < length)
                        }
                        mView?.addTextList(rssItems)
                        // With line news present, the view was already started in start, so only
                        // RSS-only pages start it here.
                        if (!hasLineNews) {
                            mView?.start()
                        }
                    }
                }
            }

            // A failed RSS request is ignored, and the view keeps whatever was set before.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
    }
}
