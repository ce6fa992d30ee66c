/*
 * Supplier that returns the shared JsonStructureErrors.DEFAULT_INSTANCE on every call.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier2 implements Function0 {
  @Override
  public final Object invoke() {
    return JsonStructureErrors.DEFAULT_INSTANCE;
  }
}
