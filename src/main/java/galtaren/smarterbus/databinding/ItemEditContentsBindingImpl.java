/*
 * Connects one edit-contents list row to an EditContentsItemVM through a 64-bit dirty mask that
 * records which view-model values changed. setVm and property-change callbacks (routed through
 * onFieldChange to onChangeVm) set bits under the instance lock, and invalidateAll sets the
 * full-refresh bit. requestRebind schedules executeBindings, which takes and clears the mask
 * together, rereads only the affected values and pushes them into the row's image, title texts,
 * switch and delete button. Changes that arrive during a bind set fresh bits for the next pass.
 * Two reusable listener holders forward switch toggles and delete clicks to whichever view model
 * is currently bound.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;

import galtaren.smarterbus.R;

public class ItemEditContentsBindingImpl extends ItemEditContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression are placed at slots 6 and 7 of the
        // bindings array, after the six bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentsEditPosition, 6);
        sViewsWithIds.put(R.id.contentRightPanel, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mVmDeleteContentsAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mVmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single
     * full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemEditContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 5 come from the layout's bound views and
        // slots 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEditContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the vm, is ever registered,
        // in setVm.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.contentSwitch.setTag(null);
        this.listItemRoot.setTag(null);
        this.listItemTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // full bind. With no vm yet, every read falls back to its default, so the switch and
        // delete button start hidden.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x181, 0x109, 0x121, 0x141, 0x103, 0x111,
                // 0x105, 0x101) contains 0x100, so a full refresh rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the full-refresh bit or a single property bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 belongs to this layout; any other id returns false so the caller
        // knows nothing was set.
        if (86 == variableId) {
            setVm((galtaren.smarterbus.ui.vms.items.EditContentsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable galtaren.smarterbus.ui.vms.items.EditContentsItemVM Vm) {
        // Moves the property-change subscription for local field 0 to the new view model, so its
        // later changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so binding a different vm rereads and rewrites every
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 86 that setVariable accepts, to anything observing
        // this binding.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is observed; any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((galtaren.smarterbus.ui.vms.items.EditContentsItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each vm property id to one dirty bit and returns true to request a rebind. For example,
     * field 78 sets 0x10; in executeBindings only the 0x111 block matches, so just the text is
     * reread and only listItemTitle is rewritten. Field 0 sets 0x1 and so marks everything, while
     * unknown ids return false.
     */
    private boolean onChangeVm(galtaren.smarterbus.ui.vms.items.EditContentsItemVM Vm, int fieldId) {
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
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so the bind works from a snapshot and a change made
            // after this point sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmptyImageTitle = null;
        java.lang.String vmText = null;
        int vmShowSwitchViewVISIBLEViewGONE = 0;
        galtaren.smarterbus.ui.vms.items.EditContentsItemVM vm = mVm;
        int vmShowDeleteViewVISIBLEViewGONE = 0;
        boolean vmContentsChecked = false;
        android.graphics.drawable.Drawable vmShowDeleteMboundView5ContextGetContextResDrawableBtnStationCloseDarkDrawableMboundView5ContextGetContextResDrawableEmptyDrawableResource = null;
        int vmEmptyImageMboundView2AndroidViewVISIBLEViewGONE = 0;
        int vmEmptyImageViewVISIBLEViewGONE = 0;
        RequestListener vmGlideListener = null;
        java.lang.String vmImage = null;
        OnClickListenerImpl vmDeleteContentsAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl vmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean vmShowSwitch = false;
        boolean vmShowDelete = false;
        boolean vmEmptyImage = false;

        // 0x1ff covers bits 0x1 through 0x100. If none of them is set, nothing is read, and every
        // apply block below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block tests 0x100 plus 0x1 plus the property's own bit, here 0x80 from
            // field 71, so showDelete is reread on a full refresh, a new vm or its own change.
            if ((dirtyFlags & 0x181L) != 0) {
                    // With a null vm, showDelete stays false, which gives GONE and the empty
                    // drawable below.
                    if (vm != null) {
                        // read vm.showDelete
                        vmShowDelete = vm.isShowDelete();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmShowDelete) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.showDelete ? View.VISIBLE : View.GONE
                vmShowDeleteViewVISIBLEViewGONE = vmShowDelete ? View.VISIBLE : View.GONE;
                // read vm.showDelete ? @drawable/btn_station_close_dark : @drawable/empty_drawable_resource
                vmShowDeleteMboundView5ContextGetContextResDrawableBtnStationCloseDarkDrawableMboundView5ContextGetContextResDrawableEmptyDrawableResource = vmShowDelete ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn_station_close_dark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.empty_drawable_resource);
            }
            // Mask 0x109 uses bit 0x8, set by field 23; a null vm yields a null title.
            if ((dirtyFlags & 0x109L) != 0) {
                // read vm.emptyImageTitle
                vmEmptyImageTitle = ((vm != null) ? vm.getEmptyImageTitle() : null);
            }
            // Mask 0x121 uses bit 0x20 from field 14; a null vm leaves the switch unchecked.
            if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    // read vm.contentsChecked
                    vmContentsChecked = vm.getContentsChecked();
                }
            }
            // Mask 0x141 uses bit 0x40 from field 73; a null vm hides the switch.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.showSwitch
                        vmShowSwitch = vm.isShowSwitch();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmShowSwitch) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read vm.showSwitch ? View.VISIBLE : View.GONE
                vmShowSwitchViewVISIBLEViewGONE = vmShowSwitch ? View.VISIBLE : View.GONE;
            }
            // Image and glide listener share bit 0x2 from field 31 because the glide adapter below
            // takes both together; a null vm passes null for each.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                    // read vm.glideListener
                    vmGlideListener = vm.getGlideListener();
                }
            }
            // Mask 0x111 uses bit 0x10 from field 78.
            if ((dirtyFlags & 0x111L) != 0) {
                // read vm.text
                vmText = ((vm != null) ? vm.getText() : null);
            }
            // emptyImage drives two opposite visibilities: true hides mboundView1 and shows
            // mboundView2, and false does the reverse. Its bit 0x4 comes from field 22.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.emptyImage
                        vmEmptyImage = vm.isEmptyImage();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmEmptyImage) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vm.emptyImage ? View.GONE : View.VISIBLE
                vmEmptyImageViewVISIBLEViewGONE = vmEmptyImage ? View.GONE : View.VISIBLE;
                // read vm.emptyImage ? View.VISIBLE : View.GONE
                vmEmptyImageMboundView2AndroidViewVISIBLEViewGONE = vmEmptyImage ? View.VISIBLE : View.GONE;
            }
            // Listeners depend only on which vm is bound (mask 0x101), not on any property. Each
            // holder is created once and then retargeted with setValue. With a null vm both locals
            // stay null, so the listeners are cleared below.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {
                        // read vm::deleteContents
                        vmDeleteContentsAndroidViewViewOnClickListener = (((mVmDeleteContentsAndroidViewViewOnClickListener == null) ? (mVmDeleteContentsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmDeleteContentsAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if (vm != null) {
                        // read vm::onEditContentsChanged
                        vmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when a
        // value it shows was reread.
        if ((dirtyFlags & 0x121L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.setCheckedState(this.contentSwitch, vmContentsChecked);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.contentSwitch.setVisibility(vmShowSwitchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.glide(this.mboundView1, vmImage, vmGlideListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle, vmText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView1.setVisibility(vmEmptyImageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmEmptyImageMboundView2AndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // No inverse listener is passed, so toggles go only to the vm's onEditContentsChanged
            // and nothing writes the checked state back through the binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.contentSwitch, vmOnEditContentsChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // A null listener, when there is no vm, removes click handling from the delete button.
            this.mboundView5.setOnClickListener(vmDeleteContentsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Drawable and visibility both follow showDelete, so a hidden button also holds the
            // empty drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmShowDeleteMboundView5ContextGetContextResDrawableBtnStationCloseDarkDrawableMboundView5ContextGetContextResDrawableEmptyDrawableResource);
            this.mboundView5.setVisibility(vmShowDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmptyImageTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model for clicks; it is replaced on each rebind with a new vm.
         */
        private galtaren.smarterbus.ui.vms.items.EditContentsItemVM value;
        /**
         * Returns null for a null value so the caller installs no listener at all; onClick depends
         * on this because it calls value without a check.
         */
        public OnClickListenerImpl setValue(galtaren.smarterbus.ui.vms.items.EditContentsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteContents(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private galtaren.smarterbus.ui.vms.items.EditContentsItemVM value;
        /**
         * Same contract as the click holder: a null value yields a null listener, so
         * onCheckedChanged never runs without a target.
         */
        public OnCheckedChangeListenerImpl setValue(galtaren.smarterbus.ui.vms.items.EditContentsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) {
            this.value.onEditContentsChanged(arg0,arg1); 
        }
    }
}
