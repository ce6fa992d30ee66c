/*
 * Immutable value describing one media period: its ID, three positions, a duration and four flags.
 * The constructor checks how the flags may combine. Each copy method changes one position and
 * keeps every other field. equals and hashCode treat instances as values.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class MediaPeriodInfo {

    public final MediaSource.MediaPeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isFinal;
    public final boolean hasPrepared;
    public final boolean isLastInTimelinePeriod;
    public final boolean isLastInTimelineWindow;

    public MediaPeriodInfo(
            MediaSource.MediaPeriodId id,
            long startPositionUs,
            long requestedContentPositionUs,
            long durationUs,
            long endPositionUs,
            boolean isFinal,
            boolean hasPrepared,
            boolean isLastInTimelinePeriod,
            boolean isLastInTimelineWindow) {
        // Either last-in-timeline flag requires hasPrepared, and isFinal excludes hasPrepared and
        // both last flags. For example, isFinal=true with hasPrepared=true fails the third check.
        Assertions.checkArgument(!isLastInTimelineWindow || hasPrepared);
        Assertions.checkArgument(!isLastInTimelinePeriod || hasPrepared);
        Assertions.checkArgument(!isFinal || (!hasPrepared && !isLastInTimelinePeriod && !isLastInTimelineWindow));
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isFinal = isFinal;
        this.hasPrepared = hasPrepared;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
    }

    public final MediaPeriodInfo copyWithStartPositionUs(long startPositionUs) {
        // Returning this when the value is unchanged avoids an allocation and keeps identity.
        if (startPositionUs == this.startPositionUs) {
            return this;
        }
        return new MediaPeriodInfo(
                id,
                startPositionUs,
                requestedContentPositionUs,
                durationUs,
                endPositionUs,
                isFinal,
                hasPrepared,
                isLastInTimelinePeriod,
                isLastInTimelineWindow);
    }

    /**
     * Same shortcut as copyWithStartPositionUs; the flags are carried over unchanged, so the
     * constructor checks still hold.
     */
    public final MediaPeriodInfo copyWithRequestedContentPositionUs(long requestedContentPositionUs) {
        if (requestedContentPositionUs == this.requestedContentPositionUs) {
            return this;
        }
        return new MediaPeriodInfo(
                id,
                startPositionUs,
                requestedContentPositionUs,
                durationUs,
                endPositionUs,
                isFinal,
                hasPrepared,
                isLastInTimelinePeriod,
                isLastInTimelineWindow);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MediaPeriodInfo that = (MediaPeriodInfo) o;

        // All nine fields take part; id goes through Util.areEqual, which also treats two null ids
        // as equal.
        return startPositionUs == that.startPositionUs
                && requestedContentPositionUs == that.requestedContentPositionUs
                && durationUs == that.durationUs
                && endPositionUs == that.endPositionUs
                && isFinal == that.isFinal
                && hasPrepared == that.hasPrepared
                && isLastInTimelinePeriod == that.isLastInTimelinePeriod
                && isLastInTimelineWindow == that.isLastInTimelineWindow
                && Util.areEqual(id, that.id);
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds each field in with multiplier 31, in declaration order.
        int result = 17;
        result = 31 * result + id.hashCode();
        // Casting a long to int keeps only its low 32 bits, so 4294967297 and 1 add the same term.
        // Equal objects still hash equally, which is all the contract needs.
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) requestedContentPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (isFinal ? 1 : 0);
        result = 31 * result + (hasPrepared ? 1 : 0);
        result = 31 * result + (isLastInTimelinePeriod ? 1 : 0);
        result = 31 * result + (isLastInTimelineWindow ? 1 : 0);
        return result;
    }
}
