/*
 * Guava predicate that accepts a map entry only when the entry's key is non-null.
 */
package com.talrevia.mapsdk;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullKeyEntryPredicate implements Predicate<Map.Entry<Object, ?>> {
  @Override
  public final boolean apply(Map.Entry<Object, ?> entry) {
    return entry.getKey() != null;
  }
}
