/*
 * Declares an immutable value type for an event, holding an optional error code, a payload of type
 * T and a Priority. AutoValue generates the implementation.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportEvent<T> {
  @Nullable
  public abstract Integer getErrorCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
