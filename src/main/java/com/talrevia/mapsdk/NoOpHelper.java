/*
 * Provides a static method that takes nothing and does nothing.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper {

  public static void noOp() {
  }
}
