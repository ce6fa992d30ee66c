/*
 * Binds one departure row: the departure item's name fills a text view, the sub path styles an
 * image view through ViewAdapter.setSubPathBackground, and tapping the row layout passes the row
 * position and the departure coordinates to the view model's act method. Setters record a dirty
 * bit per variable and request a rebind. executeBindings consumes the bits atomically and touches
 * only the views whose masks match. Bit 0x10 means initial setup and appears in all three masks,
 * so invalidation refreshes every view.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.ui.adapter.ViewAdapter;

public class RowRouteSearchDetailDepartureBindingImpl extends RowRouteSearchDetailDepartureBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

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
     * Listener id 1 that forwards taps to _internalCallbackOnClick; since it reads the fields
     * live, it is set on the row once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public RowRouteSearchDetailDepartureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 3 tagged views, root layout, image and text, at indexes 0 to 2;
        // there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRouteSearchDetailDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used for lookup so the view tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x10, which still covers the listener, image
        // and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 discards other pending bits safely, because 0x10 & 0x11, 0x10 &
                // 0x14 and 0x10 & 0x10 are all nonzero.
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
        if (17 == variableId) {
            setDeparture((AutoItem) variable);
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
    public void setDeparture(@Nullable AutoItem Departure) {
        this.mDeparture = Departure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No view depends on vm (0x2) or position (0x8), so these rebinds leave the screen
        // unchanged; the tap handler reads both fields directly.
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
        // Taking and clearing the bits together under the lock means a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoItem departure = mDeparture;
        com.talsalio.mini.MiniViewModel vm = mVm;
        SubPath subPath = mSubPath;
        java.lang.String departureName = null;
        java.lang.Integer position = mPosition;

        // Example: after setDeparture alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so the name
        // is read and the text is updated, while 0x1 & 0x14 is zero, so the background is kept. A
        // null departure leaves departureName null, so the text is cleared.
        if ((dirtyFlags & 0x11L) != 0) {



                if (departure != null) {
                    // read departure.name
                    departureName = departure.name;
                }
        }

        // Only the initial setup bit attaches the listener; later setter calls never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Runs for setSubPath (0x4) or first setup; the adapter receives subPath even when it is
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.setSubPathBackground(this.mboundView1, subPath);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, departureName);
        }
    }
    /**
     * sourceId is not checked because only listener id 1 is registered. act runs only when vm and
     * departure are both non-null; a null position is forwarded unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // departure != null
        boolean departureJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // departure
        AutoItem departure = mDeparture;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            departureJavaLangObjectNull = (departure) != (null);
            if (departureJavaLangObjectNull) {


                vm.act("list_click", position, departure.latitude, departure.longitude);
            }
        }
    }

    /**
     * There are no observable fields (local field count 0), so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departure
        flag 1 (0x2L): vm
        flag 2 (0x4L): subPath
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
