/*
 * Generic holder with no fields whose toString returns fixed text reporting a null type and
 * payload.
 */
package com.talrevia.mapsdk;

public final class EventHolder<T> {
  @Override
  public final String toString() {
    return "Event{type: null, payload: null}";
  }
}
