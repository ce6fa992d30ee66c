/*
 * Base for a SCAR ad loader holding an ad of type T. A subclass supplies startLoad, and loadAd
 * builds an AdRequest from the configured ad string through the request factory, stores any given
 * listener in the shared listener holder, then passes the request to startLoad.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public abstract class AdLoader2<T> implements IScarAd {
	public final AdConfig2 adConfig;
	public final IAdsErrorHandler errorHandler;
	public T ad;
	public ScarLoadListenerHolder loadListener;
	public final AdRequestFactory requestFactory;
	public final Context context;

  public AdLoader2(Context context, AdConfig2 adConfig, AdRequestFactory requestFactory, IAdsErrorHandler errorHandler) {
    this.context = context;
    this.adConfig = adConfig;
    this.requestFactory = requestFactory;
    this.errorHandler = errorHandler;
  }

  public abstract void startLoad(AdRequest request);

  public final void loadAd(IScarLoadListener listener) {
    String adString = this.adConfig.adString;
    AdRequest request = this.requestFactory.buildRequest(adString);
    // A null listener keeps whatever listener the holder already has.
    if (listener != null) {
      this.loadListener.scarLoadListener = listener;
    }

    this.startLoad(request);
  }
}
