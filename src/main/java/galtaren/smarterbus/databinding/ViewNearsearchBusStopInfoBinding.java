/*
 * Declares the bus-stop info row's binding: six bindable inputs stored in protected fields, the
 * stopName and typeName views, and static factories that inflate or bind
 * view_nearsearch_bus_stop_info. A concrete subclass implements the setters that fill these
 * fields. Each getter returns the last value set, or null if none has been set.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public abstract class ViewNearsearchBusStopInfoBinding extends ViewDataBinding {

    // modifiable
    @Bindable
    @Nullable
    protected BusStopItem mSelectedStop;
    // modifiable
    @Bindable
    @Nullable
    protected Boolean mShowDistance;
    // modifiable
    @Bindable
    @Nullable
    protected BusStopItem mStop;
    // modifiable
    @Bindable
    @Nullable
    protected Double mDistance;
    // modifiable
    @Bindable
    @Nullable
    protected MiniViewModel mVm;
    // modifiable
    @Bindable
    @Nullable
    protected Data mData;

    @NonNull
    public final TextView stopName;
    @NonNull
    public final TextView typeName;

    /**
     * The local field count goes straight to the parent. The two TextViews are supplied by the
     * subclass once it has mapped the layout's views.
     */
    protected ViewNearsearchBusStopInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView stopName, @NonNull TextView typeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.stopName = stopName;
        this.typeName = typeName;
    }

    /**
     * The getters below return exactly the fields these subclass setters write.
     */
    public abstract void setSelectedStop(@Nullable BusStopItem SelectedStop);

    public abstract void setShowDistance(@Nullable Boolean ShowDistance);

    public abstract void setStop(@Nullable BusStopItem Stop);

    public abstract void setDistance(@Nullable Double Distance);

    public abstract void setVm(@Nullable MiniViewModel Vm);

    public abstract void setData(@Nullable Data Data);


    @Nullable
    public MiniViewModel getVm() {
        return mVm;
    }



    @Nullable
    public Data getData() {
        return mData;
    }



    @Nullable
    public BusStopItem getStop() {
        return mStop;
    }



    @Nullable
    public BusStopItem getSelectedStop() {
        return mSelectedStop;
    }



    @Nullable
    public Double getDistance() {
        return mDistance;
    }



    @Nullable
    public Boolean getShowDistance() {
        return mShowDistance;
    }


    @NonNull
    public static ViewNearsearchBusStopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument delegate using DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchBusStopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal always inflates this one layout. The cast throws ClassCastException if
        // that layout's binding is of a different class.
        return (ViewNearsearchBusStopInfoBinding)inflateInternal(inflater, R.layout.view_nearsearch_bus_stop_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNearsearchBusStopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchBusStopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the new view stays detached until the caller adds
        // it somewhere.
        return (ViewNearsearchBusStopInfoBinding)inflateInternal(inflater, R.layout.view_nearsearch_bus_stop_info, null, false, bindingComponent);
    }
    @NonNull
    public static ViewNearsearchBusStopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchBusStopInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind reuses an already inflated view, which must be the root of this layout.
        return (ViewNearsearchBusStopInfoBinding)bind(bindingComponent, view, R.layout.view_nearsearch_bus_stop_info);
    }
}
