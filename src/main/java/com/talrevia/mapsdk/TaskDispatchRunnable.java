/*
 * Runs one of three calls on the stored payload, picked by the task type given at construction: 0
 * calls a on k.a, 1 calls wu.j, and any other value calls POBAppStateMonitor.d. The payload must
 * match the type its branch casts to, or run throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.pubmatic.sdk.common.session.POBAppStateMonitor;

final public class TaskDispatchRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskDispatchRunnable(Object obj, int i) {
        this.taskType = i;
        this.payload = obj;
    }
    
    @Override
    public final void run() {
        switch( this.taskType ) {
            case 0:
                ((com.naver.ads.internal.webview.k.a) null).a((com.naver.ads.internal.webview.k.a) this.payload);
                return;
            case 1:
                com.ironsource.wu.j((com.ironsource.wu) this.payload);
                return;
            default:
                POBAppStateMonitor.d((POBAppStateMonitor)this.payload);
        }    
    }
}
