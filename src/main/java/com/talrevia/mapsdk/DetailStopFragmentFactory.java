/*
 * A Callable that builds a fresh DetailStopFragment on every call, so callers never share an
 * instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.busstop.DetailStopFragment;

public final class DetailStopFragmentFactory implements Callable {
   @Override
   public final Object call() {
      return new DetailStopFragment();
   }
}
