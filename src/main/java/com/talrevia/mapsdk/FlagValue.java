/*
 * Immutable boolean wrapper with value equality, plus a shared instance that holds false.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

@Deprecated
public final class FlagValue {

  public static final FlagValue DISABLED = new FlagValue(false);

  public final boolean value;

  public FlagValue(boolean value) {
    this.value = value;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes; because the class is final, no subclass can be equal.
    if (obj != null && FlagValue.class == obj.getClass()) {
      FlagValue booleanFlag = (FlagValue) obj;
      return this.value == booleanFlag.value;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // False hashes to 1 and true to 0, which stays consistent with equals.
    return !value ? 1 : 0;
  }
}
