/*
 * Binds one row of the ride alarm route list to a BusStopItem, a FavoriteAndHistoryItem, a
 * MiniViewModel and a UIRideAlarmRoute parent. The row shows the station name, three line markers,
 * a background color and two buttons. Setters store a value, OR a bit into mDirtyFlags and request
 * a rebind. executeBindings then takes the bits under the lock and refreshes only the views whose
 * mask matches. The background color needs both the item's apiId and the parent, so it is
 * recomputed when either one changes. The two buttons report clicks through
 * _internalCallbackOnClick, which passes the row's FavoriteAndHistoryItem to the view model
 * together with an action name.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RideAlarmRouteRowBindingImpl extends RideAlarmRouteRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line_info has no expression and is found by id at index 7. The seven tagged views take
        // indices 0 to 6: the root, three markers, the name, the select button and the alarm
        // button.
        sViewsWithIds.put(R.id.line_info, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The first, second and third image views follow the item's line start, line end and turn
     * visibility respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * mCallback56 carries source id 1 for the select button and mCallback57 carries source id 2
     * for the alarm button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public RideAlarmRouteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, matching the seven tagged views plus line_info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RideAlarmRouteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.alaramBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectBtn.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback57 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x20, which matches every mask below.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id it does not handle. Id 43 maps to item2, whose value is used
        // only when a button is clicked.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIRideAlarmRoute) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new item2 changes no view. It is
            // read fresh on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UIRideAlarmRoute Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter that races with this pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.BusStopItem mItem = this.mItem;
        // item2
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem mItem2 = this.mItem2;
        // v
        com.talsalio.mini.MiniViewModel mV = this.mV;
        // parent
        galtaren.smarterbus.ui.UIRideAlarmRoute mParent = this.mParent;
        // These defaults apply when a source is null. Visibility 0 is View.VISIBLE and a color of
        // 0 is transparent.
        int itemTurnVisibleViewGONE = 0;
        int itemLineStartVisibleViewGONE = 0;
        int vAlarmBtnVisibleToStringToInt = 0;
        int itemLineEndVisibleViewGONE = 0;
        java.lang.String itemNameString = null;
        int parentGetRowBackgroundColorItemApiIdColorWHITE = 0;
        // item?.apiId
        java.lang.String itemApiId = null;
        int vSelectBtnVisibleToStringToInt = 0;

        // Mask 0x29 is item, parent or a full invalidation. For example, setParent alone gives
        // 0x08, which matches here but not the inner 0x21 test, so only the background is
        // recomputed.
        if ((dirtyFlags & 0x29L) != 0) {

                if (mItem != null) {
                    // read item?.apiId
                    itemApiId = mItem.apiId;
                }

                if (mParent != null) {
                    // read parent?.getRowBackgroundColor(item?.apiId)
                    parentGetRowBackgroundColorItemApiIdColorWHITE = mParent.getRowBackgroundColor(itemApiId);
                }


                // Mask 0x21 is a change to item only. These reads do not depend on parent.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (mItem != null) {
                            // read item?.turnVisible
                            itemTurnVisibleViewGONE = mItem.getTurnVisible();
                            // read item?.lineStartVisible
                            itemLineStartVisibleViewGONE = mItem.getLineStartVisible();
                            // read item?.lineEndVisible
                            itemLineEndVisibleViewGONE = mItem.getLineEndVisible();
                            // read item?.name
                            itemNameString = mItem.name;
                        }
                }
        }
        // Mask 0x24 is a change to the view model. Both button visibilities are looked up by key.
        if ((dirtyFlags & 0x24L) != 0) {

                if (mV != null) {
                    // read v["alarm_btn_visible"]
                    vAlarmBtnVisibleToStringToInt = mV.propI("alarm_btn_visible");


                    // read v["select_btn_visible"]
                    vSelectBtnVisibleToStringToInt = mV.propI("select_btn_visible");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full invalidation, since the callback objects never
            // change.
            this.alaramBtn.setOnClickListener(mCallback57);
            this.selectBtn.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.alaramBtn.setVisibility(vAlarmBtnVisibleToStringToInt);
            // propI's results go to setVisibility unchanged and must be View visibility constants.
            this.selectBtn.setVisibility(vSelectBtnVisibleToStringToInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The color int is wrapped into a drawable for the root's background. When parent is
            // null the default is 0, which gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(parentGetRowBackgroundColorItemApiIdColorWHITE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setVisibility(itemLineStartVisibleViewGONE);
            this.mboundView2.setVisibility(itemLineEndVisibleViewGONE);
            this.mboundView3.setVisibility(itemTurnVisibleViewGONE);
            // A null name clears the station name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, itemNameString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v
        com.talsalio.mini.MiniViewModel mV = this.mV;
        // item2
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem mItem2 = this.mItem2;

        // sourceId is the id given to each callback. Any other value does nothing.
        switch(sourceId) {
            case 2: {
                // v
                com.talsalio.mini.MiniViewModel mV1 = mV;
                // v != null
                boolean vJavaLangObjectNull = false;


                // A click with no view model set is ignored.
                vJavaLangObjectNull = (mV1) != (null);
                if (vJavaLangObjectNull) {


                    // mItem2 is read when the click happens and may be null, in which case null is
                    // passed with the action.
                    mV.act("row_alarm", mItem2);
                }
                break;
            }
            case 1: {
                // v
                com.talsalio.mini.MiniViewModel mV2 = mV;
                // v != null
                boolean vJavaLangObjectNull1 = false;


                vJavaLangObjectNull1 = (mV2) != (null);
                if (vJavaLangObjectNull1) {


                    // The select button, which carries source id 1, sends row_select with the same
                    // item.
                    mV.act("row_select", mItem2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item2
        flag 2 (0x4L): v
        flag 3 (0x8L): parent
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
