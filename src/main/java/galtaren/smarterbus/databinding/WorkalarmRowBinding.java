/*
 * Declares the base binding for the workalarm_row layout. It has three bindable variables (a Data,
 * a WorkFavoriteItem and a MiniViewModel), one id-mapped FrameLayout exposed as iconImg, and
 * static factories that inflate the layout or bind an existing view. The setters are abstract. The
 * getters return the protected fields directly, which hold null until assigned. Factories without
 * a component argument forward to their siblings using DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public abstract class WorkalarmRowBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected Data mData;
    @Bindable
    protected WorkFavoriteItem mItem;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    public final android.widget.FrameLayout iconImg;
    /**
     * The local field count and component go straight to ViewDataBinding; iconImg is stored
     * without checks.
     */
    protected WorkalarmRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout iconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }

    public abstract void setItem(@Nullable WorkFavoriteItem Item);
    @Nullable
    public WorkFavoriteItem getItem() {
        return mItem;
    }

    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    /**
     * Inflates the workalarm_row layout and returns its binding.
     */
    @Nullable
    public static WorkalarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, parent, attachParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the workalarm_row layout and returns its binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object bindingComponent) {
        // Adds the inflated root to parent when attachParent is true. The result is cast to this
        // type.
        return ((WorkalarmRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.workalarm_row, parent, attachParent, bindingComponent));
    }
    /**
     * Inflates the workalarm_row layout and returns its binding.
     */
    @Nullable
    public static WorkalarmRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the workalarm_row layout and returns its binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // add it.
        return ((WorkalarmRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.workalarm_row, null, false, bindingComponent));
    }
    /**
     * This method receives the specified view to generate a specific binding.
     */
    @Nullable
    public static WorkalarmRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified view to generate a specific binding.
     */
    @Nullable
    @Deprecated
    public static WorkalarmRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited static ViewDataBinding.bind with the workalarm_row layout id. The
        // view should be that layout's root.
        return (WorkalarmRowBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.workalarm_row);
    }
}
