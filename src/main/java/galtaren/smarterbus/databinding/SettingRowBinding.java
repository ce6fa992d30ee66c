/*
 * Declares the binding for the setting_row layout with bindable Data, SettingItem and
 * MiniViewModel fields; a subclass supplies the setters and the getters return the stored fields.
 * All inflate and bind factories resolve R.layout.setting_row through ViewDataBinding, falling
 * back to DataBindingUtil's default component.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SettingItem;

public abstract class SettingRowBinding extends ViewDataBinding {
    @Bindable
    protected Data mData;
    @Bindable
    protected SettingItem mItem;
    @Bindable
    protected MiniViewModel mV;

    /**
     * The local field count tells the base class how many observable fields the subclass watches.
     */
    protected SettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable SettingItem Item);
    @Nullable
    public SettingItem getItem() {
        return mItem;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingRowBinding>inflateInternal(inflater, R.layout.setting_row, root, attachToRoot, component);
    }
    @NonNull
    public static SettingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingRowBinding>inflateInternal(inflater, R.layout.setting_row, null, false, component);
    }
    /**
     * Binds an already inflated view, expected to come from setting_row.
     */
    public static SettingRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for setting_row, and the result is cast to this type.
        return (SettingRowBinding)bind(component, view, R.layout.setting_row);
    }
}
