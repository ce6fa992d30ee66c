package com.talrevia.mapsdk;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.item.BusRouteItem;

/**
 * Matches bus route items that share a route API id with the captured item.
 */
public final class BusRoutePredicate implements Predicate
{
  public final BusRouteItem routeItem;
  
  public BusRoutePredicate(BusRouteItem paramBusRouteItem)
  {
    routeItem = paramBusRouteItem;
  }
  
  public final Predicate and(Predicate predicate)
  {
    // The combinators use the j$ backport default implementations.
    return Predicate$_CC.$default$and(this, predicate);
  }
  
  public final Predicate negate()
  {
    return Predicate$_CC.$default$negate(this);
  }
  
  public final Predicate or(Predicate predicate)
  {
    return Predicate$_CC.$default$or(this, predicate);
  }
  
  @Override
  public final boolean test(Object paramObject)
  {
    // Throws ClassCastException for anything that is not a BusRouteItem.
    return BusData.isSameBusRouteApiId(routeItem, (BusRouteItem) paramObject);
  }
}
