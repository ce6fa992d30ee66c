/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}

    /** Reports "no fill" on the main thread, as every load does here. */
    public static void postNoFill(AdLoadCallback<?> callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
