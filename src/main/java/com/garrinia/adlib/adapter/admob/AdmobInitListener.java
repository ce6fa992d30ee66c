/*
 * Relays the Adlib SDK initialization outcome to AdMob's InitializationCompleteCallback. On
 * failure it passes the error's b field as the message, and on success it reports without using
 * the mb result.
 */
package com.garrinia.adlib.adapter.admob;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.talrevia.mapsdk.hb;
import com.talrevia.mapsdk.mb;
import com.garrinia.adlib.AdlibSdk;

public final class AdmobInitListener implements AdlibSdk.SdkInitListener {

  public final InitializationCompleteCallback callback;

  public AdmobInitListener(InitializationCompleteCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onInitFailed(hb error) {
    callback.onInitializationFailed(error.b);
  }

  @Override
  public final void onInitSucceeded(mb result) {
    callback.onInitializationSucceeded();
  }
}
