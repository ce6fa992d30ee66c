/*
 * Sends SDK events into a web ad page by building JavaScript call strings and handing them to the
 * base bridge's inject-if-attached methods; prefixed calls use the "gladmediator" prefix from
 * getPrefix. Impression notifications read the page's reply in a callback, and when that reply is
 * not true they call the page's sdkInterface callback directly. Exposure updates from the base
 * class arrive through exposureChanged and are forwarded as a formatted percentage.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.Rect
import android.os.Build
import android.webkit.ValueCallback
import com.naver.ads.util.StringUtils
import com.naver.ads.webview.ObservableJavascriptBridge
import com.naver.gfpsdk.GfpSdk
import java.util.Locale

internal class GladMediatorJavascriptBridge : ObservableJavascriptBridge() {
    override fun getPrefix(): String {
        return "gladmediator"
    }

    /**
     * Calls window.sdkInterface.isFluidWidth() without the prefix; the page's return value reaches
     * the callback as a string.
     */
    fun checkFluidWidth(callback: ValueCallback<String?>) {
        injectJavascriptIfAttachedWithoutPrefix("javascript:window.sdkInterface.isFluidWidth()", callback)
    }

    fun notifyReady() {
        injectJavascriptIfAttached("notifyReadyEvent({'version':'1.0','sdkVersion':'" + GfpSdk.sdkProperties.sdkVersion + "','os':'Android','osVersion':'" + Build.VERSION.RELEASE + "'})")
    }

    fun notifyViewableImpression2() {
        injectJavascriptIfAttached("notifyViewableImpression()") { value: String ->
            sendViewableCallback(value)
        }
    }

    fun notifyHostMetaChanged2(hostMeta: String) {
        // hostMeta is inserted verbatim as the argument, so it must already be a valid JavaScript
        // expression such as an object literal.
        injectJavascriptIfAttached("notifyHostMetaChanged($hostMeta)")
    }

    fun notifyRenderedImpression2() {
        injectJavascriptIfAttached("notifyRenderedImpression()") { rendered: String? ->
            sendRenderedCallback(rendered)
        }
    }

    fun notifyExposureChanged2(exposedPercentage: Double) {
        // Locale.US keeps a dot as the decimal separator; 49.96 becomes 50.0.
        injectJavascriptIfAttached("notifyExposureChanged({'exposedPercentage':" + String.format(Locale.US, "%.1f", exposedPercentage) + "})")
    }

    /**
     * visibleRect is ignored; only the percentage reaches the page.
     */
    override fun exposureChanged(exposedPercentage: Double, visibleRect: Rect?) {
        notifyExposureChanged2(exposedPercentage)
    }

    private fun sendViewableCallback(value: String) {
        // Falls back to the page's own viewableCallback whenever the reply does not read as true.
        if (!StringUtils.toTrueOrFalseBoolean(value)) {
            injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.viewableCallback()")
        }
    }

    private fun sendRenderedCallback(rendered: String?) {
        if (!StringUtils.toTrueOrFalseBoolean(rendered)) {
            injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.renderedCallback()")
        }
    }
}
