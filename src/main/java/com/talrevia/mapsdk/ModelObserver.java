/*
 * Lifecycle Observer tied to a view model. Each changed value is cast to NavigationResult, which
 * throws ClassCastException for any other type, and the view model reference is then checked.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.Observer;

import com.talsalio.mini.MiniViewModel;

public final class ModelObserver
  implements Observer
{
  public final MiniViewModel viewModel;
  
  public ModelObserver(MiniViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    NavigationResult result = (NavigationResult) value;
    // Fails when the view model is missing
    viewModel.getClass();
  }
}
