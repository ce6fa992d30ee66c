/*
 * Runnable that, by kind, either passes the target to QueryInterceptorDatabase.r or reports
 * completed initialization to it as an initialization listener.
 */
package com.talrevia.mapsdk;

import androidx.room.QueryInterceptorDatabase;

import com.unity3d.ads.IUnityAdsInitializationListener;

public final class DispatchRunnable44 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Unlike the three-argument runnables here, the target comes first and the kind second.
     */
    public DispatchRunnable44(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.r((QueryInterceptorDatabase) this.target);
                return;
            default:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
        }
    }
}
