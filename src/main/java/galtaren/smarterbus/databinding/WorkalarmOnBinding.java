/*
 * Declares the views and bindable variables for R.layout.workalarm_on: the LinearLayouts indicator
 * and nativeAd, a ViewPager and a title TextView, plus mData and mV. Setters for both variables
 * are left to a subclass. Every static inflate and bind overload routes to ViewDataBinding with
 * that layout id, using DataBindingUtil's default component when none is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class WorkalarmOnBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.LinearLayout indicator;
        @NonNull
    public final android.widget.LinearLayout nativeAd;
        @NonNull
    public final androidx.viewpager.widget.ViewPager workAlarmList;
        @NonNull
    public final TextView workAlarmTitle;
    /**
     * Plain fields; whether assigning them triggers a rebind is up to the subclass setters.
     */
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;
/**
 * Stores the views as given; _localFieldCount goes to the base class for its observed-field
 * bookkeeping.
 */
protected WorkalarmOnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout indicator
        , android.widget.LinearLayout nativeAd
        , androidx.viewpager.widget.ViewPager workAlarmList
        , TextView workAlarmTitle
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.nativeAd = nativeAd;
    this.workAlarmList = workAlarmList;
    this.workAlarmTitle = workAlarmTitle;
}

    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static WorkalarmOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<WorkalarmOnBinding>inflateInternal(inflater, R.layout.workalarm_on, root, attachToRoot, component);
    }
    @NonNull
    public static WorkalarmOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<WorkalarmOnBinding>inflateInternal(inflater, R.layout.workalarm_on, null, false, component);
    }
    public static WorkalarmOnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkalarmOnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from R.layout.workalarm_on.
        return (WorkalarmOnBinding)bind(component, view, R.layout.workalarm_on);
    }
}
