/*
 * Runs one of two deferred actions on the stored target, chosen by the integer type fixed at
 * construction: 0 calls QueryInterceptorDatabase.i, any other value calls Z2.a.
 */
package com.talrevia.mapsdk;

import androidx.room.QueryInterceptorDatabase;

import com.inmobi.media.Z2;

public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int type;

    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.target);
                break;
            // Every type other than 0 lands here, so the target must then be a Z2 or the cast
            // throws ClassCastException.
            default:
                Z2.a((Z2) this.target);
                break;
        }
    }
}
