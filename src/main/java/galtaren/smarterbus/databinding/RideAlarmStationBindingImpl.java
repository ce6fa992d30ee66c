/*
 * Binds the ride alarm station screen, which has a RelativeLayout root and the RecyclerView and
 * refresh view held by the base binding. Its only view work is attaching one click listener to
 * refreshBtn on a full invalidation. A click then calls V.act("reload") if V is set at that
 * moment. Parent, Data and V are stored through setVariable or their setters, and only setV raises
 * a dirty bit and requests a rebind. Dirty bits are read and written under the object lock.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UIRideAlarmStation;

public class RideAlarmStationBindingImpl extends RideAlarmStationBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // alarmStationList has no binding expression, so it is found by id and put at slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.alarmStationList, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback204;

    public RideAlarmStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 is the tagged refresh view, and 2 is the
        // list found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RideAlarmStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (galtaren.smarterbus.ui.view.RefreshView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.refreshBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit; invalidateAll narrows this to 0x8 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x4 belongs to V.
                mDirtyFlags = 0x8L;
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
        if (55 == variableId) {
            setParent((UIRideAlarmStation) variable);
        }
        else if (16 == variableId) {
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
    public void setParent(@Nullable UIRideAlarmStation Parent) {
        // Only stores the value: executeBindings reads neither mParent nor mData, so no dirty bit
        // or rebind follows.
        this.mParent = Parent;
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 83 is the same id that setVariable routes to setV.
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
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel V = mV;
        // The listener is attached only on a full rebind (0x8). Setting V alone (0x4) skips this,
        // because the handler reads mV when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshBtn.setOnClickListener(mCallback204);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // V
        com.talsalio.mini.MiniViewModel V = mV;
        // V != null
        boolean Vandroidempty = false;

        // A click made before V is set does nothing.
        Vandroidempty = (V) != (null);
        if (Vandroidempty) {
            // line V.act("reload")
            V.act("reload");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
