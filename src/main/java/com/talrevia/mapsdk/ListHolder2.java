/*
 * Holds one raw-typed ArrayList, created empty along with the holder; the reference is final but
 * the list stays mutable.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class ListHolder2 {
  public final ArrayList items = new ArrayList<>();
}
