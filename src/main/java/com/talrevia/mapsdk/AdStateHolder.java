/*
 * Keeps one current sound state and a list of weakly held listeners, both guarded by lock.
 * Registration adds a listener and returns the state in one locked step, so a listener cannot miss
 * a change made between the two. updateStateAndNotify swaps in a new state and copies the
 * listeners under the lock, then posts a SoundStateRunnable to each listener outside it.
 */
package com.talrevia.mapsdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AdStateHolder {
    public final Object lock = new Object();
    public ColorMatchChecker state;
    public final CollapsingInsetsListener listenerList;

    public AdStateHolder(IntPair d) {
        // The starting state has 1 in its first three slots, plus the given range.
        this.state = new ColorMatchChecker(1, 1, 1, d);
        this.listenerList = new CollapsingInsetsListener();
    }

    public final ColorMatchChecker getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final ColorMatchChecker registerAndGetState(com.five_corp.ad.a listener) {
        // the work here has to be all synchronized.
        synchronized (this.lock) {
            ((ArrayList) this.listenerList.references).add(new WeakReference(listener));
            return this.state;
        }
    }

    public final void updateStateAndNotify(boolean isActuallyAudible) {
        final ColorMatchChecker updatedState;
        final ArrayList listeners;
        // the work here has to be all synchronized.
        synchronized (this.lock) {
            // update our current state.
            ColorMatchChecker previous = this.state;
            // Only the second slot changes: 2 when audible, 3 when not; the other slots carry
            // over, and listeners are notified even if the value is unchanged.
            updatedState =
                    this.state =
                            new ColorMatchChecker(
                                    previous.first,
                                    isActuallyAudible ? 2 : 3,
                                    previous.third,
                                    previous.range);
            this.listenerList.getClass();
            listeners = new ArrayList<>();
            // Copying here lets the loop below run with the lock released.
            this.listenerList.copyLiveTo(listeners);
        }
        final ArrayList copiedListeners = listeners;
        final ColorMatchChecker copiedCurrentState = updatedState;
        // notify the listeners about the new state.
        for (Object o : copiedListeners) {
            com.five_corp.ad.a callback = (com.five_corp.ad.a) (com.five_corp.ad.internal.soundstate.b) o;
            callback.getClass();
            SoundStateRunnable cb = new SoundStateRunnable(0, callback, copiedCurrentState);
            callback.d.post(cb);
        }
    }
}
