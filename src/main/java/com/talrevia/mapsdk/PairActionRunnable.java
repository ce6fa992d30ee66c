/*
 * Runs one of two actions on a stored target and argument, chosen by type. Type 0 passes an
 * ImageView and Bitmap to ImageViewUtils.b. Any other value passes the target and a String to
 * com.ironsource.pl.i.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class PairActionRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Unlike ObjectActionRunnable, the type comes first in this constructor.
     */
    public PairActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.argument);
                return;
            default:
                com.ironsource.pl.i((com.ironsource.pl) this.target, (String) this.argument);
                return;
        }
    }
}
