/*
 * Declares the bindable inputs of a single-select list row, a selection flag and a label, along
 * with static factories that inflate or bind row_single_select_list and return this type. The
 * concrete subclass supplies the setters that push these values into views.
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

public abstract class RowSingleSelectListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected String mText;

    // methods
    protected RowSingleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public String getText() {
        return mText;
    }

    // setters
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    public abstract void setText(@Nullable String Text);

    @NonNull
    public static RowSingleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each convenience overload forwards with DataBindingUtil's default component, and the
        // deprecated overload that takes the component does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSingleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this type.
        return (RowSingleSelectListBinding)inflateInternal(inflater, R.layout.row_single_select_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowSingleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSingleSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached.
        return (RowSingleSelectListBinding)inflateInternal(inflater, R.layout.row_single_select_list, null, false, component);
    }
    @NonNull
    public static RowSingleSelectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSingleSelectListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // row_single_select_list.
        return (RowSingleSelectListBinding)bind(component, view, R.layout.row_single_select_list);
    }
}
