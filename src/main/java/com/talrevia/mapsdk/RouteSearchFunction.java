/*
 * Function that takes a two-element array, a DoppelLatLng location and an optional name. It starts
 * a transportation route search to that point through the fragment's lazily created route search
 * binder. When the first element is not a location it searches nothing and returns null; after a
 * search it returns Unit.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.belmeto.android.common.map.entity.DoppelLatLng;

import java.util.List;

import kotlin.Unit;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.presentation.routesearch.RouteSearchType;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class RouteSearchFunction
implements Function {
    public final NearbySearchFragment fragment;

    public RouteSearchFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override
    public final Object apply(Object object) {
        Object[] values = (Object[])object;
        List<ListItem<Radius>> list = NearbySearchFragment.RADIUS_ITEMS;
        Object first = values[0];
        DoppelLatLng latLng = first instanceof DoppelLatLng ? (DoppelLatLng)first : null;
        if (latLng == null) {
            return null;
        }
        Object second = values[1];
        // A second value that is not a String becomes a null name, and the search still runs.
        String name = second instanceof String ? (String)second : null;
        this.fragment.routeSearchBinderLazy.getValue().findRoute(RouteSearchType.TRANSPORTATION, new RouteInfo(null, null, null, name, Double.valueOf(latLng.getLatitude()), Double.valueOf(latLng.getLongitude())));
        return Unit.INSTANCE;
    }
}
