/*
 * Wires the two buttons of the delete-confirmation dialog to a DeleteConfirmDialogVM. setVm
 * records the model, sets a dirty bit and requests a rebind. executeBindings later attaches click
 * listeners that forward taps on mboundView1 to vm.cancel and taps on mboundView2 to vm.delete.
 * The dirty bits in mDirtyFlags are shared between the setters and executeBindings and are guarded
 * by synchronized blocks. The model is also registered as an observed field, so its own change
 * notifications can mark it dirty.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.dialogs.DeleteConfirmDialogVM;

public class DialogDeleteConfirmBindingImpl extends DialogDeleteConfirmBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates the three bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mVmDeleteAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once, on the first bind with a non-null model, and then reused;
     * each later rebind only swaps the model they forward to.
     */
    private OnClickListenerImpl1 mVmCancelAndroidViewViewOnClickListener;

    public DialogDeleteConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly 3 slots, matching the indexes 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeleteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model that setVm
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0x2, which lies inside the
                // 0x3 mask, so the next executeBindings reattaches both listeners even before any
                // view model is set.
                mDirtyFlags = 0x2L;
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
        // 86 is the id that setVm also notifies with; any other id is rejected by returning false.
        if (86 == variableId) {
            setVm((DeleteConfirmDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeleteConfirmDialogVM Vm) {
        // Registers the new model in observed slot 0 so that its change callbacks reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DeleteConfirmDialogVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty; a notification for any other field returns false and
     * causes no rebind.
     */
    private boolean onChangeVm(DeleteConfirmDialogVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteConfirmDialogVM vm = mVm;
        OnClickListenerImpl vmDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, so the views below get null listeners
                // and taps no longer reach any model.
                if (vm != null) {
                    // read vm::delete
                    vmDeleteAndroidViewViewOnClickListener = ((mVmDeleteAndroidViewViewOnClickListener == null) ? (mVmDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmDeleteAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::cancel
                    vmCancelAndroidViewViewOnClickListener = ((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmCancelAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmDeleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private galtaren.smarterbus.dialogs.DeleteConfirmDialogVM value;
        public OnClickListenerImpl setValue(galtaren.smarterbus.dialogs.DeleteConfirmDialogVM value) {
            this.value = value;
            // Returns null for a null model, so the caller attaches no listener rather than one
            // holding no model.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private galtaren.smarterbus.dialogs.DeleteConfirmDialogVM value;
        public OnClickListenerImpl1 setValue(galtaren.smarterbus.dialogs.DeleteConfirmDialogVM value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
