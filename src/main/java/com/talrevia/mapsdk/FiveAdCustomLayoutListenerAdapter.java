/*
 * Forwards callbacks from an ad library's internal event interface to a public custom-layout event
 * listener. Each interface method maps to one listener method: impression, play, pause, click,
 * view-through, or view error with its error code. Every forwarded call passes the ad object
 * stored at construction.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdErrorCode;

public final class FiveAdCustomLayoutListenerAdapter implements com.five_corp.ad.internal.f {
   public final FiveAdCustomLayoutEventListener listener;
   /**
    * Passed as the ad argument on every forwarded callback.
    */
   public final CustomLayoutAd adObject;

   public FiveAdCustomLayoutListenerAdapter(FiveAdCustomLayoutEventListener listener, CustomLayoutAd adObject) {
      this.listener = listener;
      this.adObject = adObject;
   }

   @Override
   public final void e() {
      this.listener.onImpression(this.adObject);
   }

   @Override
   public final void a() {
      this.listener.onPlay(this.adObject);
   }

   @Override
   public final void c() {
      this.listener.onPause(this.adObject);
   }

   @Override
   public final void d() {
      this.listener.onClick(this.adObject);
   }

   @Override
   public final void b() {
      this.listener.onViewThrough(this.adObject);
   }

   @Override
   public final void a(FiveAdErrorCode errorCode) {
      this.listener.onViewError(this.adObject, errorCode);
   }
}
