/*
 * Runnable that calls m() on each element of the held list in index order, casting each element
 * through two ad types first.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class DispatchAllRunnable implements Runnable {

    public final ArrayList ads;

    public DispatchAllRunnable(final ArrayList ads) {
        this.ads = ads;
    }

    @Override
    public final void run() {
        final ArrayList list = ads;
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            ((com.five_corp.ad.a) (com.five_corp.ad.internal.system.d) list.get(i)).m();
        }
    }
}
