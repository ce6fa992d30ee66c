package com.talrevia.mapsdk

/**
 * A class that can be used for no-op logging
 */
class NoOpLogSink: (String) -> Unit {
  /**
   * Discards every message; fits wherever a (String) -> Unit log sink is required.
   */
  override fun invoke(log: String) { /* NOOP */ }
}
