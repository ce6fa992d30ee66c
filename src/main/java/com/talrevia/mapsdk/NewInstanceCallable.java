/*
 * A Callable that builds a new WebViewFragment on each call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class NewInstanceCallable implements Callable {
   @Override
   public final Object call() {
      return new WebViewFragment();
   }
}
