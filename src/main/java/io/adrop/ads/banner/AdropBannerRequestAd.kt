/*
 * Requests a banner creative for the host's unit and context and records whether it is valid. When
 * the creative carries HTML, it builds a page from the configured template and loads it into a new
 * WebView on the UI thread. Creating the WebView, setting its client and switching to INITIATED
 * all run together in one posted task.
 */
package io.adrop.ads.banner

import com.talrevia.mapsdk.AdPlayerBundles
import com.talrevia.mapsdk.BannerEventListener
import com.talrevia.mapsdk.BannerWebViewClient
import com.talrevia.mapsdk.RawIds
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal suspend fun requestBannerAd(instance: AdropInternal, view: AdropBannerHost) {
    val response = instance.api.requestAd(view.unitIdOf(), view.contextIdOf())
    val errorCode = response.errorCode

    val creative = response.response?.data?.requestAd

    // Valid only when the id is non-null and non-empty.
    val valid = creative?.id?.isNotEmpty() == true

    // Stored even when null, which clears any earlier creative.
    view.creative = creative

    view.trackMetric(if (valid) AdropMetricCode.VALID else AdropMetricCode.INVALID, errorCode)

    if(creative == null) return

    val creativeHtml = creative.creative
    if (creativeHtml != null) {
        val webViewClient = BannerWebViewClient(view)
        webViewClient.eventListener = BannerEventListener(view)

        val instance = AdropInternal.getInstance()
        // An unreadable raw resource yields an empty script instead of aborting the load.
        val carouselScript = try {
            instance.application.resources.openRawResource(RawIds.embla_carousel)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            ""
        }
        var page = instance.config.template.replace(
            instance.config.placeholder,
            "<script>$carouselScript</script>$creativeHtml"
        )

        // Video creatives get the bundled player inlined instead of the CDN script tag
        if (AdPlayerBundles.isVideoHtml(creativeHtml)) {
            val script = AdPlayerBundles.readBundledScript(instance.application, instance.config.version).orEmpty()
            val snippet = script.takeIf(String::isNotEmpty)?.let { "<script>$it</script>" }.orEmpty()
            // With no bundled script the page keeps the remote player tag; otherwise the script is
            // inlined before the head close tag and that remote tag is removed.
            if (snippet.isNotEmpty()) {
                page = page.replace("</head>", "$snippet</head>")
                    .replace(
                        "<script src='https://cdn.jsdelivr.net/gh/sample-vendor/dist@${instance.config.version}/ad-player.bundled.min.js'></script>",
                        "",
                    )
            }
        }

        instance.uiThreadExecutor.execute {
            view.webView = view.createWebView(width = creative.width, height = creative.height, widthPercent = creative.widthPercent)

            view.webView.apply {
                this.webViewClient = webViewClient
                this.loadDataWithBaseURL(
                    "https://banner.example",
                    page,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            // Set inside the posted task, so the state changes only after the page load has been
            // started.
            view.adState = BannerState.INITIATED
        }
    }
}
