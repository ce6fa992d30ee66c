/*
 * Calls one of three static methods on target, chosen by taskType: 0 for a FileLoader, 1 for an fn
 * object, and any other value for an x5 object.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class CloseResourceTask implements Runnable {
    public final int taskType;
    public final Object target;

    public CloseResourceTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target whose type does not match its taskType makes the cast throw ClassCastException.
        switch (this.taskType) {
            case 0: FileLoader.b((FileLoader) this.target); return;
            case 1: com.ironsource.fn.P((com.ironsource.fn) this.target); return;
            default: com.ironsource.x5.K((com.ironsource.x5) this.target); return;
        }
    }
}
