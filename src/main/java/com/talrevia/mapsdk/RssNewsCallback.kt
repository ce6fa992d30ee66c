/*
 * Retrofit callback that feeds up to five RSS news items into the activity's news line and reveals
 * the ad layout.
 */
package com.talrevia.mapsdk

import android.view.View
import com.belmeto.android.common.domain.content.rss.entity.RssNewsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.item.asDisplayItem
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

class RssNewsCallback(
    val activity: SimpleWebViewActivity
) : Callback<RssNewsResponse> {

    override fun onResponse(call: Call<RssNewsResponse>, response: Response<RssNewsResponse>) {
        // A null body or null items stop here. Otherwise only the first five mapped items are
        // kept, so eight items give five.
        response.body()?.let {
            it.items?.map { news -> news.asDisplayItem() }
        }?.take(5)?.let {
            // Items are added before showNextItem so it has one to show.
            if (it.isNotEmpty()) {
                activity.getBinding().textAdLayout.visibility = View.VISIBLE
                activity.getBinding().lineNewsView.newsItems.addAll(it)
                activity.getBinding().lineNewsView.showNextItem()
            }
        }
    }

    override fun onFailure(call: Call<RssNewsResponse>, t: Throwable) {
        // ignore
    }
}
