/*
 * Declares the base binding for the workalarm_on_row layout. It has six bindable variables, three
 * id-mapped views exposed as public fields, and static factories that inflate the layout or bind
 * an existing view. The setters are abstract, so storing a value, flagging it and scheduling a
 * rebind are left to the subclass, as WorkalarmOnRowBindingImpl does. The getters just return the
 * protected fields, which hold null until assigned. Each factory without a component argument
 * forwards to its sibling with DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.utils.MyUtils;

public abstract class WorkalarmOnRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are written by the subclass setters and read by its executeBindings and click
     * handler.
     */
    @Bindable
    protected Data mData;
    @Bindable
    protected Context mContext;
    @Bindable
    protected WorkFavoriteItem mItem1;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;
    @Bindable
    protected MyUtils mUtil;
    @Bindable
    protected BusRouteItem mItem3;

    public final android.widget.FrameLayout iconImg;
    public final android.widget.LinearLayout linearlayout0;
    public final android.widget.LinearLayout linearlayout1;
    /**
     * The local field count and component go straight to ViewDataBinding;
     * WorkalarmOnRowBindingImpl passes 0 as the count. The three views are stored without checks.
     */
    protected WorkalarmOnRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout iconImg, android.widget.LinearLayout linearlayout0,
        android.widget.LinearLayout linearlayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.linearlayout0 = linearlayout0;
        this.linearlayout1 = linearlayout1;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }

    public abstract void setContext(@Nullable Context Context);
    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setItem1(@Nullable WorkFavoriteItem Item1);
    @Nullable
    public WorkFavoriteItem getItem1() {
        return mItem1;
    }

    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    public abstract void setUtil(@Nullable MyUtils Util);
    @Nullable
    public MyUtils getUtil() {
        return mUtil;
    }

    public abstract void setItem3(@Nullable BusRouteItem Item3);
    @Nullable
    public BusRouteItem getItem3() {
        return mItem3;
    }

    /**
     * Inflates the workalarm_on_row layout and returns its binding.
     */
    @Nullable
    public static WorkalarmOnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, parent, attachParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the workalarm_on_row layout and returns its binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmOnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object bindingComponent) {
        // With attachParent true the inflated root is added to parent, as with
        // LayoutInflater.inflate. The result is cast to this type.
        return ((WorkalarmOnRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.workalarm_on_row, parent, attachParent, bindingComponent));
    }
    /**
     * Inflates the workalarm_on_row layout and returns its binding.
     */
    @Nullable
    public static WorkalarmOnRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the workalarm_on_row layout and returns its binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmOnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view hierarchy.
        return ((WorkalarmOnRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.workalarm_on_row, null, false, bindingComponent));
    }
    /**
     * This method receives the specified view to generate a specific binding.
     */
    @Nullable
    public static WorkalarmOnRowBinding bind(@NonNull View view) {
        // Same default-component forwarding as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified view to generate a specific binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmOnRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited static ViewDataBinding.bind with this layout's id. The view should be
        // the root of a workalarm_on_row layout.
        return (WorkalarmOnRowBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.workalarm_on_row);
    }
}
