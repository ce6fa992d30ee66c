/*
 * Binds an AddContentsDialogVM to the add-contents dialog. It switches the input row's border on
 * vm.isFocusable() and attaches click handlers that forward to the model's focusURL, cancel and
 * add methods. setVm and the model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the object's lock, then
 * updates only the views those bits affect. Bit 0x1 means the model was replaced, 0x2 that
 * isFocusable changed, and 0x4 that everything must be refreshed.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class DialogAddContentsBindingImpl extends DialogAddContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addContentsSite, 5);
        sViewsWithIds.put(R.id.addContentsURL, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mVmAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmFocusURLAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmCancelAndroidViewViewOnClickListener;

    public DialogAddContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged views plus the two id-mapped EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the model, registered as local field id 0 in setVm.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each view's tag once it has been captured in its field, so the tags are not left
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the background and
        // listeners even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the single "refresh
                // all" bit 0x4. The masks in executeBindings include 0x4, so it still triggers
                // every update.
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
        // 86: id of the "vm" variable
        if (86 == variableId) {
            // An object that is not an AddContentsDialogVM fails here with a ClassCastException.
            setVm((galtaren.smarterbus.dialogs.AddContentsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable galtaren.smarterbus.dialogs.AddContentsDialogVM Vm) {
        // Moves the property-change listener from the previous model to this one under local id 0.
        // Later change callbacks then arrive in onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the vm property changed before the rebind is queued.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change maps to a dirty bit. Other local ids and unrecognised
        // field ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((galtaren.smarterbus.dialogs.AddContentsDialogVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(galtaren.smarterbus.dialogs.AddContentsDialogVM Vm, int fieldId) {
        // 0: whole object changed, 27: isFocusable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a change flagged during the pass below
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFocusBgDrawable = 0;
        boolean vmIsFocusable = false;
        galtaren.smarterbus.dialogs.AddContentsDialogVM vm = mVm;
        android.graphics.drawable.Drawable mboundView1VmFocusBgJavaLangObjectNullMboundView1AndroidDrawableBorderActiveEditTextLayoutMboundView1AndroidDrawableBorderEditTextLayout = null;
        OnClickListenerImpl vmAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmFocusURLAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmCancelAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers a new model, an isFocusable change or a full refresh; any of these can
        // change the border drawable.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, vmIsFocusable stays false, so the inactive border is shown.
                if (vm != null) {
                    // read vm.isFocusable
                    vmIsFocusable = vm.isFocusable();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmIsFocusable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isFocusable ? @drawable/border_active_edit_text_layout : @drawable/border_edit_text_layout
                vmFocusBgDrawable = vmIsFocusable ? R.drawable.border_active_edit_text_layout : R.drawable.border_edit_text_layout;

                    mboundView1VmFocusBgJavaLangObjectNullMboundView1AndroidDrawableBorderActiveEditTextLayoutMboundView1AndroidDrawableBorderEditTextLayout = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), vmFocusBgDrawable);
        }
        // Mask 0x5 rebuilds listeners only when the model is replaced or everything is refreshed.
        // An isFocusable change (0x2) alone leaves the click handlers as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            if (vm != null) {
                // Each listener is created once and reused, and only its model is swapped. With a
                // null vm the local stays null, so the views' click listeners are cleared below.
                if (this.mVmAddAndroidViewViewOnClickListener == null) {
                    this.mVmAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmAddAndroidViewViewOnClickListener = this.mVmAddAndroidViewViewOnClickListener.setValue(vm);
            }
            if (vm != null) {
                if (this.mVmFocusURLAndroidViewViewOnClickListener == null) {
                    this.mVmFocusURLAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmFocusURLAndroidViewViewOnClickListener = this.mVmFocusURLAndroidViewViewOnClickListener.setValue(vm);
            }
            if (vm != null) {
                if (this.mVmCancelAndroidViewViewOnClickListener == null) {
                    this.mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmCancelAndroidViewViewOnClickListener = this.mVmCancelAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 condition as the drawable lookup, so the drawable set here
            // is always the one computed in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1VmFocusBgJavaLangObjectNullMboundView1AndroidDrawableBorderActiveEditTextLayoutMboundView1AndroidDrawableBorderEditTextLayout);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text view forwards clicks to focusURL, mboundView3 to cancel and mboundView4 to
            // add.
            this.mboundView2.setOnClickListener(vmFocusURLAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private galtaren.smarterbus.dialogs.AddContentsDialogVM value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one that holds a
         * null model.
         */
        public OnClickListenerImpl setValue(galtaren.smarterbus.dialogs.AddContentsDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model. value is the model from the most recent
            // rebind.
            this.value.add(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private galtaren.smarterbus.dialogs.AddContentsDialogVM value;
        public OnClickListenerImpl1 setValue(galtaren.smarterbus.dialogs.AddContentsDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.focusURL(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private galtaren.smarterbus.dialogs.AddContentsDialogVM value;
        public OnClickListenerImpl2 setValue(galtaren.smarterbus.dialogs.AddContentsDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
