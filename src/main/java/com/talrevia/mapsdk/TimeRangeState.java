/*
 * Mutable holder for a start time, end time and enabled flag.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class TimeRangeState {
	public long startTime;
	public long endTime;
	public boolean enabled;
}
