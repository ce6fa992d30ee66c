/*
 * Runs one deferred call chosen by kind, passing target and argument through casts. Kind 0 hands a
 * MultiInstanceInvalidationClient and a String[] to the callback helper's a method.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;

public final class BackgroundTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public BackgroundTask(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)this.target, (String[])this.argument);
            break;
         // Every kind other than 0 comes here and treats target as a Context and argument as a
         // POBCrashAnalytics. If kind and objects do not match, the casts throw ClassCastException
         // when the task runs.
         default:
            Context context = (Context)this.target;
            POBCrashAnalytics analytics = (POBCrashAnalytics)this.argument;
            POBCrashAnalytics.a(context, analytics);
      }

   }
}
