package com.talrevia.mapsdk;

import com.inmobi.media.E3;

public final class MediaInitRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        E3.L();
    }
}
