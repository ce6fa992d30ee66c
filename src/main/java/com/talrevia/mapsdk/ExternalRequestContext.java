/*
 * Value object wrapping a nullable product id; equality, hashing and the string form all derive
 * from that single id.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class ExternalRequestContext extends NullableIdValue {

  @Nullable
  public final Integer productId;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any NullableIdValue can match, not only this class; ids are compared with equals and two
    // null ids count as equal.
    if (obj instanceof NullableIdValue) {
      NullableIdValue other = (NullableIdValue) obj;
      Integer id = this.productId;

      Integer nullableId = other.getNullableId();
      if (id != null) {
        if (id.equals(nullableId)) {
          return true;
        }
      } else if (nullableId == null) {
        return true;
      }
    }
    return false;
  }

  @Override
  @Nullable
  public final Integer getNullableId() {
    return this.productId;
  }

  @Override
  public final int hashCode() {
    Integer id = this.productId;
    // A null id hashes as 0, giving 1000003; an id of 5 gives 5 ^ 1000003 = 1000006.
    return (id == null ? 0 : id.hashCode()) ^ 1000003;
  }

  @Override
  public final String toString() {
    return "ExternalPRequestContext{originAssociatedProductId=" + this.productId + "}";
  }

  public ExternalRequestContext(@Nullable Integer productId) {
    this.productId = productId;
  }
}
