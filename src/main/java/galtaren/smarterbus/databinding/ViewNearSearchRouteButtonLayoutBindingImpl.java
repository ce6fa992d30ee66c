/*
 * Wires two TextViews to a MiniViewModel: a click on the first calls vm.act with "departure", and
 * a click on the second calls it with "arrival", each passing the current Location. Both listeners
 * are created once in the constructor with source ids 1 and 2, and are attached only on a
 * full-refresh pass (flag 0x4). Setting vm or location marks a dirty bit and notifies, but
 * rewrites no view, because the click handler reads the fields when the click happens.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewNearSearchRouteButtonLayoutBindingImpl extends ViewNearSearchRouteButtonLayoutBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ViewNearSearchRouteButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: the LinearLayout root and the two TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNearSearchRouteButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the first TextView and 2 for the second.
        mCallback3 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 86 and 49 return false, and a value of another type fails the cast.
        if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (49 == variableId) {
            setLocation((galtaren.smarterbus.data.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 does not match the 0x4 test in executeBindings, so the pass this schedules
            // changes no view, and the new vm takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable galtaren.smarterbus.data.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel Vm = mVm;
        galtaren.smarterbus.data.Location Location = mLocation;
        // For example, after invalidateAll the flags are 0x4, so the listeners are set; after only
        // setLocation they are 0x2, and 0x2 & 0x4 is 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // location
                galtaren.smarterbus.data.Location location = mLocation;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm and mLocation were copied into locals above, so the null check and the call
                // see the same values even if a setter runs in between.
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model the click is ignored, while a null location is still passed
                // through.
                if (vmJavaLangObjectNull) {




                    vm.act("departure", location);
                }
                break;
            }
            // Same steps as case 1, but for the second TextView and with "arrival".
            case 2: {
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // location
                galtaren.smarterbus.data.Location location = mLocation;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.act("arrival", location);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): location
        flag 2 (0x4L): null
    flag mapping end*/
}
