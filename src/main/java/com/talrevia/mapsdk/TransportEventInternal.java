/*
 * AutoValue value type exposing a payload, the event time in milliseconds and an encoding;
 * AutoValue generates the concrete class.
 */
package com.talrevia.mapsdk;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportEventInternal {
  public abstract com.google.android.datatransport.runtime.d getPayload();

  public abstract long getEventMillis();

  public abstract com.google.android.datatransport.runtime.e getEncoding();
}
