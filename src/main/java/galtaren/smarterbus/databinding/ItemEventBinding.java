/*
 * Declares the binding type for the item_event layout: it holds the bindable EventItemVM, and a
 * concrete subclass applies it to the views through setVm. Every static factory ends in
 * inflateInternal or bind with R.layout.item_event and casts the result to this type.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class ItemEventBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected galtaren.smarterbus.ui.vms.items.EventItemVM mVm;

    /**
     * The local field count is handed to the base class, which tracks that many observed fields
     * for the subclass.
     */
    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable galtaren.smarterbus.ui.vms.items.EventItemVM Vm);
    @Nullable
    public galtaren.smarterbus.ui.vms.items.EventItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // their deprecated counterparts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached, so the caller must add the root view
        // to a container itself.
        return (ItemEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_event, null, false, bindingComponent);
    }
    @NonNull
    public static ItemEventBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEventBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view; the cast assumes that view came from item_event.
        return (ItemEventBinding)bind(bindingComponent, view, R.layout.item_event);
    }
}
