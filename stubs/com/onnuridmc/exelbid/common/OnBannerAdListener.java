/* Stand-in for the ExelBid ads SDK (com.onnuridmc.exelbid), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.onnuridmc.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int statusCode);

    void onAdClicked();
}
