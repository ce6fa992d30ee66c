/*
 * Declares the public surface of the action bar binding: final references to the back button and
 * the title view, the bindable model field mV, and static factories that inflate or bind the
 * include_actionbar layout. Factories without a component argument forward to the overloads that
 * take one, passing the library's default component. Those overloads call the ViewDataBinding
 * helpers that build the concrete binding.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeActionbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton actionbarBack;
    @NonNull
    public final android.widget.TextView actionbarTitle;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * The subclass passes in the two views already cast from its bindings array, and the local
     * field count goes straight to ViewDataBinding.
     */
    protected IncludeActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton actionbarBack
        , android.widget.TextView actionbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.actionbarTitle = actionbarTitle;
    }
    /**
     * The concrete binding implements this: it stores the model and schedules a rebind that
     * refreshes the title.
     */
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    @NonNull
    public static IncludeActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, galtaren.smarterbus.R.layout.include_actionbar, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IncludeActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_actionbar and returns its binding. attachToRoot decides whether the
        // inflated view is added to root.
        return ViewDataBinding.<IncludeActionbarBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.include_actionbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, galtaren.smarterbus.R.layout.include_actionbar, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IncludeActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return ViewDataBinding.<IncludeActionbarBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.include_actionbar, null, false, component);
    }

    @NonNull
    public static IncludeActionbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static IncludeActionbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The view has to come from the
        // include_actionbar layout for the cast to hold.
        return (IncludeActionbarBinding)bind(component, view, galtaren.smarterbus.R.layout.include_actionbar);
    }
}
