package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

/**
 * Task that records the current user agent with the current time in the component's user agent
 * store.
 */
public final class UserAgentUpdateTask implements Callable {
    public final FirebaseComponentImpl component;

    public UserAgentUpdateTask(FirebaseComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object call() {
        FirebaseComponentImpl component = this.component;
        // Runs under the component's lock, so concurrent calls store one at a time. call always
        // returns null.
        synchronized (component) {
            ((UserAgentStore) component.storeProvider.get()).storeUserAgent(System.currentTimeMillis(), component.userAgentProvider.get().getUserAgent());
            return null;
        }
    }
}
