/*
 * Mutable holder with one public field of type RouteListHolder.
 */
package com.talrevia.mapsdk;

public final class ServiceConfigHolder {
    public RouteListHolder config;
}
