/*
 * Pairs a log source name with its list of LogEventDropped records. The constructor stores the
 * given list reference as is, so later changes to that list show through droppedEvents.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class LogEventDropBatch {

	public static final int DEFAULT_CODE;
	public final String logSource;
	public final List<LogEventDropped> droppedEvents;

	static {
		DEFAULT_CODE = 0;
		Collections.unmodifiableList(new ArrayList<>());
	}

	public LogEventDropBatch(String logSource, List<LogEventDropped> droppedEvents) {
		this.logSource = logSource;
		this.droppedEvents = droppedEvents;
	}
}
