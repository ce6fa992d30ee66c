/*
 * Binds one stop row: the stop item's name and id text go into two text views, and a tap on the
 * radio button passes the item to the view model's stop_select callback. setItem and setV set
 * dirty bits and request a rebind, and executeBindings copies and clears the bits under the lock
 * before updating views. Only the item bit 0x1 and the full-pass bit 0x8 drive view updates. The
 * view model is consulted only when a tap arrives, and data is stored with no effect on the row.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class Widget4x2SettingStopRowBindingImpl extends Widget4x2SettingStopRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is looked up by its id into slot 4; the texts and the radio button are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback203;

    public Widget4x2SettingStopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Widget4x2SettingStopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the icon and slot 3 is the radio button; both become base-class fields, while
        // slots 0 to 2 stay private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0x8 masks, so this bit refreshes both texts and
                // re-attaches the radio listener.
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
        // An unknown id returns false; a value of another type for a known id fails the cast.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (16 == variableId) {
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

    /**
     * Bit 0x1 falls in mask 0x9, so a new item refreshes both texts on the next pass.
     */
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Only stores the value: bit 0x2 is never set and no block reads data, so a new data changes
     * no view.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    /**
     * Bit 0x4 is tested by no block, so a new v changes no view; it only matters when a tap reads
     * mV.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by a setter during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String itemArsIdText = null;
        java.lang.String itemName = null;

        // Mask 0x9 means the item changed or a full pass. With a null item, both texts are set to
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.getArsIdText()
                    itemArsIdText = item.getArsIdText();
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemArsIdText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after construction or invalidateAll, because only those set bit 0x8.
            this.radio.setOnClickListener(mCallback203);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // mV and mItem are read once. Without a view model the tap is ignored, and a null item is
        // passed on as it is.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            v.invokeCallback("stop_select", item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to watch.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): v
        flag 3 (0x8L): null
    flag mapping end*/
}
