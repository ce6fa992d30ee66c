/*
 * Function that takes the first element of its argument array, sets it as the fragment's
 * searchable and posts a badge count of 1.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import galtaren.smarterbus.interfaces.Searchable;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;

public final class SearchableSelectionFunction implements Function {
    public final NearbySearchResultFragment fragment;

    public SearchableSelectionFunction(NearbySearchResultFragment nearbySearchResultFragment) {
        this.fragment = nearbySearchResultFragment;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // A first element that is not a Searchable, null included, clears the selection by passing
        // null. An empty array throws.
        Object first = ((Object[]) input)[0];
        Searchable searchable = first instanceof Searchable ? (Searchable) first : null;
        NearbySearchResultFragment nearbySearchResultFragment = this.fragment;
        nearbySearchResultFragment.setSearchable(searchable);
        // postValue queues the update for the main thread, so apply may be called from a
        // background thread.
        nearbySearchResultFragment.getResultViewModel().getBadgeCountLive().postValue(1);
        return null;
    }
}
