/*
 * Declares the data-binding contract for the near-search result layout: public references to its
 * id'd views, observable variable fields with getters, and abstract setters for a subclass to
 * fill. The static inflate and bind methods produce instances tied to
 * R.layout.fragment_near_search_result, either by inflating that layout or by wrapping an existing
 * view.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * The view fields are final and are set once in the constructor, from views the caller has already
 * found.
 */
public abstract class FragmentNearSearchResultBinding extends ViewDataBinding {


    // views
    @NonNull
    public final galtaren.smarterbus.ui.view.SelectableLayout aroundMap;
    @NonNull
    public final galtaren.smarterbus.ui.view.SelectableLayout aroundMyLocation;
    @NonNull
    public final android.widget.ImageView listIcon;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final galtaren.smarterbus.ui.view.LocationButton locationButton;
    @NonNull
    public final android.widget.ImageView mapIcon;
    @NonNull
    public final android.widget.FrameLayout mapLayout;
    @NonNull
    public final android.widget.FrameLayout progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.Spinner sortTypeSpinner;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected galtaren.smarterbus.viewmodel.NearSearchResultViewModel mViewModel;
    /**
     * The Bindable fields are null until their setter runs; Boolean and Integer are boxed, so null
     * is a possible value.
     */
    @Bindable
    protected com.talsalio.mini.MiniViewModel mVm;
    @Bindable
    protected java.lang.Boolean mSearchAroundMyLocation;
    @Bindable
    protected java.lang.Integer mItemCount;
    @Bindable
    protected galtaren.smarterbus.data.nearsearch.Place mPlace;
    @Bindable
    protected galtaren.smarterbus.data.Location mUserLocation;

    /**
     * Each getter returns the last value given to its setter, with no copying or defaulting.
     */
    public galtaren.smarterbus.viewmodel.NearSearchResultViewModel getViewModel() {
        return mViewModel;
    }
    public com.talsalio.mini.MiniViewModel getVm() {
        return mVm;
    }
    public java.lang.Boolean getSearchAroundMyLocation() {
        return mSearchAroundMyLocation;
    }
    public java.lang.Integer getItemCount() {
        return mItemCount;
    }
    public galtaren.smarterbus.data.nearsearch.Place getPlace() {
        return mPlace;
    }
    public galtaren.smarterbus.data.Location getUserLocation() {
        return mUserLocation;
    }

    /**
     * The subclass decides how each new value is stored and when the layout rebinds.
     */
    public abstract void setViewModel(@Nullable galtaren.smarterbus.viewmodel.NearSearchResultViewModel viewModel);
    public abstract void setVm(@Nullable com.talsalio.mini.MiniViewModel vm);
    public abstract void setSearchAroundMyLocation(@Nullable java.lang.Boolean searchAroundMyLocation);
    public abstract void setItemCount(@Nullable java.lang.Integer itemCount);
    public abstract void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place place);
    public abstract void setUserLocation(@Nullable galtaren.smarterbus.data.Location userLocation);

    /**
     * The views must be passed in this exact order, matching the parameter list; _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    protected FragmentNearSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , galtaren.smarterbus.ui.view.SelectableLayout aroundMap
        , galtaren.smarterbus.ui.view.SelectableLayout aroundMyLocation
        , android.widget.ImageView listIcon
        , android.widget.LinearLayout listLayout
        , galtaren.smarterbus.ui.view.LocationButton locationButton
        , android.widget.ImageView mapIcon
        , android.widget.FrameLayout mapLayout
        , android.widget.FrameLayout progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView search
        , android.widget.Spinner sortTypeSpinner
        , android.widget.TextView title
    ) {
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aroundMap = aroundMap;
        this.aroundMyLocation = aroundMyLocation;
        this.listIcon = listIcon;
        this.listLayout = listLayout;
        this.locationButton = locationButton;
        this.mapIcon = mapIcon;
        this.mapLayout = mapLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.search = search;
        this.sortTypeSpinner = sortTypeSpinner;
        this.title = title;
    }
    @NonNull
    public static FragmentNearSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // the result is cast to this abstract type.
        return (FragmentNearSearchResultBinding)androidx.databinding.ViewDataBinding.<FragmentNearSearchResultBinding>inflateInternal(inflater, R.layout.fragment_near_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNearSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the single-inflater overload.
        return (FragmentNearSearchResultBinding)androidx.databinding.ViewDataBinding.<FragmentNearSearchResultBinding>inflateInternal(inflater, R.layout.fragment_near_search_result, null, false, component);
    }
    public static FragmentNearSearchResultBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearSearchResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the base class can check that the view belongs to this layout.
        return (FragmentNearSearchResultBinding)bind(component, view, R.layout.fragment_near_search_result);
    }
}
