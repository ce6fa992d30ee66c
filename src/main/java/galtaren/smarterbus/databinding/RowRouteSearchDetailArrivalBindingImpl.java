/*
 * Binds one arrival row: the arrival item's name goes into a text view, the sub path styles an
 * image view through ViewAdapter.setSubPathBackground, and a tap on the row layout sends the row
 * position and the arrival's coordinates to the view model. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the views whose bits are set. Bit 0x10 marks first-time setup and is part of
 * every view's mask, so a full invalidation redraws all three views.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.ui.adapter.ViewAdapter;

public class RowRouteSearchDetailArrivalBindingImpl extends RowRouteSearchDetailArrivalBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click wrapper with id 1 that routes taps to _internalCallbackOnClick; it reads the current
     * fields at tap time, so it is attached once and never rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public RowRouteSearchDetailArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views; with no includes and no id-only views, mapBindings
        // returns the root layout, image and text at indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRouteSearchDetailArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate the view, leaving the view tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit and replaces them with 0x10, which
        // still matches every view's mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x10 alone matches masks 0x11, 0x14
                // and 0x10, so every view is refreshed on the next pass.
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
        // variable ids as generated in BR
        if (3 == variableId) {
            setArrival((AutoItem) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (77 == variableId) {
            setSubPath((SubPath) variable);
        }
        else if (59 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArrival(@Nullable AutoItem Arrival) {
        this.mArrival = Arrival;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The vm bit (0x2) feeds no view, so this rebind changes nothing on screen; the click
        // handler reads mVm directly when the row is tapped.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSubPath(@Nullable SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during binding sets a fresh bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoItem arrival = mArrival;
        com.talsalio.mini.MiniViewModel vm = mVm;
        SubPath subPath = mSubPath;
        java.lang.Integer position = mPosition;
        java.lang.String arrivalName = null;

        // Example: after setArrival alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so the name
        // is read and shown, while 0x1 & 0x14 is zero, so the image is left alone. A null arrival
        // leaves arrivalName null, and the text is set to null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (arrival != null) {
                    // read arrival.name
                    arrivalName = arrival.name;
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback93);
        }
        // Fires for setSubPath (0x4) or first setup; a null subPath is handed to the adapter as
        // is.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.setSubPathBackground(this.mboundView1, subPath);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arrivalName);
        }
    }
    /**
     * sourceId is ignored because only listener id 1 exists. The action fires only when both vm
     * and arrival are non-null; position may be null and is passed unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // arrival != null
        boolean arrivalJavaLangObjectNull = false;
        // arrival
        AutoItem arrival = mArrival;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            arrivalJavaLangObjectNull = (arrival) != (null);
            if (arrivalJavaLangObjectNull) {


                vm.act("list_click", position, arrival.latitude, arrival.longitude);
            }
        }
    }

    /**
     * No observable fields are registered (local field count 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrival
        flag 1 (0x2L): vm
        flag 2 (0x4L): subPath
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
