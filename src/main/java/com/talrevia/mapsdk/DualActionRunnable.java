/*
 * Runnable that passes its target to a static Carousel method for kind 0. For any other kind it
 * passes it to a static X5 method, casting the target to match.
 */
package com.talrevia.mapsdk;

import androidx.constraintlayout.helper.widget.Carousel;

import com.inmobi.media.X5;

public final class DualActionRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public DualActionRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Carousel.a((Carousel)this.target);
                return;
            }
        }
        X5.c((X5)this.target);
    }
}
