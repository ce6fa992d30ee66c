/*
 * Combines several loaders into one that reports the earliest position among them and advances
 * them together. A position of Long.MIN_VALUE means a loader has nothing more to load, so it is
 * skipped. When every loader reports that, the composite reports MIN_VALUE as well.
 * continueLoading relies on getNextLoadPositionUs to decide when to stop.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.SequenceableLoader;

/** A {@link SequenceableLoader} that encapsulates multiple other {@link SequenceableLoader}s. */
@Deprecated
public final class CompositeSequenceableLoader implements SequenceableLoader {

  public final SequenceableLoader[] loaders;

  public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
    this.loaders = loaders;
  }

  @Override
  public final long getBufferedPositionUs() {
    // Example: loaders at 5000, MIN_VALUE and 3000 give 3000. An empty array, or one where every
    // loader reports MIN_VALUE, leaves MAX_VALUE, which is turned into MIN_VALUE.
    long bufferedPositionUs = Long.MAX_VALUE;
    for (SequenceableLoader loader : loaders) {
      long loaderBufferedPositionUs = loader.getBufferedPositionUs();
      if (loaderBufferedPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
      }
    }
    return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
  }

  @Override
  public final long getNextLoadPositionUs() {
    long nextLoadPositionUs = Long.MAX_VALUE;
    for (SequenceableLoader loader : loaders) {
      long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
      if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
        nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
      }
    }
    return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
  }

  @Override
  public final boolean isLoading() {
    for (SequenceableLoader loader : loaders) {
      if (loader.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean continueLoading(long positionUs) {
    boolean madeProgressThisIteration;
    boolean madeProgress = false;
    // Repeats until a pass makes no progress or all loaders are finished. Each pass feeds the
    // loaders at the earliest next-load position, plus any loader at or before positionUs.
    // Example: with next positions 2000 and 8000 and positionUs 5000, only the first loader is
    // called.
    do {
      long nextLoadPositionUs = getNextLoadPositionUs();
      if (nextLoadPositionUs == Long.MIN_VALUE) {
        break;
      }
      madeProgressThisIteration = false;
      for (SequenceableLoader loader : loaders) {
        long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
        boolean isLoaderBehind =
            loaderNextLoadPositionUs != Long.MIN_VALUE
                && loaderNextLoadPositionUs <= positionUs;
        if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
          madeProgressThisIteration |= loader.continueLoading(positionUs);
        }
      }
      madeProgress |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgress;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    for (SequenceableLoader loader : loaders) {
      loader.reevaluateBuffer(positionUs);
    }
  }
}
