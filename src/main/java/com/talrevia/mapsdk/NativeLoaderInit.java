/*
 * Holds one process-wide delegate for loading native libraries. init stores it once and throws on
 * any later call, initIfNeeded calls init only when none is set, and loadLibrary throws until a
 * delegate exists.
 */
package com.talrevia.mapsdk;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

public final class NativeLoaderInit {

  public static NativeLoaderDelegate delegate;

  public static void init(NativeLoaderDelegate defaultDelegate) {
    synchronized (NativeLoaderInit.class) {
      if (delegate != null) {
        throw new IllegalStateException("Cannot re-initialize NativeLoader.");
      }
      delegate = defaultDelegate;
    }
  }

  public static void initIfNeeded(NativeLoaderDelegate defaultDelegate) {
    boolean initialized;
    synchronized (NativeLoaderInit.class) {
      initialized = delegate != null;
    }
    if (!initialized) {
      init(defaultDelegate);
    }
  }

  public static boolean loadLibrary(String shortName) {
    NativeLoaderDelegate currentDelegate;
    synchronized (NativeLoaderInit.class) {
      currentDelegate = delegate;
      if (currentDelegate == null) {
        throw new IllegalStateException(
            "NativeLoader has not been initialized.  "
                + "To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
      }
    }
    // The delegate is read under the class lock but called outside it, so a slow load doesn't
    // block other callers.
    return currentDelegate.a(shortName);
  }
}
