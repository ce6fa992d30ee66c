/*
 * Defers a call on the player. run turns the stored builder into an ImmutableList and passes it,
 * together with mediaPeriodId, to player.c.B.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;

public final class MediaSourceRunnable implements Runnable {
    public final com.google.android.exoplayer2.k player;
    public final ImmutableList.a sourceList;
    public final MediaSource.a mediaPeriodId;

    public MediaSourceRunnable(com.google.android.exoplayer2.k player, ImmutableList.a sourceList, MediaSource.a mediaPeriodId) {
        this.player = player;
        this.sourceList = sourceList;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.k player = this.player;
        // getClass acts as a null check: a null player throws NullPointerException here, before
        // the builder is touched.
        player.getClass();
        ImmutableList list = this.sourceList.g();
        player.c.B(list, this.mediaPeriodId);
    }
}
