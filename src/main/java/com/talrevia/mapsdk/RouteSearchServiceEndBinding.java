/*
 * Holds the three views of the route-search service-end dialog layout and runs a data binding with
 * no expressions to evaluate. bindView maps the inflated tree into four slots and takes slot 2 as
 * the button and slots 1 and 3 as the two texts. It then clears the root's tag, registers the
 * binding on the root and schedules a first rebind. The only state is mDirtyFlags: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it is non-zero,
 * each under the instance lock.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_route_search_service_end (belmeto common library layout): the button and the
 * two texts; it has no variables.
 */
public class RouteSearchServiceEndBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Non-zero means a rebind is pending; every read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public RouteSearchServiceEndBinding(@Nullable DataBindingComponent component, View root, MaterialButton button,
            TextView firstTextView, TextView secondTextView) {
        super(component, root, 0);
        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds nothing, so executing only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * What the belmeto common mapper does for dialog_route_search_service_end: collects the views,
     * clears the layout tag of the root and binds.
     */
    public static RouteSearchServiceEndBinding bindView(DataBindingComponent component, View view) {
        Object[] bindings = mapBindings(component, view, 4, null, sViewsWithIds);
        RouteSearchServiceEndBinding binding = new RouteSearchServiceEndBinding(component, view,
                (MaterialButton) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Set to all bits so the binding counts as pending from the moment it exists;
        // invalidateAll then replaces the value with 1.
        binding.mDirtyFlags = -1L;
        view.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
