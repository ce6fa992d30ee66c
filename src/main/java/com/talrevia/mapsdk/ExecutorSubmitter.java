/*
 * Static pass-throughs that hand a task to a zzgpd executor and return the executor's Future. The
 * task is a Runnable, a Runnable with a fixed result object, or a Callable.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzgpd;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitter {
    public static Future submit(zzgpd executor, Runnable runnable) {
        return executor.zza(runnable);
    }

    public static Future submitWithResult(zzgpd executor, Runnable runnable, Object result) {
        return executor.zzb(runnable, result);
    }

    public static Future submitCallable(zzgpd executor, Callable callable) {
        return executor.zzc(callable);
    }
}
