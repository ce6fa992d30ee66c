/*
 * Callback with two roles that reads its three fields as different types in each. As a HyBid
 * initialisation listener, it forwards the loader, the ad size, the payload string and the success
 * flag to the banner loader's a. As a Task continuation, loader is a TaskCompletionSource, adSize
 * an AtomicBoolean and payload a CancellationTokenSource.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import net.pubnative.hybid.adapters.admob.mediation.HyBidMediationBannerCustomEvent;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.AdSize;

public final class InitializationContinuation implements Continuation, HyBid.InitialisationListener {
   public final Serializable adSize;
   public final Object loader;
   public final Object payload;

   public InitializationContinuation(Object loader, Serializable adSize, Object payload) {
      this.loader = loader;
      this.adSize = adSize;
      this.payload = payload;
   }

   @Override
   public void onInitialisationFinished(boolean success) {
      HyBidMediationBannerCustomEvent.HyBidAdViewCustomEventLoader.a((HyBidMediationBannerCustomEvent.HyBidAdViewCustomEventLoader)this.loader, (AdSize)this.adSize, (String)this.payload, success);
   }

   @Override
   public Object then(Task task) {
      // On success the result is copied and on failure the exception. A task with neither sets the
      // flag to true and cancels the token only if the flag was already true. An already completed
      // null task is always returned.
      if (task.isSuccessful()) {
         ((TaskCompletionSource)this.loader).trySetResult(task.getResult());
      } else if (task.getException() != null) {
         ((TaskCompletionSource)this.loader).trySetException(task.getException());
      } else if (((AtomicBoolean)this.adSize).getAndSet(true)) {
         ((CancellationTokenSource)this.payload).cancel();
      }

      return Tasks.forResult(null);
   }
}
