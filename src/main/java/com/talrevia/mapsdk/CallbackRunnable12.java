/*
 * Holds a kind code and two untyped operands, and when run casts them for the chosen call:
 * CallbackDispatcher.dispatch with a String and a Function1, a pg.b receiving a pg, or
 * POBCTAOverlayDragAnimator.b with a View. Wrong operand types surface as ClassCastException only
 * when run executes.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator;

import kotlin.jvm.functions.Function1;

// Runs one of several deferred callbacks, selected by kind.
public final class CallbackRunnable12 implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public CallbackRunnable12(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            CallbackDispatcher.dispatch((String)this.first, (Function1)this.second);
            return;
         case 1:
            ((com.naver.ads.internal.video.pg.b)this.first).c((com.naver.ads.internal.video.pg)this.second);
            return;
         // Every kind other than 0 and 1 lands here.
         default:
            POBCTAOverlayDragAnimator.b((POBCTAOverlayDragAnimator)this.first, (View)this.second);
      }
   }
}
