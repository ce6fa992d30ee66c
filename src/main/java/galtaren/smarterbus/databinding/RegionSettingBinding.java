/*
 * Abstract binding for the region setting layout. It exposes one RecyclerView and keeps three
 * bindable values: a UIRegionSetting parent, a Data and a MiniViewModel. A subclass implements
 * their setters to record each change and refresh the views. The static inflate overloads create
 * the region_setting layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view tree that already exists. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UIRegionSetting;

public abstract class RegionSettingBinding extends ViewDataBinding {
    /**
     * The list is handed in by the subclass constructor and set once. No bindable value is written
     * to it in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected UIRegionSetting mParent;

    @Bindable
    protected Data mData;

    @Bindable
    protected MiniViewModel mV;

    protected RegionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The setters are abstract so the subclass can mark the change and schedule a rebind. The
     * getters return the stored field with no copy or default.
     */
    public abstract void setParent(@Nullable UIRegionSetting parent);

    @Nullable
    public UIRegionSetting getParent() {
        return mParent;
    }

    public abstract void setData(@Nullable Data data);

    @Nullable
    public Data getData() {
        return mData;
    }

    public abstract void setV(@Nullable MiniViewModel v);

    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

    @NonNull
    public static RegionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegionSettingBinding>inflateInternal(inflater, R.layout.region_setting, root, attachToRoot, component);
    }
    @NonNull
    public static RegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RegionSettingBinding>inflateInternal(inflater, R.layout.region_setting, null, false, component);
    }
    /**
     * Uses the view as it already stands rather than inflating a fresh copy of region_setting.
     */
    public static RegionSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegionSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegionSettingBinding)bind(component, view, R.layout.region_setting);
    }
}
