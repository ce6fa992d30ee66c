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
        // Paging is skipped while a search is pending, so no second request starts for the same
        // page.
        if (!fragment.pendingSearch) {
            final NearbySearchResultViewModel viewModel = fragment.getViewModel();

            // A valid result stops paging; paging continues only when more results exist and a
            // previous search is recorded.
            if (viewModel.hasValidResult) {
                // Do nothing
            } else if (viewModel.hasMoreResults) {
                // Load the next page of results
                final NearbySearchResultViewModel.RecentSearchParam searchParam = viewModel.recentSearchParam;
                if (searchParam != null) {
                    // The offset moves before the call. Example: a start of 20 becomes 40, and
                    // search is asked for position 40.
                    viewModel.startPosition += 20;
                    viewModel.search(
                            searchParam.query,
                            searchParam.latitude,
                            searchParam.longitude,
                            searchParam.sortType,
                            viewModel.startPosition);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
