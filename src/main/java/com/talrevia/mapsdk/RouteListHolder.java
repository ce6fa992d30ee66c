/*
 * Mutable holder for a raw route list; routes stays null until assigned.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class RouteListHolder {

    public ArrayList routes;
}
