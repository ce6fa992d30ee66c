/*
 * Holds two thread-safe integer counters, both starting at zero.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters {
  public final AtomicInteger pendingCount = new AtomicInteger();
  public final AtomicInteger completedCount = new AtomicInteger();
}
