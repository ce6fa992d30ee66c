/*
 * Connects an event list row to an EventItemVM with a dirty mask. setVm and vm property changes
 * set bits under the instance lock, and executeBindings snapshots and clears the mask, then
 * rereads only the affected values. It writes them to the row's root layout, two images and title
 * text. Bit 0x10 is the full-refresh bit set by invalidateAll, and bit 0x1 marks a newly bound vm.
 * Clicking the row calls the vm's showEvent through a listener holder that is reused across binds.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is bound by id alone, so all four slots come from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mVmShowEventAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the vm in slot 0, and no public view fields, so every bound
        // view is held privately here.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind; without a vm, the image and badge receive null and the
        // click handler stays unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask below (0x19, 0x15, 0x13, 0x11), so this rewrites all
                // four views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 86 is accepted; any other id returns false.
        if (86 == variableId) {
            setVm((galtaren.smarterbus.ui.vms.items.EventItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable galtaren.smarterbus.ui.vms.items.EventItemVM Vm) {
        // Moves the observation of local field 0 to the new vm before storing it, so later
        // property changes of that vm reach onChangeVm.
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
                return onChangeVm((galtaren.smarterbus.ui.vms.items.EventItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps vm property ids to bits: 31 to 0x2 (image), 7 to 0x4 (badge), 79 to 0x8 (title) and 0
     * to 0x1 (everything). For example, field 79 makes only the 0x19 block match, so only
     * mboundView3's text is rewritten.
     */
    private boolean onChangeVm(galtaren.smarterbus.ui.vms.items.EventItemVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates made during the bind set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmImage = null;
        galtaren.smarterbus.ui.vms.items.EventItemVM vm = mVm;
        java.lang.String eventBadgeImageVmId = null;
        OnClickListenerImpl vmShowEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            // The badge type string goes to setEventBadgeImage; a null vm passes null.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.badgeType
                    eventBadgeImageVmId = vm.getBadgeType();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
            }
            // The listener changes only when a different vm is bound (mask 0x11), not on any
            // property change.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (vm != null) {
                        // read vm::showEvent
                        vmShowEventAndroidViewViewOnClickListener = (((mVmShowEventAndroidViewViewOnClickListener == null) ? (mVmShowEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowEventAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener, when there is no vm, clears click handling on the row.
            this.mboundView0.setOnClickListener(vmShowEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.normalGlide(this.mboundView1, vmImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.setEventBadgeImage(this.mboundView2, eventBadgeImageVmId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private galtaren.smarterbus.ui.vms.items.EventItemVM value;
        public OnClickListenerImpl setValue(galtaren.smarterbus.ui.vms.items.EventItemVM value) {
            this.value = value;
            // Returning null for a null value keeps a listener with no target from being
            // installed; onClick calls value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEvent(arg0); 
        }
    }
}
