/*
 * Function that starts a transportation route search from a position given to a
 * NearbySearchFragment. It takes slot 0 of an Object array as a DoppelLatLng and slot 1 as an
 * optional name. From these it builds a RouteInfo of name, latitude and longitude, with its last
 * three values null, and hands it to the fragment's RouteSearchBinder. It returns Unit after the
 * search call, or null when slot 0 is not a position.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.belmeto.android.common.map.entity.DoppelLatLng;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.presentation.routesearch.RouteSearchType;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;
import galtaren.smarterbus.ui.util.RouteSearchBinder;

public final class NearbyRouteSearchFunction implements Function {
    public final NearbySearchFragment fragment;

    public NearbyRouteSearchFunction(NearbySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        // Input must be an Object array: anything else throws ClassCastException. An empty array
        // fails on slot 0, and a one-slot array holding a position fails on slot 1.
        Object[] array = (Object[]) input;
        List<ListItem<Radius>> list = NearbySearchFragment.RADIUS_ITEMS;
        Object element = array[0];
        DoppelLatLng position = (element instanceof DoppelLatLng) ? (DoppelLatLng) element : null;
        if (position == null) {
            return null;
        }
        Object nameObj = array[1];
        // A non-String in slot 1, null included, yields a null name rather than an exception.
        String name = (nameObj instanceof String) ? (String) nameObj : null;
        Lazy lazy = fragment.routeSearchBinderLazy;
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
