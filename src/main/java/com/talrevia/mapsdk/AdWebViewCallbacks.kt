/*
 * Groups four static entry points that take an ad web view controller listener; each returns at
 * once without touching the listener or the params.
 */
package com.talrevia.mapsdk

import com.naver.ads.webview.AdWebViewControllerListener

object AdWebViewCallbacks
{
    @JvmStatic
    fun onError(listener: AdWebViewControllerListener)
    {
    }

    @JvmStatic
    fun onReady(listener: AdWebViewControllerListener)
    {
    }

    @JvmStatic
    fun validateParams(listener: AdWebViewControllerListener, params: Map<String, String>)
    {
    }

    @JvmStatic
    fun onClosed(listener: AdWebViewControllerListener)
    {
    }
}
