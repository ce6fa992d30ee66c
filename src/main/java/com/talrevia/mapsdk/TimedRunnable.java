/*
 * Runs one of three actions against a single target that is cast at run time: animating an end
 * icon, starting a player control animation and scheduling a follow-up, or calling Ya.b on the
 * target.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Ya;

// Runs one of several deferred actions on its target, selected by kind.
public final class TimedRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TimedRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((EndIconClearTextDelegate)this.target).animateEndIcon(true);
            return;
         case 1:
            PlayerControlView2 controlView = (PlayerControlView2)this.target;
            controlView.animator.start();
            // The animator starts first, and then pendingAction is queued on the same control view
            // with a delay of 2000.
            controlView.scheduleDelayed(2000L, controlView.pendingAction);
            return;
         default:
            Ya.b((Ya)this.target);
      }
   }
}
