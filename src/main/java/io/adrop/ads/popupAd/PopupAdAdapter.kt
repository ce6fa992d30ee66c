/*
 * Shows popup ads as pages in a RecyclerView, each drawn by a WebView looked up by ad id through
 * ve.a. Binding reuses that stored WebView, or builds and loads a new one when the stored one
 * already has a parent. Recycling detaches the WebView and destroys only the ones built for a row.
 * Page script calls pause and play through the bridge named "Android", which forward to onPlay,
 * while taps reach onClicked.
 */
package io.adrop.ads.popupAd

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.talrevia.mapsdk.ed
import com.talrevia.mapsdk.fd
import com.talrevia.mapsdk.fw3
import com.talrevia.mapsdk.g8
import com.talrevia.mapsdk.gd
import com.talrevia.mapsdk.hd
import com.talrevia.mapsdk.ld
import com.talrevia.mapsdk.ve
import com.talrevia.mapsdk.zw3

import io.adrop.ads.AdropInternal

internal class PopupAdAdapter(
    val items: ArrayList<PopupAd>,
    val onClicked: (PopupAd) -> Unit,
    val onPlay: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Stable ids come from the ad id, so every looped position of the same ad reports the same
        // id.
        setHasStableIds(true)
    }

    // With more than one ad the list loops endlessly.
    override fun getItemCount(): Int {
        // Positions map back to ads by position % items.size, so with 3 ads position 7 binds ad 1.
        return if (items.size == 0 || items.size == 1) items.size else Int.MAX_VALUE
    }

    override fun getItemId(position: Int): Long {
        return items[position % items.size].id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PopupAdViewHolder
        val popupAd = items[position % items.size]

        val transaction = ve.a(popupAd.id)
        if (transaction != null) {
            h.itemContainer.setOnClickListener(null)
            val c = h.itemContainer
            c.setBackgroundColor(0)

            val hasVideo = popupAd.creative.contains("<video")

            // A WebView that already has a parent cannot be added to this row, so a new ld view
            // gets its own client and bridge and loads the creative.
            val webView = if (transaction.parent != null) {
                ld(h.itemView.context).apply {
                    val settings = this.settings
                    with(settings) {
                        javaScriptEnabled = true
                        mediaPlaybackRequiresUserGesture = false
                        domStorageEnabled = true
                        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        textZoom = 100
                    }
                    val pageEvents = gd {}
                    val webViewClientEx = hd().apply { a_4 = pageEvents }
                    this.setWebViewClient(webViewClientEx)
                    addJavascriptInterface(this@PopupAdAdapter, "Android")

                    val ctx = h.itemView.context
                    val bundledVer: String =
                        AdropInternal.api.config.adPlayerVersion
                    // When g8.d accepts the creative, the player script from g8.a for the
                    // configured version is inlined before </head>, and the matching external
                    // script tag is removed. For example, creative "<head></head>" with script
                    // text "x" becomes "<head><script>x</script></head>". A null or empty result
                    // from g8.a leaves the creative unchanged.
                    val creativeOut: String = if (g8.d(popupAd.creative)) {
                        val bundledInner = g8.a(ctx, bundledVer) ?: ""
                        val tagScript = if (bundledInner.isNotEmpty()) """<script>$bundledInner</script>""" else ""
                        if (tagScript.isNotEmpty()) {
                            popupAd.creative.replace("</head>", "${tagScript}</head>")
                                .replace("<script src='https://cdn.jsdelivr.net/gh/ExampleOrg/dist@$bundledVer/ad-player.bundled.min.js'></script>", "")
                        } else {
                            popupAd.creative
                        }
                    } else {
                        popupAd.creative
                    }
                    loadDataWithBaseURL("https://sdk.example", creativeOut, "text/html", "UTF-8", null)
                }
            } else {
                // A detached WebView gets the JavaScript bridge only once, then reloads.
                val bridgeAttached = transaction.getTag(fw3.adrop_popup_ad_item_container) as? Boolean
                // The tag stored under the container's view id marks the bridge as added, so a
                // later bind neither adds it nor reloads again.
                if (bridgeAttached != true) {
                    transaction.addJavascriptInterface(this, "Android")
                    transaction.setTag(fw3.adrop_popup_ad_item_container, true)
                    transaction.reload()
                }
                transaction
            }.also {
                // Pages without a <video> tag are drawn in software, while video pages keep the
                // default layer type.
                if (!hasVideo) {
                    it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
            }

            webView.apply {
                val settings = this.settings
                with(settings) {
                    javaScriptEnabled = true
                }
                this.isVerticalScrollBarEnabled = false
                this.isHorizontalScrollBarEnabled = false
                this.overScrollMode = View.OVER_SCROLL_NEVER
            }

            // Video ads report clicks through the page-event client, which replaces any client set
            // above. Other ads use touch and click listeners on the WebView.
            if (hasVideo) {
                val pageEvents = gd { onClicked(popupAd) }
                val webViewClientEx = hd().apply { a_4 = pageEvents }
                webView.setWebViewClient(webViewClientEx)
            } else {
                webView.setOnTouchListener(ed())
                webView.setOnClickListener(fd(this, popupAd))
            }
            // The container is cleared so it holds one WebView, sized -1 by -1, which is
            // MATCH_PARENT both ways.
            c.removeAllViews()
            c.addView(webView, FrameLayout.LayoutParams(-1, -1))
        }
        if (transaction == null) {
            h.itemContainer.setBackgroundColor(Color.WHITE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(zw3.item_adrop_popup_ad, parent, false)
        return PopupAdViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as PopupAdViewHolder
        super.onViewRecycled(h)
        fun findWebView(v: View): WebView? =
            if (v is WebView) v else if (v is ViewGroup) v.children.firstNotNullOfOrNull { findWebView(it) } else null
        // The search is depth first and stops at the first WebView found. Removing it from its
        // parent lets another row attach it later.
        findWebView(h.itemContainer)?.let { child ->
            (child.parent as ViewGroup?)?.removeView(child)
            // A WebView built only for this row is not the stored one of any ad, so it is destroyed.
            if (items.none { ve.a(it.id) === child }) {
                child.destroy()
            }
        }
    }

    /**
     * WebView calls bridge methods on its own background thread, so onPlay runs there, not on the
     * main thread.
     */
    @JavascriptInterface
    fun pause() {
        onPlay(false)
    }

    @JavascriptInterface
    fun play() {
        onPlay(true)
    }

    class PopupAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This view id also serves as the tag key used when binding.
         */
        val itemContainer: FrameLayout = itemView.findViewById(fw3.adrop_popup_ad_item_container)
    }
}
