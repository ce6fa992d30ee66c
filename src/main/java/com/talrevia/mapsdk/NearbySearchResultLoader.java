/*
 * Requests the next page of nearby results when invoked. Nothing happens while a search is
 * pending, or when the view model already holds a valid result. Nothing happens either when it
 * reports no more results, or when no recent search parameter is stored.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel;

public final class NearbySearchResultLoader implements Function0<Unit> {
    public final NearbySearchResultFragment fragment;

    public NearbySearchResultLoader(NearbySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (!fragment.getPendingSearch()) {
            final NearbySearchResultViewModel viewModel = fragment.getResultViewModel();

            if (viewModel.getHasValidResult()) {
                // Do nothing
            } else if (viewModel.getHasMoreResults()) {
                // Load the next page of results
                final NearbySearchResultViewModel.RecentSearchParam searchParam = viewModel.getRecentSearchParam();
                if (searchParam != null) {
                    // Advances the offset by 20 before searching. A start of 0 becomes 20, and
                    // that new value is the one passed to search.
                    viewModel.setStartPosition(viewModel.getStartPosition() + 20);
                    viewModel.search(
                            searchParam.getQuery(),
                            searchParam.getLatitude(),
                            searchParam.getLongitude(),
                            searchParam.getSortType(),
                            viewModel.getStartPosition());
                }
            }
        }
        // Returns Unit on every path, whether or not a search was started.
        return Unit.INSTANCE;
    }
}
