/*
 * Holds a single static method, doNothing, which performs no action.
 */
package com.talrevia.mapsdk;

public final class EmptyHelper3 {

  public static void doNothing() {
    // no-op
  }

}
