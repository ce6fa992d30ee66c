/*
 * Immutable pair of a time in microseconds and a position, with value equality; ZERO holds both as
 * 0.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

@Deprecated
public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);
    public final long position;
    public final long timeUs;

    /**
     * Takes timeUs first, then position, the reverse of the field declaration order.
     */
    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Requires the exact class, then equal timeUs and equal position.
            if (PlaybackPosition.class == cls) {
                PlaybackPosition playbackPosition = (PlaybackPosition) obj;
                if (this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps only the low 32 bits of each long. For example, timeUs 2 and position 5 hash to 2 * 31
     * + 5 = 67.
     */
    @Override
    public final int hashCode() {
        long timeUs = this.timeUs;
        long position = this.position;
        return (((int) timeUs) * 31) + ((int) position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=").append(this.timeUs).append(", position=");
        return sb.append(this.position).append("]").toString();
    }
}
