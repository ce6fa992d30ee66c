/*
 * Click listener that switches the search fragment's view model to route search, whichever view
 * was clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.domain.pref.entity.SearchType;
import galtaren.smarterbus.ui.search.SearchFragment;

public final class RouteSearchClickListener implements View.OnClickListener {
  public final SearchFragment fragment;

  public RouteSearchClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getSearchViewModel().selectSearchType(SearchType.ROUTE);
  }
}
