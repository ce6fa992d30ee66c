/*
 * Static adapters that map four call shapes onto overloads of pu.a, two for buffer checks and two
 * for track selection. The two non-legacy methods accept a timeline and a media period id but pass
 * neither on, calling the shorter overloads. The two legacy methods do the reverse: they take no
 * timeline or period and supply the fixed values lb0.Z and pu.a to the longer overloads.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.pu;

public final class PlaybackHelper
{
    public static boolean canUpdateBuffer( pu selector, com.naver.ads.internal.video.lb0 timeline,
                                           com.naver.ads.internal.video.bx.b mediaPeriodId, long positionUs,
                                           float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs)
    {
        // timeline and mediaPeriodId are not forwarded; only position, speed, the rebuffering flag
        // and the live offset reach the selector.
        return selector.a( positionUs, playbackSpeed, rebuffering, targetLiveOffsetUs );
    }

    @Deprecated()
    public static boolean canUpdateBufferLegacy( pu selector, long positionUs, float playbackSpeed,
                                                  boolean rebuffering, long targetLiveOffsetUs)
    {
        // lb0.Z and pu.a fill the timeline and period slots of the longer overload.
        return selector.a( com.naver.ads.internal.video.lb0.Z, pu.a, positionUs, playbackSpeed, rebuffering, targetLiveOffsetUs );
    }

    @Deprecated()
    public static void selectTracksLegacy( pu selector, com.naver.ads.internal.video.n40[] rendererCapabilities,
                                           com.naver.ads.internal.video.bc0 trackGroups,
                                           com.naver.ads.internal.video.lj[] trackSelections)
    {
        selector.a( com.naver.ads.internal.video.lb0.Z, pu.a, rendererCapabilities, trackGroups, trackSelections );
    }

    public static void selectTracks( pu selector, com.naver.ads.internal.video.lb0 timeline,
                                     com.naver.ads.internal.video.bx.b mediaPeriodId,
                                     com.naver.ads.internal.video.n40[] rendererCapabilities,
                                     com.naver.ads.internal.video.bc0 trackGroups,
                                     com.naver.ads.internal.video.lj[] trackSelections )
    {
        // Only the renderer capabilities, track groups and selections array are passed on.
        selector.a( rendererCapabilities, trackGroups, trackSelections );
    }
}
