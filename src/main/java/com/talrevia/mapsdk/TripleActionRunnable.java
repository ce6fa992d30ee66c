/*
 * Runs one of three actions on a stored target and argument, chosen by type. Type 0 passes a DRM
 * event dispatcher and listener to its a method. Type 1 passes a Room query interceptor database
 * and a String to q. Any other value passes an AppLovin d0 and a View to d0.a.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.room.QueryInterceptorDatabase;

public final class TripleActionRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Type comes first here, followed by the target and the argument.
     */
    public TripleActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void run() {
        // The default branch handles every type other than 0 and 1, including negative values.
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.argument);
                return;
            case 1:
                QueryInterceptorDatabase.q((QueryInterceptorDatabase) this.target, (String) this.argument);
                return;
            default:
                com.applovin.impl.d0.a((com.applovin.impl.d0) this.target, (View) this.argument);
                return;
        }
    }
}
