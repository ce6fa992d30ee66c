/*
 * Base for ad loaders that builds an AdMob AdRequest and passes it to the subclass's sendRequest.
 * loadAd always sets the request agent from queryInfoProvider's session state and attaches an
 * AdMobAdapter extras bundle with the query_info_type key. It adds the ad string only when
 * adConfig.adString is non-empty. The caller's listener is stored in loadListener.scarLoadListener
 * before the request is sent, so loadListener must already be set whenever a non-null listener is
 * passed. loadedAd is only declared here, for subclasses to hold the loaded ad.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public abstract class ScarAdBase<T> implements IScarAd {
    public final IAdsErrorHandler errorHandler;
    public final Context context;
    public final AdConfig2 adConfig;
    public final ItemHolder2 queryInfoProvider;

    public T loadedAd;
    public AdLoadListener2 loadListener;

    public ScarAdBase(Context context, AdConfig2 adConfig, ItemHolder2 queryInfoProvider, IAdsErrorHandler errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfoProvider = queryInfoProvider;
        this.errorHandler = errorHandler;
    }

    public final void loadAd(IScarLoadListener loadListener) {
        AdConfig2 adConfig2 = this.adConfig;
        ItemHolder2 itemHolder2 = this.queryInfoProvider;
        String adString = adConfig2.adString;
        AdRequest request;
        // The two branches differ only in setAdString; the empty string is the case that leaves it
        // out.
        if (adString.isEmpty()) {
            AbstractAdRequestBuilder adRequestBuilder = (AdRequest.Builder)(new AdRequest.Builder())
                    .setRequestAgent(itemHolder2.sessionState.requestAgent);
            Bundle extras = new Bundle();
            extras.putString("query_info_type", "requester_type_5");
            request = ((AdRequest.Builder) adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras)).build();
        } else {
            AbstractAdRequestBuilder adRequestBuilder = (AdRequest.Builder)(new AdRequest.Builder())
                    .setRequestAgent(itemHolder2.sessionState.requestAgent);
            Bundle extras = new Bundle();
            extras.putString("query_info_type", "requester_type_5");
            request = ((AdRequest.Builder) adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras))
                    .setAdString(adString).build();
        }
        // A null listener keeps whatever scarLoadListener was set earlier.
        if (loadListener != null) {
            this.loadListener.scarLoadListener = loadListener;
        }
        this.sendRequest(request);
    }

    /**
     * Called once per loadAd with the finished request; subclasses issue the load for their own ad
     * format.
     */
    public abstract void sendRequest(AdRequest adRequest);
}
