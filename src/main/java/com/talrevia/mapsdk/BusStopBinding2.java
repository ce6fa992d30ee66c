/*
 * Abstract data binding for a layout with a text view and a recycler view, holding bindable values
 * for a view model, a contact listener, station items, a bus stop, a distance and a flag, which a
 * subclass updates through the abstract setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.interfaces.SubwayStationContactListener;

public abstract class BusStopBinding2 extends ViewDataBinding {
  public static final int ZERO_VALUE = 0;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public MiniViewModel mViewModel;

  @Bindable
  public SubwayStationContactListener mContactListener;

  @Bindable
  public List<SubwayStationInfo> mItems;

  @Bindable
  public BusStopItem mBusStop;

  @Bindable
  public Double mDistance;

  @Bindable
  public Boolean mFlag;

  public BusStopBinding2(DataBindingComponent _bindingComponent, View _root,
      TextView textView, RecyclerView recyclerView) {
    // The 1 passed to ViewDataBinding is the number of observable local fields this binding
    // tracks.
    super((Object) _bindingComponent, _root, 1);
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  /**
   * Each setter here accepts null, as its annotation states, so the subclass must handle a missing
   * value.
   */
  public abstract void setDistance(@Nullable Double distance);

  public abstract void setBusStop(@Nullable BusStopItem busStop);

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setItems(@Nullable List<SubwayStationInfo> items);

  public abstract void setContactListener(@Nullable SubwayStationContactListener contactListener);

  public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
