/*
 * Binds one row to an AutoItem: the item's getDesc text is shown in mboundView1, and a click on
 * the row root sends select_item, with that item, to the MiniViewModel. Setters record bits in
 * mDirtyFlags (0x1 for the item, 0x4 for the view model, 0x8 for everything) and request a rebind.
 * executeBindings consumes those bits, setting the text when 0x1 or 0x8 is set and attaching the
 * click listener only on 0x8. title is looked up by id and exposed through the base class, but it
 * is given no value here.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RouteSearchPlaceRowBindingImpl extends RouteSearchPlaceRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title is found by its id and stored in slot 2, the slot the constructor passes to the
        // base class as title.
        sViewsWithIds.put(R.id.title, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RouteSearchPlaceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the description TextView and 2
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RouteSearchPlaceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 41, 16 and 83 return false, so the caller knows this layout does not use
        // that variable.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.AutoItem) variable);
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

    public void setItem(@Nullable galtaren.smarterbus.data.item.AutoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // executeBindings never reads mData, so no dirty bit is set and no rebind follows.
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 is in no mask below. A new model is picked up when a click happens, since
            // the callback reads mV at that point.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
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
            // The flags are copied and cleared under the lock, so a setter that races with this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.AutoItem item = mItem;
        java.lang.String itemGetDesc = null;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item skips getDesc and leaves itemGetDesc null, which setText then receives.
            // A non-null item shows its description whenever 0x1 or 0x8 is set.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemGetDesc = item.getDesc();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetDesc);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        galtaren.smarterbus.data.item.AutoItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vJavaLangObjectNull = false;
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {
            v.act("select_item", item);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback25;
    // dirty flag
    private long mDirtyFlags = -1L;
}
