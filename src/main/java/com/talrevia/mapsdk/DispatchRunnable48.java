/*
 * Runnable that chooses one action from the type given to the constructor and casts obj to the
 * class that action needs, so a mismatched pair throws ClassCastException when run.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.naver.ads.deferred.CallableDeferredNode;

import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;

public final class DispatchRunnable48 implements Runnable {
  public final int type;
  public final Object obj;

  public DispatchRunnable48(Object object, int i) {
    this.type = i;
    this.obj = object;
  }

  @Override
  public final void run() {
    // Types 0 through 4 call into AppCompatDelegate, CallableDeferredNode, ProgressiveMediaPeriod,
    // VastInterstitialViewModel and g5; any other value, negatives included, sends CLICK_BEACON
    // through BeaconDispatcher.sendOnceBeacons.
    switch (this.type) {
      case 0:
        AppCompatDelegate.b((Context)this.obj);
        break;
      case 1:
        CallableDeferredNode.a((CallableDeferredNode)this.obj);
        break;
      case 2:
        ((ProgressiveMediaPeriod)this.obj).l();
        break;
      case 3:
        VastInterstitialViewModel.c((VastInterstitialViewModel)this.obj);
        break;
      case 4:
        ((com.naver.ads.internal.video.g5)this.obj).i();
        break;
      default:
        ((BeaconDispatcher)this.obj).sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e.CLICK_BEACON);
    }
  }
}
