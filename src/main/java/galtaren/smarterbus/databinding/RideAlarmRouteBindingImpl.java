/*
 * Binds a route layout to five variables: a route item, a MiniViewModel, a route detail, a
 * UIRideAlarmRoute parent and a Data object. The layout has a direction bar with two direction
 * buttons, a message row with a text view, and a list. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views whose inputs changed. Bit 0x20 is set by
 * invalidateAll and is part of every test, so a full invalidation refreshes every view; it is also
 * the only case that attaches the click listeners. Clicks on the two direction buttons come back
 * through _internalCallbackOnClick and are handed to the view model as named actions.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RideAlarmRouteBindingImpl extends RideAlarmRouteBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rideAlarmList has no binding expression, so it is found by its id and placed at index 6.
        // It comes after the six tagged views at indices 0 to 5 that do carry expressions.
        sViewsWithIds.put(R.id.rideAlarmList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Message row whose visibility follows the view model's select_visibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text view inside the message row that shows the view model's select_msg string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries source id 1 and mCallback7 carries source id 2. Neither is attached to a
     * view until a binding pass sees bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RideAlarmRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, one slot per tagged or
        // id-mapped view, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RideAlarmRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Each bound view's tag is cleared once it has been located, and the root is then tagged
        // as belonging to this binding.
        this.directionLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.routeDirection1.setTag(null);
        this.routeDirection2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback6 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the initial all-ones value and any earlier
                // bits with just 0x20, which still matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is just any dirty bit still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast with ClassCastException, while null
        // passes and clears the variable.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (18 == variableId) {
            setDetail((galtaren.smarterbus.data.item.BusRouteDetailItem) variable);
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
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setters OR in their own bit so changes made before the next pass accumulate. For
            // example, setItem followed by setData leaves 0x11, which matches mask 0x31 once and
            // re-reads both direction strings in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // The id sent here is the same one setVariable maps to this setter.
        notifyPropertyChanged(41);
        super.requestRebind();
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
    public void setDetail(@Nullable galtaren.smarterbus.data.item.BusRouteDetailItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x31, so a new Data refreshes the direction labels and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running on another
            // thread during the pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.BusRouteItem mItem = this.mItem;
        // v
        com.talsalio.mini.MiniViewModel mV = this.mV;
        // detail
        galtaren.smarterbus.data.item.BusRouteDetailItem mDetail = this.mDetail;
        // parent
        galtaren.smarterbus.ui.UIRideAlarmRoute mParent = this.mParent;
        // data
        galtaren.smarterbus.data.Data mData = this.mData;
        // These defaults are applied whenever the source object is null. Text becomes null,
        // visibility 0 is View.VISIBLE, and a color of 0 is fully transparent.
        java.lang.String itemGetDirection2DataItem = null;
        java.lang.String itemGetDirection1DataItem = null;
        java.lang.String vSelectMsgToString = null;
        int vSelectVisibilityToStringToIntGoneViewVISIBLE = 0;
        int detailDirectionVisible = 0;
        int parentDirection2Color = 0;
        int parentDirection1Color = 0;

        // Mask 0x31 is item, data or a full invalidation. The direction strings need the current
        // Data, which is passed even when it is null.
        if ((dirtyFlags & 0x31L) != 0) {

                if (mItem != null) {
                    // read item?.getDirection2(data)
                    itemGetDirection2DataItem = mItem.getDirection2(mData);
                    // read item?.getDirection1(data)
                    itemGetDirection1DataItem = mItem.getDirection1(mData);
                }
        }
        // Mask 0x22 is the view model or a full invalidation. Both values are looked up by key on
        // the view model.
        if ((dirtyFlags & 0x22L) != 0) {

                if (mV != null) {
                    // read v["select_msg"]
                    vSelectMsgToString = mV.propS("select_msg");
                    // read v["select_visibility"]
                    vSelectVisibilityToStringToIntGoneViewVISIBLE = mV.propI("select_visibility");
                }
        }
        // Mask 0x24 covers a change to detail.
        if ((dirtyFlags & 0x24L) != 0) {

                if (mDetail != null) {
                    // read detail?.directionVisible
                    detailDirectionVisible = mDetail.getDirectionVisible();
                }
        }
        // Mask 0x28 covers a change to parent. Both button colors come from it.
        if ((dirtyFlags & 0x28L) != 0) {

                if (mParent != null) {
                    // read parent?.direction2Color
                    parentDirection2Color = mParent.getDirection2Color();
                    // read parent?.direction1Color
                    parentDirection1Color = mParent.getDirection1Color();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // The int is handed straight to setVisibility, so getDirectionVisible must return one
            // of the View visibility constants.
            this.directionLayout.setVisibility(detailDirectionVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // propI's result goes to setVisibility unchanged and must likewise be a View
            // visibility constant.
            this.mboundView1.setVisibility(vSelectVisibilityToStringToIntGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vSelectMsgToString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.routeDirection1.setTextColor(parentDirection1Color);
            this.routeDirection2.setTextColor(parentDirection2Color);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeDirection1, itemGetDirection1DataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeDirection2, itemGetDirection2DataItem);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full invalidation, because the callback objects
            // never change after construction.
            this.routeDirection1.setOnClickListener(mCallback6);
            this.routeDirection2.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v
        com.talsalio.mini.MiniViewModel mV = this.mV;

        // sourceId is the id each callback was built with. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // v
                com.talsalio.mini.MiniViewModel mV1 = mV;
                // v != null
                boolean vJavaLangObjectNull = false;


                // A click that arrives before a view model is set is ignored.
                vJavaLangObjectNull = (mV1) != (null);
                if (vJavaLangObjectNull) {


                    mV.act("tab_direction2_click");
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


                    // The left direction button, which carries source id 1, sends this action.
                    // Source id 2 sends the direction2 action.
                    mV.act("tab_direction1_click");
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
        flag 2 (0x4L): detail
        flag 3 (0x8L): parent
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
