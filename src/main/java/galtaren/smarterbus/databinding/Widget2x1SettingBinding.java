/*
 * Declares the views and variables of the widget2x1_setting layout: a RecyclerView named listView
 * plus two bindable variables, a Data and a MiniViewModel. The setters are abstract, so a subclass
 * decides how each value reaches the views, while the getters only return the stored fields. The
 * static inflate and bind methods route through DataBindingUtil's default component, as in the
 * other bindings here.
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

public abstract class Widget2x1SettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    @Bindable
    protected Data mData;

    @Bindable
    protected MiniViewModel mV;

    protected Widget2x1SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    /**
     * Implementations store the value in mData; whether a rebind follows is left to them.
     */
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static Widget2x1SettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget2x1SettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Widget2x1SettingBinding>inflateInternal(inflater, R.layout.widget2x1_setting, root, attachToRoot, component);
    }
    @NonNull
    public static Widget2x1SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget2x1SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Widget2x1SettingBinding>inflateInternal(inflater, R.layout.widget2x1_setting, null, false, component);
    }
    public static Widget2x1SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Widget2x1SettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (Widget2x1SettingBinding)bind(component, view, R.layout.widget2x1_setting);
    }
}
