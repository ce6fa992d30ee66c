/*
 * Binds one row of a recent-route list: two text views show the start and end names of a route-log
 * item, and both the row and its delete button forward clicks to a view model as named actions.
 * Setters store a variable, mark a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views whose inputs changed. Click callbacks
 * read the current item and view model when the click happens, so they are attached once, on the
 * first full rebind, and never replaced.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Implements the generated click Listener so that the row and the delete button share one dispatch
 * method keyed by a source id.
 */
public class RouteSearchRecentRowBindingImpl extends RouteSearchRecentRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views that have an id but no binding expression: the deco image takes slot 4 of
     * the five-slot array, after the four bound views in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deco, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rowLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flags: 0x1 item, 0x2 v, 0x8 rebind everything
    private long mDirtyFlags = -1L;

    public RouteSearchRecentRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in fixed slots, which the
        // private constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RouteSearchRecentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.delBtn.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.name1.setTag(null);
        this.subname2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // The flags field starts as -1, with every bit set; invalidateAll replaces it with the
        // full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can be merged into one pass.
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
        // Any other id returns false and leaves the binding unchanged.
        if (41 == variableId) { // item
            setItem((galtaren.smarterbus.data.item.RouteLogItem) variable);
        }
        else if (83 == variableId) { // v
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) { // data
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.RouteLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Setting v marks bit 0x2, but executeBindings tests no mask that contains it, so no view is
     * rewritten; the click callbacks use the new view model on the next click.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Only the reference is stored: no dirty bit is set, no rebind is requested, and
     * executeBindings does not read it.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during binding
        // leaves fresh bits for a later pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.RouteLogItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String vItemStartAutoItemName = null;
        galtaren.smarterbus.data.item.AutoItem vItemStartAutoItem = null;
        galtaren.smarterbus.data.item.AutoItem vItemEndAutoItem = null;
        java.lang.String vItemEndAutoItemName = null;

        // Mask 0x9 means the item changed or a full rebind is due. A null item, or a null start or
        // end entry, leaves the matching name null: an item whose start entry is named A and whose
        // end entry is null sets name1 to A and subname2 to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.startAutoItem
                    vItemStartAutoItem = item.startAutoItem;
                    // read item.endAutoItem
                    vItemEndAutoItem = item.endAutoItem;
                }


                if (vItemStartAutoItem != null) {
                    // read item.startAutoItem.name
                    vItemStartAutoItemName = vItemStartAutoItem.name;
                }
                if (vItemEndAutoItem != null) {
                    // read item.endAutoItem.name
                    vItemEndAutoItemName = vItemEndAutoItem.name;
                }
        }
        // Listeners are attached only on the full rebind because they read mItem and mV at click
        // time instead of capturing them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.delBtn.setOnClickListener(mCallback3);
            this.rowLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1, vItemStartAutoItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subname2, vItemEndAutoItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.RouteLogItem item = mItem;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        vJavaLangObjectNull = (v) != (null);
        // With no view model the click is dropped; otherwise the action name goes out together
        // with the item current at click time, which may be null.
        if (vJavaLangObjectNull) {



            v.act("recent_row_click", item);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.RouteLogItem item = mItem;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {



            v.act("recent_del_click", item);
        }
        break;
        }
        }
    }
}
