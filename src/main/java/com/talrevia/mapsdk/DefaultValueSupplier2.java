/*
 * Kotlin function that reads DescriptorHolder.descriptor anew on each call.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
  @Override
  public final Object invoke() {
    return DescriptorHolder.descriptor;
  }
}
