/*
 * Starts with an empty inner iterator and, when the current value collection runs out, swaps in
 * the next collection from the map view.
 */
package com.talrevia.mapsdk;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Iterates over all values of an immutable multimap, one value collection after another.
 */
public final class FlattenedMultimapIterator extends UnmodifiableIterator<Object> {
  public final UnmodifiableIterator outerIterator;
  public UnmodifiableIterator currentIterator;

  public FlattenedMultimapIterator(final ImmutableMultimap multimap) {
    outerIterator = multimap.asMap().values().iterator();
    // Starting empty makes the first next call pull the first value collection.
    currentIterator = Iterators.forArray();
  }

  @Override
  public final boolean hasNext() {
    // This is exact because a multimap's asMap view never holds an empty collection, so a pending
    // outer entry always yields at least one value.
    return currentIterator.hasNext() || outerIterator.hasNext();
  }

  @Override
  public final Object next() {
    // One advance per call is enough for that reason. Once both iterators are exhausted,
    // outerIterator.next throws NoSuchElementException.
    if (!currentIterator.hasNext()) {
      currentIterator = ((ImmutableCollection) outerIterator.next()).iterator();
    }

    return currentIterator.next();
  }
}
