/*
 * Holds an IntPair under its lock object. The first value comes from the constructor and is kept
 * by every update in b. The second value is 2 when the config or update reports enabled, and 3
 * otherwise. Updates replace the pair rather than mutate it.
 */
package com.talrevia.mapsdk;

public final class SafeStateHolder implements com.five_corp.ad.internal.hub.global.d {
    public final Object lock = new Object();
    public IntPair state;

    public SafeStateHolder(int initialValue, SignalCollectorConfig config) {
        state = new IntPair(initialValue, config.enabled ? 2 : 3);
    }

    public final IntPair getState() {
        synchronized (lock) {
            return state;
        }
    }

    @Override
    public final void b(ExpiringValue value) {
        int status = value.value.enabled ? 2 : 3;
        synchronized (lock) {
            state = new IntPair(state.first, status);
        }
    }
}
