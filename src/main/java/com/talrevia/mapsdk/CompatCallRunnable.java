/*
 * Runnable that makes one of two static calls on its stored callback, chosen by action: 0 treats
 * the callback as an Activity for ActivityCompat.a, and any other value treats it as a View for
 * w6$a.c.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.ironsource.w6$a;

public final class CompatCallRunnable implements Runnable {
    public final int action;
    public final KeyEvent.Callback target;

    public CompatCallRunnable(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ActivityCompat.a((Activity) this.target);
                return;
            default:
                w6$a.c((View) this.target);
                return;
        }
    }
}
