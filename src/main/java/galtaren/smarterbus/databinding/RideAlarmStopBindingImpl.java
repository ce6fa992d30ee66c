/*
 * Binds the ride alarm stop layout: a LinearLayout root, a TextView whose text comes from
 * V.propS("select_msg"), and the RecyclerView held by the base class. Only setV marks a dirty bit
 * (0x2) and requests a rebind; setData just stores the value, since no binding reads it.
 * executeBindings copies and clears the bits under the lock, then sets the text when V's bit or
 * the full-rebind bit 0x4 is pending.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class RideAlarmStopBindingImpl extends RideAlarmStopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression, so it is located by id and put at slot 2.
        sViewsWithIds.put(R.id.rideAlarmList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RideAlarmStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the message TextView, and 2 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RideAlarmStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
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
        // Ids not listed here return false; 83 is the id setV passes to notifyPropertyChanged.
        if (16 == variableId) {
            setData((Data) variable);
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
    public void setData(@Nullable Data Data) {
        // Only stores the value: no binding reads mData, so no dirty bit is set and no rebind is
        // requested.
        this.mData = Data;
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setV call during this pass raises its bit again and
            // causes a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String VselectMsg = null;
        com.talsalio.mini.MiniViewModel V = mV;

        // Mask 0x6 covers V (0x2) and a full rebind (0x4). For example, setV alone gives 0x2 & 0x6
        // = 2, so the text is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null V leaves the message text null.
                if (V != null) {
                    // read V.propS("select_msg")
                    VselectMsg = V.propS("select_msg");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VselectMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
