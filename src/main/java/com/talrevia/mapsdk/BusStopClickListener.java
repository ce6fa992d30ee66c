/*
 * Switches the search fragment to bus-stop search when a view is clicked. The clicked view is
 * ignored, and the view model is fetched again on every click.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.domain.pref.entity.SearchType;
import galtaren.smarterbus.ui.search.SearchFragment;

public final class BusStopClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public BusStopClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getSearchViewModel().selectSearchType(SearchType.BUS_STOP);
    }
}
