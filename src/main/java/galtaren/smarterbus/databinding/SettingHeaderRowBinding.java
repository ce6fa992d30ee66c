/*
 * Declares the binding for the setting_header_row layout: it holds the bindable Data, SettingItem
 * and MiniViewModel fields, leaves their setters to a subclass and returns each field from its
 * getter. The inflate and bind factories all resolve that same layout resource through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

public abstract class SettingHeaderRowBinding extends ViewDataBinding {
    @Bindable
    protected Data mData;
    @Bindable
    protected SettingItem mItem;
    @Bindable
    protected MiniViewModel mV;

    /**
     * The local field count tells the base class how many observable fields the subclass watches.
     */
    protected SettingHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
    public static SettingHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingHeaderRowBinding>inflateInternal(inflater, R.layout.setting_header_row, root, attachToRoot, component);
    }
    @NonNull
    public static SettingHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingHeaderRowBinding>inflateInternal(inflater, R.layout.setting_header_row, null, false, component);
    }
    /**
     * Binds an already inflated view; the view is expected to come from setting_header_row.
     */
    public static SettingHeaderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for setting_header_row, and the result is cast to this
        // type.
        return (SettingHeaderRowBinding)bind(component, view, R.layout.setting_header_row);
    }
}
