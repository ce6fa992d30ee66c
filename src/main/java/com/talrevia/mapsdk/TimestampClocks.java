/*
 * Groups an app Context with a wall-time clock and a monotonic clock, all supplied through the
 * @Inject constructor; the @WallTime and @Monotonic qualifiers decide which Clock binding fills
 * each parameter.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public final class TimestampClocks {
	public final Clock monotonicClock;
	public final Clock wallClock;
	public final Context context;

	@Inject
	public TimestampClocks(Context context, @WallTime Clock wallClock, @Monotonic Clock monotonicClock) {
		this.context = context;
		this.wallClock = wallClock;
		this.monotonicClock = monotonicClock;
	}
}
