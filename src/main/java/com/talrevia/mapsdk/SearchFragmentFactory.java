/*
 * Callable that creates a new SearchFragment on every call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.search.SearchFragment;

public final class SearchFragmentFactory implements Callable {
  @Override
  public final Object call() {
    return new SearchFragment();
  }
}
