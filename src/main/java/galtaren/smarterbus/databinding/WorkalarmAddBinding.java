/*
 * Declares the binding for the workalarm_add layout. It exposes the included action bar's own
 * binding, a plain view and a list view, and it holds the data and view-model variables whose
 * setters a subclass provides. The static helpers inflate the layout or bind to an existing view
 * and return this type, using DataBindingUtil's default component when none is given.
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

public abstract class WorkalarmAddBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final IncludeActionbarBinding actionbarLayout;
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workAddList;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    protected WorkalarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeActionbarBinding actionbarLayout, View admixerLayout,
        androidx.recyclerview.widget.RecyclerView workAddList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.admixerLayout = admixerLayout;
        this.workAddList = workAddList;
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
    public static WorkalarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkalarmAddBinding>inflateInternal(inflater, R.layout.workalarm_add, root, attachToRoot, component);
    }
    @NonNull
    public static WorkalarmAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkalarmAddBinding>inflateInternal(inflater, R.layout.workalarm_add, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated; the cast relies on that view coming from the
     * workalarm_add layout.
     */
    public static WorkalarmAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkalarmAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkalarmAddBinding)bind(component, view, R.layout.workalarm_add);
    }
}
