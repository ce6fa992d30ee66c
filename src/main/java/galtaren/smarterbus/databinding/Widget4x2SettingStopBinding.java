/*
 * Declares the binding for the widget4x2_setting_stop layout. It exposes the list view and holds
 * the data and view-model variables, while a subclass supplies the setters that decide whether a
 * change schedules view updates. The static inflate and bind helpers inflate that layout or attach
 * to an existing view and return this type; the forms without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class Widget4x2SettingStopBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    protected Widget4x2SettingStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel v);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static Widget4x2SettingStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget4x2SettingStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Widget4x2SettingStopBinding>inflateInternal(inflater, R.layout.widget4x2_setting_stop, root, attachToRoot, component);
    }
    @NonNull
    public static Widget4x2SettingStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget4x2SettingStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Widget4x2SettingStopBinding>inflateInternal(inflater, R.layout.widget4x2_setting_stop, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated; the cast relies on that view coming from the
     * widget4x2_setting_stop layout.
     */
    public static Widget4x2SettingStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Widget4x2SettingStopBinding bind(@NonNull View view, @Nullable Object component) {
        return (Widget4x2SettingStopBinding)bind(component, view, R.layout.widget4x2_setting_stop);
    }
}
