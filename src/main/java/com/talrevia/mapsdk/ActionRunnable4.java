/*
 * Packs a kind code and two operands so that a call chosen later can run as a Runnable. The
 * operands are stored as Object and are cast to their expected types only inside run, so a
 * mismatched pair throws ClassCastException when run executes, not when the object is built.
 */
package com.talrevia.mapsdk;

import android.graphics.SurfaceTexture;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.inmobi.media.C7;

// Runs one of several deferred actions, selected by kind.
public final class ActionRunnable4 implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public ActionRunnable4(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            C7.a((C7)this.first, (com.inmobi.media.md)this.second);
            return;
         case 1:
            SphericalGLSurfaceView.b((SphericalGLSurfaceView)this.first, (SurfaceTexture)this.second);
            return;
         // Every kind other than 0 and 1 reaches this branch, which passes first and second to
         // com.applovin.impl.y4.e.
         default:
            com.applovin.impl.y4.e((com.applovin.impl.y4)this.first, (com.applovin.impl.a3)this.second);
      }
   }
}
