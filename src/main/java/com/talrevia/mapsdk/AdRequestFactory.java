/*
 * Builds ad requests that carry the request agent from the shared session state and a network
 * extras bundle for the AdMob adapter, adding the ad string only when it is non-empty.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
	public SessionState requestConfig;

	/**
	 * requestConfig must be assigned before this is called, since createBuilder reads its
	 * requestAgent; a null adString throws on isEmpty.
	 */
	public final AdRequest buildRequest(String adString) {
		if (adString.isEmpty()) {
			return createBuilder().build();
		}
		return createBuilder().setAdString(adString).build();
	}

	public final AdRequest.Builder createBuilder() {
		AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(requestConfig.requestAgent);
		Bundle extras = new Bundle();
		extras.putString("query_info_type", "requester_type_5");
		return builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
	}
}
