/*
 * Defers one of two static calls to run later; kind chooses which call, and the three stored
 * objects are cast to that call's argument types at run time.
 */
package com.talrevia.mapsdk;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.inmobi.media.B6;
import com.inmobi.media.Ca;

import org.json.JSONObject;

public final class ArgsRunnable implements Runnable
{
    /**
     * With 0, run calls Ca.a(owner, payload, target); every other value calls WorkerUpdater.b with
     * the same three objects.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object target;
    
    public ArgsRunnable(final Object owner, final int kind, final Object payload, final Object target) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // A stored object that doesn't match the chosen branch's type throws
                // ClassCastException only when run executes.
                WorkerUpdater.b((SettableFuture)this.owner, (WorkManagerImpl)this.payload, (WorkRequest)this.target);
                return;
            }
            case 0: {
                Ca.a((Ca)this.owner, (B6)this.payload, (JSONObject)this.target);
                return;
            }
        }
    }
}
