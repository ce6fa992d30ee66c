/*
 * Predicate that matches route items sharing the captured item's route API id, as decided by
 * BusData.isSameBusRouteApiId.
 */
package com.talrevia.mapsdk;

import java.util.function.Predicate;

import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.item.BusRouteItem;

public final class BusRoutePredicate implements Predicate
{
  public final BusRouteItem routeItem;
  
  public BusRoutePredicate(BusRouteItem routeItem)
  {
    this.routeItem = routeItem;
  }
  
  @Override
  public final boolean test(Object other)
  {
    // The cast throws ClassCastException for anything that is not a BusRouteItem.
    return BusData.isSameBusRouteApiId(routeItem, (BusRouteItem) other);
  }
}
