/*
 * A Runnable that holds a type code and a target and acts on them when run. Only type 0 does
 * anything; every other code returns without any effect.
 */
package com.talrevia.mapsdk;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.Router;

public final class DispatchRunnable31 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable31(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 expects a MiniViewModel and navigates back. A mismatched target throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                Router.Navigation.goBack((MiniViewModel) this.target);
                return;
        }
    }
}
