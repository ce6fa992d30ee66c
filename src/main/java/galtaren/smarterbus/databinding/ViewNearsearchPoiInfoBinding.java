/*
 * Declares the binding surface for a nearby-search point-of-interest row: two text views plus five
 * bindable values (vm, poi, selectedStop, distance, showDistance). Setters are abstract and left
 * to a subclass, while getters return the stored protected fields. The static inflate and bind
 * methods all resolve to view_nearsearch_poi_info and return the concrete binding as this type.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class ViewNearsearchPoiInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView poiName;
    @NonNull
    public final android.widget.TextView typeName;
    // variables
    @Bindable
    protected MiniViewModel mVm;
    @Bindable
    protected galtaren.smarterbus.data.toast.Poi mPoi;
    @Bindable
    protected galtaren.smarterbus.data.item.BusStopItem mSelectedStop;
    @Bindable
    protected java.lang.Double mDistance;
    @Bindable
    protected java.lang.Boolean mShowDistance;

    /**
     * The local field count comes from the subclass and is passed unchanged to ViewDataBinding.
     */
    protected ViewNearsearchPoiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView poiName
        , android.widget.TextView typeName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiName = poiName;
        this.typeName = typeName;
    }
    /**
     * Implementations are expected to store the value and schedule a rebind; this class only
     * declares them.
     */
    public abstract void setVm(@Nullable MiniViewModel Vm);
    @Nullable
    public MiniViewModel getVm() {
        return mVm;
    }
    public abstract void setPoi(@Nullable galtaren.smarterbus.data.toast.Poi Poi);
    @Nullable
    public galtaren.smarterbus.data.toast.Poi getPoi() {
        return mPoi;
    }
    public abstract void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop);
    @Nullable
    public galtaren.smarterbus.data.item.BusStopItem getSelectedStop() {
        return mSelectedStop;
    }
    public abstract void setDistance(@Nullable java.lang.Double Distance);
    @Nullable
    public java.lang.Double getDistance() {
        return mDistance;
    }
    public abstract void setShowDistance(@Nullable java.lang.Boolean ShowDistance);
    @Nullable
    public java.lang.Boolean getShowDistance() {
        return mShowDistance;
    }

    @NonNull
    public static ViewNearsearchPoiInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingUtil component is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchPoiInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The parent is used for layout parameters, and the view is attached only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ViewNearsearchPoiInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_poi_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewNearsearchPoiInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchPoiInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ViewNearsearchPoiInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_poi_info, null, false, component);
    }
    @NonNull
    public static ViewNearsearchPoiInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchPoiInfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must come from view_nearsearch_poi_info; the result is cast to this abstract
        // type.
        return (ViewNearsearchPoiInfoBinding)bind(component, view, R.layout.view_nearsearch_poi_info);
    }
}
