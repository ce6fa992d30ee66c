/*
 * Binds one favourite row: the nickname text follows the item variable, and taps on the row and
 * its two buttons become v.act calls carrying the row's current item. setItem and setV set dirty
 * bits and request a rebind, while setData only stores its value. executeBindings clears the bits,
 * attaches the three listeners on a full rebind, and sets the name when the item changed or a full
 * rebind is pending.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteSearchFavoriteRowBindingImpl extends RouteSearchFavoriteRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all four views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 item, 0x4 v, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root row view, from slot 0, is kept here because it receives the row click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mRowCallback;
    private final android.view.View.OnClickListener mBtn0Callback;
    private final android.view.View.OnClickListener mBtn1Callback;

    public RouteSearchFavoriteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 name1, 2 btn0 and 3 btn1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RouteSearchFavoriteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name1.setTag(null);
        setRootTag(root);
        // listeners
        mRowCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for the row, 2 for btn0 and 3 for btn1.
        mBtn0Callback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mBtn1Callback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        // Sets only the full-rebind bit 0x8, so the first pass attaches the listeners and shows
        // the name.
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
        // Id 41 goes to setItem, 16 to setData and 83 to setV; any other id returns false.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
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

    public void setItem(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mData.
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x4 lies in neither mask tested by executeBindings, so a new v updates no view. The
        // click handlers still use it because they read mV when tapped.
        this.mV = V;
        synchronized(this) {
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
        // Takes and zeroes the dirty bits in one locked step, so bits set by a setter during the
        // pass trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String itemNickNameV2 = null;

        // Mask 0x9 means item or full rebind. After setItem the flags are 0x1, and 0x1 & 0x9 is 1,
        // so the name is refreshed. A null item leaves the text set to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.nickName
                    itemNickNameV2 = item.nickName;
                }
        }
        // The listeners are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btn0.setOnClickListener(mBtn0Callback);
            this.btn1.setOnClickListener(mBtn1Callback);
            this.rootLayout.setOnClickListener(mRowCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1, itemNickNameV2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem and mV at tap time, so a row reused for another entry reports the
        // item bound most recently, and a null v ignores the tap. btn0 sends departure and btn1
        // sends arrival with row_select_favorite; a tap on the row sends select_item.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item = mItem;
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("row_select_favorite"
                        , "departure", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item = mItem;
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("select_item"
                        , item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item = mItem;
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("row_select_favorite"
                        , "arrival", item);
                }
                break;
            }
        }
    }
}
