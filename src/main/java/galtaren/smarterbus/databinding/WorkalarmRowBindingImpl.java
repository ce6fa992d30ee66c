/*
 * Binds one alarm row to three variables: a WorkFavoriteItem supplies the bus icon, the stop-image
 * visibility and the route and stop names; a MiniViewModel supplies the visibility of two buttons
 * and receives their clicks; a Data object is handed to the item when the icon is resolved. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags under the lock and refreshes only the views whose bits are set. Clicks on
 * the two buttons return through _internalCallbackOnClick, where the source id picks the action
 * sent to the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public class WorkalarmRowBindingImpl extends WorkalarmRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 holds iconImg, which has an id but no bound expression; the constructor passes it
        // to the superclass as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconImg, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback163;

    public WorkalarmRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 8 slots: 0 to 6 are the bound
        // views and 7 is iconImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkalarmRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            );
        // setTag(null) clears the tag the layout used to mark a bound view, now that the view is
        // held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback163 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings runs every block, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any earlier bits, which is harmless
                // because 0x8 is part of every mask tested in executeBindings (0xd, 0x9, 0xa and
                // 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 41 item, 83 v, 16 data
        boolean variableSet = true;
        // An unknown id returns false and changes no state, so the caller can tell that this
        // layout lacks that variable.
        if (41 == variableId) {
            setItem((WorkFavoriteItem) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkFavoriteItem Item) {
        // The field is written first and the flag is set under the lock; requestRebind schedules a
        // later pass instead of binding at once.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkFavoriteItem item = mItem;
        MiniViewModel v = mV;
        Data data = mData;
        android.graphics.drawable.Drawable itemGetBusIconImgData = null;
        java.lang.String itemBusRouteItemBusRouteName = null;
        int vRowDelBtnVisibilityInt0 = 0;
        int itemGetBusStopImageVisibility = 0;
        int vRowAddBtnVisibilityInt0 = 0;
        java.lang.String itemBusRouteItemBusStopName = null;
        galtaren.smarterbus.data.item.BusRouteItem itemBusRouteItem = null;

        // 0xd is item (0x1), data (0x4) and full invalidation (0x8), because the icon depends on
        // both item and data.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is item or full invalidation: only the item fields below are read in this block.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the defaults stay: visibility 0 (View.VISIBLE) and null route
                // and stop names.
                if (item != null) {
                    // read item.busRouteItem
                    itemBusRouteItem = item.busRouteItem;
                    // read item.getBusStopImageVisibility()
                    itemGetBusStopImageVisibility = item.getBusStopImageVisibility();
                }


                // A null busRouteItem leaves both texts null, so the two text views are given null
                // text.
                if (itemBusRouteItem != null) {
                    // read item.busRouteItem.busRouteName
                    itemBusRouteItemBusRouteName = itemBusRouteItem.busRouteName;
                    // read item.busRouteItem.busStopName
                    itemBusRouteItemBusStopName = itemBusRouteItem.busStopName;
                }
            }
            // data may still be null here; it is passed to getBusIconImg as it is.
            if(item != null) {
                // read item.getBusIconImg(data)
                itemGetBusIconImgData = item.getBusIconImg(data);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null v both values stay 0, which is View.VISIBLE, so both buttons show.
                if (v != null) {
                    // read v.propI("row_delBtn_visibility")
                    vRowDelBtnVisibilityInt0 = v.propI("row_delBtn_visibility");
                    // read v.propI("row_addBtn_visibility")
                    vRowAddBtnVisibilityInt0 = v.propI("row_addBtn_visibility");
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemGetBusIconImgData);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(itemGetBusStopImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusRouteItemBusRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBusRouteItemBusStopName);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback163);
            this.mboundView6.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView5.setVisibility(vRowDelBtnVisibilityInt0);
            this.mboundView6.setVisibility(vRowAddBtnVisibilityInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // item
        galtaren.smarterbus.data.item.WorkFavoriteItem item = mItem;
        // v
        MiniViewModel v = mV;



        // Id 1 sends "delAlarm" and id 2 sends "addAlarm", each with the current item even when it
        // is null; with no view model set a click does nothing.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("delAlarm", item);
                    }
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("addAlarm", item);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
