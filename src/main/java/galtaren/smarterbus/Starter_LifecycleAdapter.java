/*
 * Relays lifecycle events to a Starter: a specific ON_CREATE event calls the receiver's onCreate,
 * and every other event, including the catch-all pass, is ignored.
 */
package galtaren.smarterbus;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class Starter_LifecycleAdapter implements GeneratedAdapter {
    final Starter mReceiver;

    Starter_LifecycleAdapter(Starter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if(!onAny) {
            if(event == Lifecycle.Event.ON_CREATE) {
                // With a logger, the call runs only if approveCall allows it; with no logger it
                // always runs.
                if(!hasLogger || logger.approveCall("onCreate", 1)) {
                    this.mReceiver.onCreate();
                }
            }
        }

    }
}
