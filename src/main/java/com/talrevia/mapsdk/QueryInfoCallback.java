/*
 * Adapts the Google Mobile Ads query info callback to a QueryInfoListener, adding the ad unit ID
 * on success.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * Both fields must be set before either callback fires, or that callback throws
     * NullPointerException.
     */
    public String adUnitId;
    public QueryInfoListener callback;

    @Override
    public final void onFailure(String str) {
        callback.onFailure(str);
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String query = queryInfo.getQuery();
        this.callback.onSuccess(this.adUnitId, query);
    }
}
