/*
 * Function that starts a transportation route search for a position picked in a
 * NearbySearchResultFragment. Slot 0 of the input array must be a DoppelLatLng, otherwise the
 * result is null. Slot 1 supplies the name, and the RouteInfo carries name, latitude, longitude
 * and three nulls.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.belmeto.android.common.map.entity.DoppelLatLng;

import kotlin.Lazy;
import kotlin.Unit;

import galtaren.smarterbus.presentation.routesearch.RouteSearchType;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;
import galtaren.smarterbus.ui.util.RouteSearchBinder;

public final class NearbySearchResultRouteFunction implements Function {
    public final NearbySearchResultFragment fragment;

    public NearbySearchResultRouteFunction(NearbySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        Object[] array = (Object[]) input;
        Object element = array[0];
        DoppelLatLng position = (element instanceof DoppelLatLng) ? (DoppelLatLng) element : null;
        if (position == null) {
            return null;
        }
        Object nameObj = array[1];
        // Any non-String in slot 1, null included, yields a null name. Slot 1 must still exist
        // once slot 0 holds a position.
        String name = (nameObj instanceof String) ? (String) nameObj : null;
        Lazy lazy = fragment.routeSearchBinderLazy;
        // Kotlin's Lazy creates the binder on the first getValue and returns that same binder on
        // later calls.
        RouteSearchBinder routeSearchBinder = (RouteSearchBinder) lazy.getValue();
        RouteSearchType type = RouteSearchType.TRANSPORTATION;
        RouteInfo routeInfo = new RouteInfo(
                name,
                Double.valueOf(position.getLatitude()),
                Double.valueOf(position.getLongitude()),
                null, null, null);
        routeSearchBinder.findRoute(type, routeInfo);
        return Unit.INSTANCE;
    }
}
