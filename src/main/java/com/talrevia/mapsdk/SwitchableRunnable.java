/*
 * Runnable that picks its action by switchId: 0 passes the target to ComponentDialog.a, and any
 * other value invokes the target as a Function0 through CallbackInvoker.
 */
package com.talrevia.mapsdk;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class SwitchableRunnable implements Runnable {
    public final int switchId;
    public final Object target;

    /**
     * The arguments come target first and id second, the reverse of the field order.
     */
    public SwitchableRunnable(Object obj, int switchId) {
        this.switchId = switchId;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.switchId) {
            case 0:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            default:
                CallbackInvoker.invoke((Function0) this.target);
                return;
        }
    }
}
