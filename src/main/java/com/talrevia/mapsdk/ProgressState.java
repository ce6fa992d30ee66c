/*
 * Immutable snapshot of a progress indicator with a remaining amount and fraction. The create
 * method normalizes progress and derives both values before constructing. Equality and hashing
 * cover progress, max and the three flags, but not remaining or fraction.
 */
package com.talrevia.mapsdk;

public final class ProgressState {
  public final int progress;
  public final int max;
  public final int remaining;
  public final float fraction;
  public final boolean complete;
  public final boolean enabled;
  public final boolean visible;

  public ProgressState(int progress, int max, int remaining, float fraction, boolean complete, boolean enabled, boolean visible) {
    this.progress = progress;
    this.max = max;
    this.remaining = remaining;
    this.fraction = fraction;
    this.complete = complete;
    this.enabled = enabled;
    this.visible = visible;
  }

  // A complete state reports full progress; otherwise progress is clamped to max.
  public static ProgressState create(int progress, int max, boolean complete, boolean enabled, boolean visible) {
    float fraction;
    // Example: complete with max 10 gives progress 10, fraction 1.0 and remaining 0, whatever
    // progress was passed.
    if (complete) {
      fraction = 1.0f;
      progress = max;
    } else {
      // A max of zero or less avoids dividing by zero: progress and fraction become 0 and
      // remaining equals max.
      if (max <= 0) {
        progress = 0;
        fraction = 0.0f;
      } else {
        // Only the upper bound is clamped: progress 15 of max 10 gives 10 and fraction 1.0, while
        // -3 of 10 stays -3, giving fraction -0.3 and remaining 13.
        int clamped = Math.min(progress, max);
        fraction = (float) clamped / (float) max;
        progress = clamped;
      }
    }
    return new ProgressState(progress, max, max - progress, fraction, complete, enabled, visible);
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj instanceof ProgressState) {
      ProgressState other = (ProgressState) obj;
      if (this.progress == other.progress) {
        int max = other.max;
        if (this.max == max) {
          boolean complete = other.complete;
          if (this.complete == complete) {
            boolean enabled = other.enabled;
            if (this.enabled == enabled) {
              boolean visible = other.visible;
              if (this.visible == visible) {
                result = true;
              }
            }
          }
        }
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    int progress = this.progress;
    int max = this.max;
    // Folds fields in with multiplier 13 and uses 1231 and 1237 for true and false, the values
    // Boolean.hashCode uses; overflow wraps.
    int base = (progress * 13) + max;
    int completeHash;
    if (this.complete) {
      completeHash = 1231;
    } else {
      completeHash = 1237;
    }
    int withComplete = (base * 13) + completeHash;
    int enabledHash;
    if (this.enabled) {
      enabledHash = 1231;
    } else {
      enabledHash = 1237;
    }
    // The extra multiply by 13 makes room to add the visible flag last.
    int withEnabled = ((withComplete * 13) + enabledHash) * 13;
    int visibleHash;
    if (this.visible) {
      visibleHash = 1231;
    } else {
      visibleHash = 1237;
    }
    return withEnabled + visibleHash;
  }
}
