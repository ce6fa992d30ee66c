/*
 * Performs one of three stored calls chosen by kind, casting target and argument to the types each
 * branch needs. Kind 0 hands an AppLovinAd to an adapter listener, kind 1 reports a released video
 * decoder by name, and any other kind passes an of0 to lf0.a.
 */
package com.talrevia.mapsdk;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable23 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable23(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
      // The locals copy the fields once, so every branch reads the same values.
      Object argument = this.argument;
      Object target = this.target;
      switch (kind) {
        case 0:
          AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
          break;
        case 1: {
          VideoRendererEventListener.a dispatcher = (VideoRendererEventListener.a) target;
          int unusedValue = PlayerConstants.value;
          // Reaches the renderer listener through the dispatcher's nested fields, and argument
          // must be the decoder name as a String.
          dispatcher.b.this$0.r.onVideoDecoderReleased((String) argument);
          break;
        }
        // Every kind other than 0 and 1 lands here.
        default:
          ((com.naver.ads.internal.video.lf0.a) target).a((com.naver.ads.internal.video.of0) argument);
          break;
      }
    }
}
