/*
 * Handles a nearby stop search result for the fragment as a Kotlin Function1. An empty result
 * clears the fragment's search markers. A success adds one bus-stop marker per place to both the
 * map and the marker list. Any other result type changes nothing, and Unit is returned in every
 * case.
 */
package com.talrevia.mapsdk;

import androidx.fragment.app.FragmentActivity;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvMarker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.map.MarkerTag;
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData;
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class NearbySearchResultHandler implements Function1 {

    public final NearbySearchFragment fragment;

    public NearbySearchResultHandler(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        NearbySearchResult nearbySearchResult = (NearbySearchResult) input;
        List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
        NearbySearchFragment nearbySearchFragment = this.fragment;
        // The list from getSearchMarkers is emptied after its markers are removed and grows on
        // success; a success doesn't clear earlier markers first, so repeated successes
        // accumulate.
        ArrayList<InvMarker> markers = nearbySearchFragment.getSearchMarkers();
        // An empty result names the searched radius in a toast and clears the stop search markers. The toast
        // is skipped when the fragment has no activity.
        if (nearbySearchResult instanceof NearbySearchResult.Empty) {
            FragmentActivity activity = nearbySearchFragment.getActivity();
            if (activity != null) {
                // For a searched radius of 500, the message starts with "반경 500m".
                AndroidExtensionsKt.showToast(activity, "반경 " + ((NearbySearchResult.Empty) nearbySearchResult).getSearchParams().getRadius() + "m 이내에 정류장이 없습니다.");
            }
            nearbySearchFragment.removeMarkers(markers);
            markers.clear();
        } else if (nearbySearchResult instanceof NearbySearchResult.Success) {
            for (Place place : ((NearbySearchResult.Success) nearbySearchResult).getPlaces()) {
                InvMarker invMarker = new InvMarker(new LatLng(place.getLatitude(), place.getLongitude()));
                // Each tag carries the bus category icon, the place itself and false, and z-index
                // 1 sets the marker's drawing order against the other map markers.
                invMarker.setTag(new MarkerTag(NearbySearchCategoryData.Companion.getBusCategory().getIcon(), place, false));
                invMarker.setZIndex(1);
                markers.add(invMarker);
                nearbySearchFragment.addMarker(invMarker, true);
            }
        }
        return Unit.INSTANCE;
    }
}
