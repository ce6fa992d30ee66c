/*
 * Declares the binding for one row of the widget4x2_setting_stop_row layout. It exposes the bus
 * icon and the radio button, and it holds the data, stop item and view-model variables that the
 * subclass setters update. The static helpers inflate the layout or bind to an existing view; the
 * forms without a component use DataBindingUtil's default component.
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

import galtaren.smarterbus.R;

public abstract class Widget4x2SettingStopRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView busIcon;
    @NonNull
    public final android.widget.Button radio;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected galtaren.smarterbus.data.item.BusStopItem mItem;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    protected Widget4x2SettingStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView busIcon, android.widget.Button radio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busIcon = busIcon;
        this.radio = radio;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem item);
    @Nullable
    public galtaren.smarterbus.data.item.BusStopItem getItem() {
        return mItem;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel v);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static Widget4x2SettingStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget4x2SettingStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Widget4x2SettingStopRowBinding>inflateInternal(inflater, R.layout.widget4x2_setting_stop_row, root, attachToRoot, component);
    }
    @NonNull
    public static Widget4x2SettingStopRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget4x2SettingStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Widget4x2SettingStopRowBinding>inflateInternal(inflater, R.layout.widget4x2_setting_stop_row, null, false, component);
    }
    /**
     * Attaches to an already inflated row view; the cast relies on that view coming from
     * widget4x2_setting_stop_row.
     */
    public static Widget4x2SettingStopRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Widget4x2SettingStopRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (Widget4x2SettingStopRowBinding)bind(component, view, R.layout.widget4x2_setting_stop_row);
    }
}
