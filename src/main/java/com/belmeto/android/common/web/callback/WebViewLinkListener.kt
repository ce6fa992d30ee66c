package com.belmeto.android.common.web.callback

/** Told when the page links to a place of the app (smartermove://findRoute?placeId=..&type=..). */
interface WebViewLinkListener {
    fun onPlaceLinkClicked(placeId: String, type: String)
}
