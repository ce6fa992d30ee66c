/*
 * Function given an array of values. It takes the first value as a Place, or as null when it is of
 * any other type, passes it to the fragment's selectPlace and returns Unit.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.Unit;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class PlaceSelectionFunction implements Function {
    public final NearbySearchFragment fragment;

    public PlaceSelectionFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override
    public final Object apply(Object input) {
        Object[] values = (Object[]) input;
        List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
        // An empty array throws ArrayIndexOutOfBoundsException here, and input that is not an
        // Object array fails at the cast above.
        Object first = values[0];
        // instanceof is false for null, so a null first value also selects null.
        Place place = first instanceof Place ? (Place) first : null;
        this.fragment.selectPlace(place);
        return Unit.INSTANCE;
    }
}
