/*
 * One-shot lifecycle callback. When a runs, it removes this object from ActivityLifecycleTracker.d
 * and then calls activateProcessor on the initializer.
 */
package com.talrevia.mapsdk;

import com.pridalio.android.application.ActivityLifecycleTracker;

public final class LifecycleCallbackAdapter implements ActivityLifecycleTracker.ActivityLifecycleCallbacks {
    public final ToastCoreInitializer callback;

    public LifecycleCallbackAdapter(ToastCoreInitializer callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        // The removal comes before activation, so the callback is detached even if
        // activateProcessor throws.
        ActivityLifecycleTracker.d.remove(this);
        this.callback.activateProcessor();
    }
}
