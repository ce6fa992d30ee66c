/*
 * Media source caller that reacts to any source info refresh by sending empty message 22 through
 * the list's field e.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceListCaller implements MediaSource.MediaSourceCaller {
    public final MediaSourceList mediaSourceList;

    public MediaSourceListCaller(MediaSourceList mediaSourceList) {
        this.mediaSourceList = mediaSourceList;
    }

    @Override
    public final void a(com.google.android.exoplayer2.source.a source, com.google.android.exoplayer2.t info) {
        // Both arguments are ignored, so every refresh from any source sends the same message.
        this.mediaSourceList.e.g0_2.sendEmptyMessage(22);
    }
}
