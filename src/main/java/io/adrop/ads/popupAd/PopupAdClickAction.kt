/*
 * Invoking it passes the wrapped popup ad to the adapter's onClicked callback.
 */
package io.adrop.ads.popupAd

internal class PopupAdClickAction(private val adapter: AdropPopupAdAdapter, private val popupAd: PopupAd) : () -> Unit {
    override operator fun invoke() {
        adapter.onClicked.invoke(popupAd)
    }
}
