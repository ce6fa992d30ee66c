/*
 * Abstract data-binding base for a nearby-stop view. Six bindable fields hold the data, distance,
 * place, start and end stops, and view model, and subclasses implement the setters that fill them.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;

public abstract class NearbyStopBinding extends ViewDataBinding {

  @Bindable public Data data;

  @Bindable public double distance;

  @Bindable
  public Place place;

  @Bindable
  public BusStopItem startStop;

  @Bindable public BusStopItem endStop;

  @Bindable
  public MiniViewModel viewModel;

  /**
   * localFieldCount is passed to ViewDataBinding and sets how many observable fields this binding
   * can track.
   */
  public NearbyStopBinding(Object bindingComponent,
      View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setData(@Nullable Data data);

  public abstract void setDistance(double distance);

  public abstract void setEndStop(@Nullable BusStopItem endStop);

  public abstract void setPlace(@Nullable Place place);

  public abstract void setStartStop(@Nullable BusStopItem startStop);

  public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
