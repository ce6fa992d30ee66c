/*
 * Mutable holder that pairs route data with a title and an untyped item list.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class RouteRecord {
  public RouteData route;
  public String title;
  public ArrayList items;
}
