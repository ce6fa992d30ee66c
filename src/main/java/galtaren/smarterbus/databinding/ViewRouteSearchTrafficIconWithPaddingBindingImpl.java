/*
 * Implements the padded traffic-icon binding as a root FrameLayout around an included traffic-icon
 * layout, passing its SubPath on to that inner binding. Setters and invalidateAll record dirty
 * bits under the object lock and ask for a rebind. executeBindings then takes and clears those
 * bits, forwards subPath to the child when needed and runs the child's pending bindings in the
 * same pass. Invalidation, pending checks and the lifecycle owner are all passed through to the
 * child so both bindings stay in step.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public class ViewRouteSearchTrafficIconWithPaddingBindingImpl extends ViewRouteSearchTrafficIconWithPaddingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, which includes the traffic-icon layout whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_route_search_traffic_icon"},
            new int[] {1},
            new int[] {galtaren.smarterbus.R.layout.view_route_search_traffic_icon});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final galtaren.smarterbus.databinding.ViewRouteSearchTrafficIconBinding mboundView1;

    public ViewRouteSearchTrafficIconWithPaddingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 2-element array matching the slots
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRouteSearchTrafficIconWithPaddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.frameLayout.setTag(null);
        this.mboundView1 = (galtaren.smarterbus.databinding.ViewRouteSearchTrafficIconBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Forces the first pass to push subPath to the child even if setSubPath is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and replaces any other bits; executeBindings tests
                // 0x3, so it still forwards subPath.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are recomputed in the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts as pending, since executeBindings runs the child's bindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the id setSubPath reports to notifyPropertyChanged; any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with a ClassCastException.
        if (77 == variableId) {
            setSubPath((SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubPath(@Nullable SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            // Bit 0x1 marks subPath dirty; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this line sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubPath subPath = mSubPath;
        // 0x3 covers a subPath change (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setSubPath(subPath);
        }
        // Runs the child's bindings now so its views update in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subPath
        flag 1 (0x2L): null
    flag mapping end*/
}
