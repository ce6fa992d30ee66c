/*
 * Data-binding base for a bus stop search row. It holds the row's title and subtitle views and
 * five bindable values: bus stop, distance, favorite flag, searchable item and view model.
 * Generated subclasses implement the abstract setters that take these values.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.interfaces.Searchable;

public abstract class BusStopSearchBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Boxed, so null can mean the distance is not known yet.
     */
    @Bindable
    public Double distance;
    @Bindable
    public Boolean favorite;
    @Bindable
    public BusStopItem busStop;
    @Bindable
    public Searchable searchable;
    @Bindable
    public MiniViewModel viewModel;

    public BusStopSearchBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle) {
        // The cast selects the ViewDataBinding constructor taking Object, and 0 is the count of
        // locally observed fields, so this base observes none.
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Each setter is declared to accept null.
     */
    public abstract void setBusStop(@Nullable BusStopItem busStop);
    public abstract void setDistance(@Nullable Double distance);
    public abstract void setFavorite(@Nullable Boolean favorite);
    public abstract void setSearchable(@Nullable Searchable searchable);
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

}
