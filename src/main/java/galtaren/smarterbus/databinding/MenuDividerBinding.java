/*
 * Abstract binding for the menu_divider layout. It exposes the layout's menuRow LinearLayout and
 * static helpers that inflate the layout or bind a view that is already inflated.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MenuDividerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout menuRow;

    protected MenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout menuRow) {
        super(_bindingComponent, _root, _localFieldCount);
        // menuRow is fixed at construction from the view the subclass found while mapping.
        this.menuRow = menuRow;
    }

    //region Static Util Methods
    @NonNull
    public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads pass DataBindingUtil's default component; with attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MenuDividerBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.menu_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is left detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<MenuDividerBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.menu_divider, null, false, bindingComponent);
    }
    @NonNull
    public static MenuDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as the menu_divider layout and casts the result to this type.
        return (MenuDividerBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.menu_divider);
    }
    //endregion
}
