/*
 * Function that returns whatever ViewModelLazy.a gives on each invocation, keeping no state of its
 * own.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyInitializer implements Function0 {
  @Override
  public final Object invoke() {
    return ViewModelLazy.a();
  }
}
