/*
 * Declares the delete-confirmation dialog's binding, whose one bound variable is a
 * DeleteConfirmDialogVM kept in mVm. A subclass implements setVm; getVm returns mVm, which stays
 * null until a value is stored. The static inflate and bind overloads create or attach the binding
 * for R.layout.dialog_delete_confirm, forwarding to DataBindingUtil's default component when none
 * is given.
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
import galtaren.smarterbus.dialogs.DeleteConfirmDialogVM;

public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
    @Bindable
    protected DeleteConfirmDialogVM mVm;

    protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DeleteConfirmDialogVM vm);

    @Nullable
    public DeleteConfirmDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; a null root means no parent layout
        // parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<DialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_delete_confirm, null, false, component);
    }

    public static DialogDeleteConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_delete_confirm instead of inflating a
        // new one; the cast narrows the base class's result.
        return (DialogDeleteConfirmBinding)bind(component, view, R.layout.dialog_delete_confirm);
    }
}
