/*
 * Abstract data binding for a layout with back, icon and map images, a result RecyclerView, a sort
 * Spinner, a title and two SelectableLayouts. Its views are exposed as final fields. It also
 * declares setters for six bindable variables: the view model, lifecycle owner, mini view model,
 * result location, place and GPS flag. Concrete subclasses implement those setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;

import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel;
import galtaren.smarterbus.ui.view.LocationButton;
import galtaren.smarterbus.ui.view.SelectableLayout;

public abstract class NearbySearchResultBinding extends ViewDataBinding {
    @Bindable
    public NearbySearchResultViewModel mViewModel;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ImageView imageViewMap;
    @NonNull
    public final LinearLayout linearLayoutContent;
    /**
     * Being a boxed Boolean, it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mGpsOk;
    @Bindable
    public Place mPlace;
    @Bindable
    public DoppelLatLng mResult;
    @Bindable
    public LifecycleOwner mViewLifecycleOwner;
    @Bindable
    public MiniViewModel mVmMini;
    @NonNull
    public final LocationButton locationButton;
    @NonNull
    public final FrameLayout frameLayoutBottom;
    @NonNull
    public final FrameLayout frameLayoutTop;
    @NonNull
    public final RecyclerView recyclerViewResults;
    @NonNull
    public final SelectableLayout selectableLayoutEnd;
    @NonNull
    public final SelectableLayout selectableLayoutStart;
    @NonNull
    public final Spinner spinnerSort;
    @NonNull
    public final TextView textViewTitle;

    public NearbySearchResultBinding(DataBindingComponent _bindingComponent, View _root, SelectableLayout selectableLayoutStart, SelectableLayout selectableLayoutEnd, ImageView imageViewBack, LinearLayout linearLayoutContent, LocationButton locationButton, ImageView imageViewMap, FrameLayout frameLayoutTop, RecyclerView recyclerViewResults, FrameLayout frameLayoutBottom, ImageView imageViewIcon, Spinner spinnerSort, TextView textViewTitle) {
        // The 1 passed to ViewDataBinding is the count of locally observed fields, so this binding
        // tracks one observable field.
        super((Object) _bindingComponent, _root, 1);
        // Subclasses must pass views in the parameter order, which differs from the order the
        // fields are declared in above.
        this.selectableLayoutStart = selectableLayoutStart;
        this.selectableLayoutEnd = selectableLayoutEnd;
        this.imageViewBack = imageViewBack;
        this.linearLayoutContent = linearLayoutContent;
        this.locationButton = locationButton;
        this.imageViewMap = imageViewMap;
        this.frameLayoutTop = frameLayoutTop;
        this.recyclerViewResults = recyclerViewResults;
        this.frameLayoutBottom = frameLayoutBottom;
        this.imageViewIcon = imageViewIcon;
        this.spinnerSort = spinnerSort;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(@Nullable NearbySearchResultViewModel nearbySearchResultViewModel);

    public abstract void setViewLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

    public abstract void setVmMini(@Nullable MiniViewModel miniViewModel);

    public abstract void setResult(@Nullable DoppelLatLng doppelLatLng);

    public abstract void setPlace(@Nullable Place place);

    public abstract void setGpsOk(@Nullable Boolean bool);
}
