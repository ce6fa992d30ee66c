/*
 * Shows line news for one bus service and starts a refresh. bind reads cached items and the RSS
 * exposure config from SharedPreferencesProvider, then sets the container's visibility. It fills
 * the news view from the cache and records a view, then fetches the feed for exposed services
 * through LineNewsCallback. The container and view are kept in fields, and the callback gets this
 * binder. isServiceExposed repeats the visibility test without touching any view.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.data.item.LineNewsDisplayItem
import galtaren.smarterbus.ui.view.LineNewsView

class LineNewsBinder {
    var container: ViewGroup? = null
    var newsView: LineNewsView? = null

    fun bind(
        activity: FragmentActivity?,
        serviceName: String?,
        lineNewsContainer: ViewGroup?,
        lineNewsView: LineNewsView?
    ) {
        // A missing activity, service or view leaves the fields unchanged. A null container is
        // still allowed.
        if (activity == null || serviceName == null || lineNewsView == null) {
            return
        }

        val cachedItems = SharedPreferencesProvider.getLineNewsItems(activity, serviceName)
        // Taken before any fetch, so the callback knows whether cached items were already shown.
        val hasCachedItems = !cachedItems.isNullOrEmpty()
        val exposedNews = SharedPreferencesProvider.getLineNewsRss(activity)?.exposureServices
        val isExposed = exposedNews?.contains(serviceName) == true
        container = lineNewsContainer
        // The container shows if cached items exist or a feed will be fetched; for example, with
        // no cache but an exposed service it is still visible.
        if (cachedItems.isNullOrEmpty() && !isExposed) {
            lineNewsContainer?.visibility = View.GONE
        } else {
            lineNewsContainer?.visibility = View.VISIBLE
        }
        newsView = lineNewsView
        lineNewsView.setOnTextClickListener(NewsTextClickHandler())
        if (!cachedItems.isNullOrEmpty()) {
            val displayItems = ArrayList<LineNewsDisplayItem>(cachedItems.size)
            cachedItems.forEach {
                val openType =  if (it.outlink) {
                    LineNewsDisplayItem.OPEN_TYPE_OUT
                } else {
                    LineNewsDisplayItem.OPEN_TYPE_IN
                }
                // The second text argument is left empty; outlink items get the outside open type
                // and the rest the inside one.
                displayItems.add(LineNewsDisplayItem(it.id, it.text, "", it.landingUrl, openType))
            }
            // Every cached item is joined through NewsTextFormatter into one view record, and the
            // response is ignored.
            ApiFactory.api.recordView(cachedItems.joinToString(transform = NewsTextFormatter())).enqueue(
                EmptyCallback()
            )
            newsView?.setTextList(displayItems)
            newsView?.showNextItem()
        }
        // The RSS feed is only requested for services listed as exposed
        if (isExposed) {
            val newsUrl = SharedPreferencesProvider.getLineNewsRss(activity)?.url
            if (!TextUtils.isEmpty(newsUrl)) {
                ApiFactory.commonApi.value.fetchRssNews(newsUrl!!).enqueue(
                    LineNewsCallback(this, hasCachedItems)
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun isServiceExposed(activity: FragmentActivity?, serviceName: String?): Boolean {
            val cachedNews = SharedPreferencesProvider.getLineNewsItems(activity, serviceName)
            if (!cachedNews.isNullOrEmpty()) {
                return true
            }
            // Once the cache is empty, a missing exposure config means the service is not exposed.
            val exposureConfig = SharedPreferencesProvider.getLineNewsRss(activity) ?: return false
            val exposureEntries = exposureConfig.exposureServices
            exposureEntries.forEach {
                if (it == serviceName) {
                    return true
                }
            }
            return false
        }
    }
}
