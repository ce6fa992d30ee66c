/*
 * Adapts a static call to an androidx Function: apply casts its argument to a JSONArray and passes
 * it, with the stored ad, to b.B, returning that result.
 */
package com.talrevia.mapsdk;

public final class AdJsonMapper implements androidx.arch.core.util.Function {
    public final com.applovin.impl.sdk.ad.b ad;

    public AdJsonMapper(com.applovin.impl.sdk.ad.b ad) {
        this.ad = ad;
    }

    @Override // androidx.arch.core.util.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        // A non-JSONArray argument throws ClassCastException here.
        org.json.JSONArray jsonArray = (org.json.JSONArray) obj;
        return com.applovin.impl.sdk.ad.b.B(this.ad, jsonArray);
    }
}
