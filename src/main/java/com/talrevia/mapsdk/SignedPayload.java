/*
 * AutoValue value type pairing payload bytes with signature bytes, either of which may be null.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SignedPayload {

  @Nullable
  public abstract byte[] getPayload();

  @Nullable
  public abstract byte[] getSignature();
}
