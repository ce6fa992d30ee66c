package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one POI row of the near-search list. It holds the bindable values that the
 * implementation renders.
 */
public abstract class RowNearSearchListPoiBinding extends ViewDataBinding {
    @Bindable
    protected double mDistance;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mVm;
    @Bindable
    protected galtaren.smarterbus.data.nearsearch.Place mPlace;
    @Bindable
    protected galtaren.smarterbus.data.toast.Poi mPoi;
    @Bindable
    protected galtaren.smarterbus.data.item.BusStopItem mSelectedStop;

    /**
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected RowNearSearchListPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDistance(double Distance);
    public double getDistance() {
        return mDistance;
    }
    public abstract void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm);
    public com.talsalio.mini.MiniViewModel getVm() {
        return mVm;
    }
    public abstract void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place);
    public galtaren.smarterbus.data.nearsearch.Place getPlace() {
        return mPlace;
    }
    public abstract void setPoi(@Nullable galtaren.smarterbus.data.toast.Poi Poi);
    public galtaren.smarterbus.data.toast.Poi getPoi() {
        return mPoi;
    }
    public abstract void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop);
    public galtaren.smarterbus.data.item.BusStopItem getSelectedStop() {
        return mSelectedStop;
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The root ViewGroup this View will be attached to.
     * @param attachToParent Whether to immediately attach View to the parent ViewGroup.
     *
     * @return an instance of RowNearSearchListPoiBinding for the View.
     */
    @NonNull
    public static RowNearSearchListPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a circular dependency between the support
     * library and the data binding generated class.
     */
    @Deprecated
    @NonNull
    public static RowNearSearchListPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id must stay row_near_search_list_poi, or the returned binding will not match
        // the views.
        return ViewDataBinding.<RowNearSearchListPoiBinding>inflateInternal(
                inflater, galtaren.smarterbus.R.layout.row_near_search_list_poi, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the View.
     *
     * @return an instance of RowNearSearchListPoiBinding for the View.
     */
    @NonNull
    public static RowNearSearchListPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowNearSearchListPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<RowNearSearchListPoiBinding>inflateInternal(
                inflater, galtaren.smarterbus.R.layout.row_near_search_list_poi, null, false, component);
    }

    /**
     * @param view The root View of the inflated layout.
     *
     * @return an instance of RowNearSearchListPoiBinding for the View.
     */
    @NonNull
    public static RowNearSearchListPoiBinding bind(@NonNull View view) {
        // The view must be the root of a row_near_search_list_poi layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowNearSearchListPoiBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowNearSearchListPoiBinding)bind(component, view, galtaren.smarterbus.R.layout.row_near_search_list_poi);
    }
}
