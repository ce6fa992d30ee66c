/*
 * Callback with one untyped target whose type depends on the role it is used in. As a ListenerSet
 * event, it passes the target as a SimpleBasePlayer.State to SimpleBasePlayer.i together with each
 * listener. As a failure callback, it passes a fixed message, the target as a CountDownLatch and
 * the exception to p.a.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.naver.ads.deferred.FailureCallback;

import java.util.concurrent.CountDownLatch;

public final class CrashReportCallback implements ListenerSet.Event, FailureCallback {
   public final Object target;

   public CrashReportCallback(Object target) {
      this.target = target;
   }

   @Override
   public void invoke(Object listener) {
      SimpleBasePlayer.i((SimpleBasePlayer.State)this.target, (Player.Listener)listener);
   }

   @Override
   public void onFailure(Exception exception) {
      com.naver.ads.internal.p.a("Failed to report the crash log.", (CountDownLatch)this.target, exception);
   }
}
