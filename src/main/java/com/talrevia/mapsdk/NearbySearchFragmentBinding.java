/*
 * Abstract data-binding base for the nearby search screen. It holds the layout's views as final
 * fields and declares the bindable variables a concrete binding receives through the abstract
 * setters: place, location, radius, bike flag, bus stop, both view models and the lifecycle owner.
 * The constructor hands the binding component and root view to ViewDataBinding and stores each
 * view argument in its field.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;
import com.google.android.material.tabs.TabLayout;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel;
import galtaren.smarterbus.ui.view.BikeToggleLayout;
import galtaren.smarterbus.ui.view.CategoryLayout;
import galtaren.smarterbus.ui.view.LocationButton;

public abstract class NearbySearchFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once from the constructor arguments and never changes
     * afterwards.
     */
    @NonNull
    public final BikeToggleLayout bikeToggle;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final CategoryLayout categoryLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LocationButton locationButton;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final FrameLayout frameContainerSecond;
    @NonNull
    public final FrameLayout frameContainerThird;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final FrameLayout frameContainerFourth;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The bindable variables start at Java defaults, null for objects and false for mBikeEnabled,
     * until a setter assigns them.
     */
    @Bindable
    public LifecycleOwner mLifecycleOwner;
    @Bindable
    public NearbySearchViewModel mNearbySearchViewModel;
    @Bindable
    public MiniViewModel mMiniViewModel;
    @Bindable
    public Place mPlace;
    @Bindable
    public DoppelLatLng mLatLng;
    @Bindable
    public ListItem<Radius> mRadius;
    @Bindable
    public boolean mBikeEnabled;
    @Bindable
    public BusStopItem mBusStop;

    public NearbySearchFragmentBinding(DataBindingComponent _bindingComponent, View _root, BikeToggleLayout bikeToggle,
            LinearLayout container, FrameLayout frameContainer, CategoryLayout categoryLayout, ImageView imageView,
            LocationButton locationButton, ImageView secondImageView, FrameLayout frameContainerSecond,
            FrameLayout frameContainerThird, RecyclerView resultList, FrameLayout frameContainerFourth,
            TabLayout tabLayout, ViewPager2 viewPager) {
        // The 2 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding can track for changes.
        super((Object) _bindingComponent, _root, 2);
        this.bikeToggle = bikeToggle;
        this.container = container;
        this.frameContainer = frameContainer;
        this.categoryLayout = categoryLayout;
        this.imageView = imageView;
        this.locationButton = locationButton;
        this.secondImageView = secondImageView;
        this.frameContainerSecond = frameContainerSecond;
        this.frameContainerThird = frameContainerThird;
        this.resultList = resultList;
        this.frameContainerFourth = frameContainerFourth;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract setters: the subclass decides how each value is stored and when the views are
     * rebound.
     */
    public abstract void setPlace(@Nullable Place place);

    public abstract void setLatLng(@Nullable DoppelLatLng latLng);

    public abstract void setBindingLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

    public abstract void setRadius(@Nullable ListItem<Radius> radius);

    /**
     * Takes a primitive boolean, so unlike the other setters it cannot be cleared with null.
     */
    public abstract void setBikeEnabled(boolean bikeEnabled);

    public abstract void setBusStop(@Nullable BusStopItem busStop);

    public abstract void setNearbySearchViewModel(@Nullable NearbySearchViewModel nearbySearchViewModel);

    public abstract void setMiniViewModel(@Nullable MiniViewModel miniViewModel);
}
