/*
 * Static helpers that forward each call to one method of a c60 instance and return its collection
 * result unchanged.
 */
package com.talrevia.mapsdk;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.naver.ads.internal.video.c60;
import com.naver.ads.internal.video.s00;

import java.util.Collection;

import javax.annotation.CheckForNull;

public final class CollectionDelegates {
  /**
   * Callers may discard the returned collection, which the annotation marks as allowed.
   */
  @CanIgnoreReturnValue
  public static Collection removeAll(c60 collection, @CheckForNull Object value) {
    return collection.a_5(value);
  }

  /**
   * Forwards the value and the replacement elements unchanged.
   */
  @CanIgnoreReturnValue
  public static Collection replaceAll(c60 collection, @s00 Object value, Iterable newElements) {
    return collection.a_6(value, newElements);
  }

  /**
   * Forwards to c60.c_4 with no arguments.
   */
  public static Collection values(c60 collection) {
    return collection.c_4();
  }

  /**
   * The key is forwarded unchanged to get_2.
   */
  public static Collection lookup(c60 collection, @s00 Object key) {
    return collection.get_2(key);
  }
}
