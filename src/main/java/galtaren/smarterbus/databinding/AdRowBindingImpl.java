/*
 * Finds the two ad_row views and accepts the Data and MiniViewModel variables by numeric id. It
 * stores them without pushing anything into the views. The id table gives the ad container slot 1,
 * while the root RelativeLayout fills slot 0 and becomes admixerLayout. A dirty-flag word, read
 * and written under the binding's lock, is set by invalidateAll and cleared by executeBindings,
 * which makes no view updates.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class AdRowBindingImpl extends AdRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad container has an id entry. The root takes slot 0, so mapBindings needs 2
        // slots.
        sViewsWithIds.put(R.id.adlib, 1);
    }

    public AdRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rentanix.adlib.AdlibAdViewContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root also serves as admixerLayout. Its tag is cleared, and setRootTag then stores
        // this binding on it.
        this.admixerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single value 0x4, which hasPendingBindings counts as
                // pending. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 16 goes to setData, 83 goes to setV, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Stores the reference only. No flag is set and no rebind is requested, because
        // executeBindings reads neither variable.
        this.mData = Data;
    }

    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all this pass does. The ad views keep whatever state other
                // code gives them.
                mDirtyFlags = 0L;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
