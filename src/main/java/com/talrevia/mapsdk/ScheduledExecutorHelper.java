/*
 * Static forwarders that pass a Runnable or Callable, together with its delays and TimeUnit,
 * unchanged to a zzgpe executor, and return the ScheduledFuture it gives back. Each method maps to
 * one executor method: zzd_3 and zze_3 for one-shot runnables and callables, and zzf_3 and zzg_3
 * for the two repeating schedules.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzgpe;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorHelper {
   public ScheduledExecutorHelper() {
   }

   public static ScheduledFuture scheduleRunnable(zzgpe executor, Runnable runnable, long delay, TimeUnit unit) {
      return executor.zzd_3(runnable, delay, unit);
   }

   public static ScheduledFuture scheduleCallable(zzgpe executor, Callable callable, long delay, TimeUnit unit) {
      return executor.zze_3(callable, delay, unit);
   }

   public static ScheduledFuture scheduleAtFixedRate(zzgpe executor, Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      return executor.zzf_3(runnable, initialDelay, period, unit);
   }

   public static ScheduledFuture scheduleWithFixedDelay(zzgpe executor, Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
      return executor.zzg_3(runnable, initialDelay, delay, unit);
   }
}
