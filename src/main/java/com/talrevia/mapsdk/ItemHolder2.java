/*
 * Mutable holder for one SessionState reference, which is null until assigned.
 */
package com.talrevia.mapsdk;

public final class ItemHolder2 {
  public SessionState sessionState;
}
