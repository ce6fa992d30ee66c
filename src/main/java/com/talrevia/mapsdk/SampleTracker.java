/*
 * Measures how regular a stream of timestamps is. A SampleWindow takes its first gap as the
 * reference and counts later gaps within SPIKE_TOLERANCE of it as matches, summing them. It also
 * keeps one spike flag per slot in a 15-slot ring indexed by sample count. isStable needs more
 * than 15 samples and no flagged slot.
 */
package com.talrevia.mapsdk;

import java.util.Arrays;

@Deprecated
public final class SampleTracker {
	private static final int MAX_SPIKE_COUNT = 15;
	private static final long SPIKE_TOLERANCE = 1000000;
	public SampleWindow current;
	public SampleWindow previous;
	public boolean hasData;
	public long sampleCount;
	public int interval;

	public static final class SampleWindow {
		public long startTime;
		public long firstDelta;
		public long lastSample;
		public long sampleCount;
		public long matchCount;
		public long totalDelta;
		public int spikeCount;
		public final boolean[] spikeFlags = new boolean[MAX_SPIKE_COUNT];

		public final boolean isStable() {
			return this.sampleCount > 15 && this.spikeCount == 0;
		}

		public final void addSample(long time) {
			long count = this.sampleCount;
			// The first sample only records startTime; the second sets the reference gap, which
			// also counts as the first match.
			if(count == 0L) {
				this.startTime = time;
			} else if(count == 1L) {
				this.totalDelta = this.firstDelta = time - this.startTime;
				this.matchCount = 1L;
			} else {
				long delta = time - this.lastSample;
				// For example, the seventeenth sample has count 16 and uses slot 1.
				int spikeIndex = (int) (count % MAX_SPIKE_COUNT);
				long deviation = Math.abs(delta - this.firstDelta);
				boolean[] spikeFlags = this.spikeFlags;
				// Deltas close to the first one count as matches, others mark a spike slot
				if (deviation <= SPIKE_TOLERANCE) {
					this.matchCount += 1L;
					this.totalDelta += delta;
					// A matching gap clears its slot's older spike, so a slot stays flagged only
					// until a later gap in that slot matches.
					if (spikeFlags[spikeIndex]) {
						spikeFlags[spikeIndex] = false;
						spikeCount--;
					}
				} else if (!spikeFlags[spikeIndex]) {
					spikeFlags[spikeIndex] = true;
					spikeCount++;
				}
			}
			this.sampleCount += 1L;
			this.lastSample = time;
		}

		/**
		 * startTime, firstDelta and lastSample are left as they are; the next first and second
		 * samples overwrite them.
		 */
		public final void reset() {
			this.sampleCount = 0;
			this.matchCount = 0;
			this.totalDelta = 0;
			this.spikeCount = 0;
			Arrays.fill(this.spikeFlags, false);
		}
	}
}
