/*
 * Runs one of three callbacks, chosen by taskType: 0 calls b() on a
 * com.google.firebase.installations.a, 1 passes target to a static q1 method, and any other value
 * reports AdlibError.INIT_RESULT to an SdkInitListener. A target of the wrong type throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

public final class InitCallbackTask implements Runnable {
    public final int taskType;
    public final Object target;

    public InitCallbackTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: ((com.google.firebase.installations.a) this.target).b(); return;
            case 1: com.applovin.impl.q1.z((com.applovin.impl.q1) this.target); return;
            default: {
                AdlibError error = AdlibError.INIT_RESULT;
                ((com.garrinia.adlib.AdlibSdk.SdkInitListener) this.target).a(error);
                return;
            }
        }
    }
}
