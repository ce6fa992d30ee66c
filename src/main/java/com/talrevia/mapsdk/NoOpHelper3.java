/*
 * Holds a single static method that does nothing and returns.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper3 {

  public static void doNothing() {
    return;
  }
}
