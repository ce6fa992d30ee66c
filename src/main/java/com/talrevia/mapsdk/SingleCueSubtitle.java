/*
 * Subtitle with a single event at time 0: before that time no cues apply, and from then on the
 * fixed cue list applies.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

@Deprecated
public final class SingleCueSubtitle implements Subtitle {
  public final List<Cue> cues;

  public SingleCueSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public final int getNextEventTimeIndex(long timeUs) {
    // Returns the index of the next event after timeUs. A time of -5 gives index 0 (the event at
    // 0), while 0 or any later time gives -1 because no event follows.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public final int getEventTimeCount() {
    return 1;
  }

  @Override
  public final long getEventTime(int index) {
    // Only index 0 is valid, matching the event count of 1.
    Preconditions3.checkArgument(index == 0);
    return 0;
  }

  @Override
  public final List<Cue> getCues(long timeUs) {
    // The cues start at time zero and are returned for any later time.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
