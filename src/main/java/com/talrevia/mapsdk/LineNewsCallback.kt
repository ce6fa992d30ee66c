/*
 * Handles the RSS news response for a line. It appends at most the first five items, converted to
 * display items, to the holder's news view. On a first load it shows the next item, or hides the
 * container when nothing came back. On a refresh it only appends, and an empty result leaves the
 * container as it is. Failures are ignored.
 */
package com.talrevia.mapsdk

import android.view.View
import com.belmeto.android.common.domain.content.rss.entity.RssNewsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.item.asDisplayItem

class LineNewsCallback(private val holder: LineNewsBinder,
                       private val refresh: Boolean) : Callback<RssNewsResponse> {
    override fun onResponse(call: Call<RssNewsResponse>, response: Response<RssNewsResponse>) {
        // If the news view is already gone, the response is dropped without touching the
        // container.
        if (holder.newsView == null) return

        val rssNewsInfo = response.body()
        // A null body or item list becomes an empty list; a feed of 8 items yields its first 5.
        var newsList = rssNewsInfo?.items?.map { it.asDisplayItem() }?.take(5)
        if (newsList == null) newsList = emptyList()
        val isEmpty = newsList.isEmpty()
        if (!isEmpty) {
            holder.newsView?.newsItems?.addAll(newsList)
            if (!refresh) {
                holder.newsView?.showNextItem()
            }
        } else {
            if (!refresh) {
                holder.container?.visibility = View.GONE
            }
        }
    }

    override fun onFailure(call: Call<RssNewsResponse>, t: Throwable) {}
}
