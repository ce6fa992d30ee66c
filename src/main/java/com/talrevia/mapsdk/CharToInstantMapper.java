/*
 * A Function1 that casts its argument to Character and returns InstantKt.a applied to it. Input
 * that is not a Character throws ClassCastException.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class CharToInstantMapper implements Function1 {
   public CharToInstantMapper() {
   }

   @Override
   public final Object invoke(Object value) {
      return InstantKt.a((Character)value);
   }
}
