/*
 * Declares the binding type for the item_region_setting_city layout: it exposes the layout's
 * FrameLayout and holds three bindable variables, a LocalItem, an area id and a view model. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * getters return the stored fields, which stay null until set. Static factories inflate or bind
 * R.layout.item_region_setting_city, using DataBindingUtil's default component unless one is
 * passed in.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.LocalItem;

public abstract class ItemRegionSettingCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layout;

    // variables
    @Bindable
    protected LocalItem mItem;
    /**
     * A boxed Integer, so the area id can be null, which an int could not.
     */
    @Bindable
    protected Integer mAreaId;
    @Bindable
    protected MiniViewModel mVm;

    /**
     * The subclass resolves layout from the inflated view and passes it in; it is stored once as a
     * final field.
     */
    protected ItemRegionSettingCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    /**
     * Each abstract setter is implemented by the concrete binding, which stores the value in the
     * matching protected field read by the getters.
     */
    public abstract void setItem(@Nullable LocalItem Item);
    @Nullable
    public LocalItem getItem() {
        return mItem;
    }
    public abstract void setAreaId(@Nullable Integer areaId);
    @Nullable
    public Integer getAreaId() {
        return mAreaId;
    }
    public abstract void setVm(@Nullable MiniViewModel Vm);
    @Nullable
    public MiniViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRegionSettingCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRegionSettingCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root, but the binding object is returned, not
        // the root view.
        return (ItemRegionSettingCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_region_setting_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRegionSettingCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRegionSettingCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller places the root view.
        return (ItemRegionSettingCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_region_setting_city, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRegionSettingCityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRegionSettingCityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_region_setting_city.
        return (ItemRegionSettingCityBinding)bind(bindingComponent, view, R.layout.item_region_setting_city);
    }
}
