/* Stand-in for the AdPopcorn SSP ads SDK (com.igaworks.ssp), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.igaworks.ssp.part.nativead.binder;

/** Names the view of the native layout that the ad is bound into. */
public class NAMViewBinder {
    public final int nativeAdViewId;

    private NAMViewBinder(int nativeAdViewId) { this.nativeAdViewId = nativeAdViewId; }

    public static class Builder {
        private final int nativeAdViewId;

        public Builder(int nativeAdViewId) { this.nativeAdViewId = nativeAdViewId; }

        public NAMViewBinder build() { return new NAMViewBinder(nativeAdViewId); }
    }
}
