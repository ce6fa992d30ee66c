package com.talrevia.mapsdk;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;

/**
 * Iterates over all values of an immutable multimap, one value collection after another.
 */
public final class FlattenedMultimapIterator extends com.google.common.collect.j0<Object> {
  /**
   * Yields one value collection at a time; currentIterator walks the values of that collection.
   */
  public final com.google.common.collect.j0 outerIterator;
  public com.google.common.collect.j0 currentIterator;

  public FlattenedMultimapIterator(final ImmutableMultimap multimap) {
    outerIterator = multimap.d0.values().i_4();
    currentIterator = Iterators.a.c0;
  }

  @Override
  public final boolean hasNext() {
    return currentIterator.hasNext() || outerIterator.hasNext();
  }

  @Override
  public final Object next() {
    // Advances at most one collection per call, so it relies on every value collection being
    // non-empty, as in an ImmutableMultimap. An empty one would make next() throw even though
    // hasNext() was true.
    if (!currentIterator.hasNext()) {
      currentIterator = ((ImmutableCollection) outerIterator.next()).i_4();
    }

    return currentIterator.next();
  }
}
