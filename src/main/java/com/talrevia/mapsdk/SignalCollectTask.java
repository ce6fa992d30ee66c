/*
 * Handles one signal request against a collector's shared state. A consent state marking a GDPR
 * user fails the request at once; otherwise signals are collected and the requested slot is looked
 * up among the configured slots. A found slot yields a bundle for the consumer, or an error when
 * the slot is not deliverable. A missing slot queues the request as pending with a deadline of
 * start time plus timeout and, when the queue was empty, posts a ScheduledRunnable after the
 * collection interval.
 */
package com.talrevia.mapsdk;

import java.util.Iterator;
import java.util.List;

public final class SignalCollectTask implements Runnable {

   public final SignalCollector session;
   public final com.five_corp.ad.internal.context.r signalCallback;
   public final AdToken signalRequest;
   public final com.five_corp.ad.internal.context.q signalConsumer;
   /**
    * The request's start time, compared with the last collection time and used as the base of a
    * pending deadline.
    */
   public final long startTimeMillis;
   /**
    * Added to the start time to give the deadline of a pending request.
    */
   public final long timeoutMillis;

   public SignalCollectTask(
      SignalCollector collector, com.five_corp.ad.internal.context.r callback, AdToken request,
      com.five_corp.ad.internal.context.q consumer, long startTimeMillis, long timeoutMillis
   ) {
      this.session = collector;
      this.signalCallback = callback;
      this.signalRequest = request;
      this.signalConsumer = consumer;
      this.startTimeMillis = startTimeMillis;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final void run() {
      SignalCollector collector = this.session;
      ResultKey consentState = collector.resultKey;
      // A null consent state does not block collection; only one that reports a GDPR user ends the
      // request with an error.
      if (consentState != null && consentState.isGdprUser()) {
         com.five_corp.ad.internal.n gdprError = com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER;
         DownloadError error = new DownloadError(gdprError, null, null);
         this.signalCallback.a(error);
      } else {
         CollectedSignals collected = collector.signalSourceProvider.collect();
         List slots = this.session.config.slots;
         Iterator iterator = slots.iterator();

         // find the configured slot that matches the requested one
         ServiceBundle bundle;
         // The first slot with an equal id wins; bundle stays null when none match, including when
         // the slot list is empty.
         while (true) {
            if (iterator.hasNext()) {
               SlotConfig slot = (SlotConfig) iterator.next();
               if (slot.slotId.equals(this.signalRequest.slotId)) {
                  bundle = new ServiceBundle(this.signalRequest, this.session.config, slot, collected);
                  break;
               }
               continue;
            }

            bundle = null;
            break;
         }

         com.five_corp.ad.internal.context.q consumer = this.signalConsumer;
         long startTime = this.startTimeMillis;
         LogTag environment = this.session.logTag;
         if (bundle != null) {
            if (!bundle.slot.deliverable) {
               com.five_corp.ad.internal.n slotError = com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_NOT_DELIVERABLE_SLOT;
               DownloadError error = new DownloadError(slotError, null, null);
               this.signalCallback.a(error);
            } else {
               consumer.a(bundle);
            }

            // Example: start 10000, last collection 4000 and staleAfterMs 5000 give a gap of 6000,
            // which exceeds it, so progress 3 is sent whether or not the slot was deliverable.
            if (startTime - this.session.lastCollectedAt > this.session.config.staleAfterMs) {
               environment.dispatchProgress(3);
            }
         } else {
            boolean neverCollected;
            // A lastCollectedAt of 0 is read as no collection yet, which picks progress 4 over 5.
            if (this.session.lastCollectedAt == 0L) {
               neverCollected = true;
            } else {
               neverCollected = false;
            }

            if (neverCollected) {
               environment.dispatchProgress(4);
            } else {
               environment.dispatchProgress(5);
            }

            // Only a request that finds the queue empty posts the delayed runnable, since this
            // check runs before the request is added, so queued requests share one scheduled run.
            if (this.session.signals.isEmpty()) {
               SignalCollector scheduled = this.session;
               scheduled.handler.postDelayed(new ScheduledRunnable(scheduled, 1), this.session.collectionIntervalMs);
            }

            SignalCollector target = this.session;
            // Example: start 10000 and timeout 3000 give a deadline of 13000.
            PendingSignalRequest pending = new PendingSignalRequest(this.signalRequest, startTime + this.timeoutMillis, consumer, this.signalCallback);
            target.signals.add(pending);
         }
      }
   }
}
