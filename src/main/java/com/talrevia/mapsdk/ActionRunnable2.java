/*
 * Runs one deferred static call chosen by kind: 0 calls Ca.b, 1 calls Fragment.d, and any other
 * value calls c2.c. Each call gets target cast to that method's parameter type, so a target that
 * does not match its kind throws ClassCastException when run.
 */
package com.talrevia.mapsdk;

import androidx.fragment.app.Fragment;

import com.inmobi.media.Ca;

public final class ActionRunnable2 implements Runnable {
   public final int kind;
   public final Object target;

   public ActionRunnable2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            Ca.b((Ca)this.target);
            break;
         case 1:
            Fragment.d((Fragment)this.target);
            break;
         default:
            com.applovin.impl.c2.c((com.applovin.impl.c2)this.target);
      }

   }
}
