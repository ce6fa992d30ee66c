/*
 * Runs one of two actions on a stored target, chosen by an integer type. Type 0 passes the target
 * to com.applovin.impl.x.k. Any other value casts the target to Context for
 * POBSharedPreferenceUtil.b.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.pubmatic.sdk.common.utility.POBSharedPreferenceUtil;

public final class ObjectActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public ObjectActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.x.k((com.applovin.impl.x) this.target);
                return;
            default:
                POBSharedPreferenceUtil.b((Context) this.target);
                return;
        }
    }
}
