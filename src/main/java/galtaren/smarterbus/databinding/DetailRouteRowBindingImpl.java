/*
 * Binds one stop row of a route detail list: a stop item, a favorite/history item, shared data,
 * the selected stop id and the selected stop's arrival info are pushed into a frame with line
 * views, a bus marker, stop name and number, a favorite button and two included sub-layouts. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, derives colors, drawables and visibilities only for the
 * inputs whose bits are set, writes them to the views, and then runs the two included bindings.
 * Clicks on the row and on the favorite button go through numbered listeners into
 * _internalCallbackOnClick, which hands the current item to the V object's act method.
 */
package galtaren.smarterbus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements the Listener interface so that the two click listeners built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class DetailRouteRowBindingImpl extends DetailRouteRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * The 14 slots match the count passed to mapBindings. Slot 8, a LinearLayout, hosts
     * subway_list, whose binding is placed in slot 12. Slot 10, a FrameLayout, hosts
     * include_bus_route_row, whose binding is placed in slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, 
            new String[] {"subway_list"},
            new int[] {12},
            new int[] {galtaren.smarterbus.R.layout.subway_list});
        sIncludes.setIncludes(10, 
            new String[] {"include_bus_route_row"},
            new int[] {13},
            new int[] {galtaren.smarterbus.R.layout.include_bus_route_row});
        // With no id table, every view this class touches comes from the slots that mapBindings
        // fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Included arrival-info binding; it receives data, the selected stop's arrival info and V.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.IncludeBusRouteRowBinding mboundView101;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Included subway_list binding; it receives item, item2, data and V.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.SubwayListBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback160;
    /**
     * mCallback159 goes on the row root as source 1 and mCallback160 goes on the favorite button
     * as source 2. Both are attached only when the full-refresh bit 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallback159;

    public DetailRouteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 14-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DetailRouteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slots 7 and 9 become the superclass fields stopName
        // and stopNum.
        super(bindingComponent, root, 0
            , (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it no longer marks a
        // binding slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (galtaren.smarterbus.databinding.IncludeBusRouteRowBinding) bindings[13];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (galtaren.smarterbus.databinding.SubwayListBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.stopName.setTag(null);
        this.stopNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 passed here are the case labels that _internalCallbackOnClick
        // switches on.
        mCallback159 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees the 0x80 bit and sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in, because every input mask tested in
                // executeBindings already includes 0x80, so the individual bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        mboundView81.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or if either included binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its typed setter; an unknown id returns false so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (69 == variableId) {
            setSelectedStopArriveInfo((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (70 == variableId) {
            setSelectedStopId((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIDetailRoute) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSelectedStopArriveInfo(@Nullable galtaren.smarterbus.data.item.BusRouteItem SelectedStopArriveInfo) {
        this.mSelectedStopArriveInfo = SelectedStopArriveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSelectedStopId(@Nullable java.lang.String SelectedStopId) {
        this.mSelectedStopId = SelectedStopId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UIDetailRoute Parent) {
        this.mParent = Parent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.data.item.BusRouteItem selectedStopArriveInfo = mSelectedStopArriveInfo;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String selectedStopId = mSelectedStopId;
        java.lang.String itemName = null;
        java.lang.String itemArsIdText = null;
        java.lang.String itemPlainNumText = null;
        int mboundView5Visibility = 0;
        int itemBusVisible = 0;
        int itemFavoriteVisible = 0;
        int itemTurnVisible = 0;
        int itemLineEndVisible = 0;
        int itemLineStartVisible = 0;
        galtaren.smarterbus.data.item.BusRouteItem item2BusRouteItem = null;
        android.graphics.drawable.Drawable item2BusRouteItemBusTypeImgData = null;
        android.graphics.drawable.Drawable item2ItemFavoriteImgDataItem2 = null;
        int itemLineColorData = 0;
        boolean hasSelectedStopArriveInfo = false;
        boolean selectedStopIdEmpty = false;
        boolean selectedStopIdNotEmpty = false;
        boolean arriveInfoAndStopSelected = false;
        boolean isSelectedStop = false;
        boolean notSelectedStop = false;
        boolean useWhiteBackground = true;
        int mboundView0BackgroundColor = 0;
        int mboundView10Visibility = 0;

        // 0x85 is full refresh, data or item; the inner 0x81 drops data. If item is null, the
        // texts stay null and the visibilities stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if(item != null) {
                    itemArsIdText = item.getArsIdText();
                    itemPlainNumText = item.getPlainNumText();
                    itemFavoriteVisible = item.getFavoriteVisible();
                    itemTurnVisible = item.getTurnVisible();
                    itemLineEndVisible = item.getLineEndVisible();
                    itemLineStartVisible = item.getLineStartVisible();
                    itemName = item.name;
                    itemBusVisible = item.getBusVisible();
                }

                // TextUtils.isEmpty is true for null or an empty string. For example, a null item
                // leaves itemPlainNumText null, so the bus number view becomes INVISIBLE and keeps
                // its space.
                boolean itemPlainNumTextEmpty = TextUtils.isEmpty(itemPlainNumText);
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemPlainNumTextEmpty) {
                            dirtyFlags |= 0x8000L;
                        }
                    else {
                            dirtyFlags |= 0x4000L;
                        }
                }

                // read TextUtils.isEmpty(item.getPlainNumText()) ? View.INVISIBLE : View.VISIBLE
                mboundView5Visibility = itemPlainNumTextEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // The bus route item is re-read when item2 or data changes, because both drawables below
        // depend on it.
        if ((dirtyFlags & 0x86L) != 0) {
                if (item2 != null) {
                    // read item2.busRouteItem
                    item2BusRouteItem = item2.busRouteItem;
                }
        }
        if ((dirtyFlags & 0x87L) != 0) {
            if ((dirtyFlags & 0x86L) != 0) {
                if (item2BusRouteItem != null) {
                    // read item2.busRouteItem.getBusTypeImg(data)
                    item2BusRouteItemBusTypeImgData = item2BusRouteItem.getBusTypeImg(data);
                }
                if (item2 != null) {
                    // read item2.getFavoriteImg(data, item2)
                    item2ItemFavoriteImgDataItem2 = item2.getFavoriteImg(data, item2);
                }
            }
            // With a null item the color stays 0, and convertColorToDrawable turns that into a
            // fully transparent color drawable.
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.getLineColor(data)
                    itemLineColorData = item.getLineColor(data);
                }
            }
        }
        if ((dirtyFlags & 0xa9L) != 0) {
                // 0xa9 is full refresh, selected stop id, arrival info or item. The 0x2000 bit
                // records that arrival info is present.
                hasSelectedStopArriveInfo = selectedStopArriveInfo != null;
                if((dirtyFlags & 0xa9L) != 0) {
                    if(hasSelectedStopArriveInfo) {
                            dirtyFlags |= 0x2000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                        }
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                selectedStopIdEmpty = TextUtils.isEmpty(selectedStopId);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(selectedStopIdEmpty) {
                            dirtyFlags |= 0x20000L;
                        }
                    else {
                            dirtyFlags |= 0x10000L;
                        }
                }
        }
        // Recomputes emptiness whenever arrival info is present, so selectedStopIdNotEmpty is
        // valid even in a pass where only the arrival info bit was dirty.
        if ((dirtyFlags & 0x2000L) != 0) {
                selectedStopIdEmpty = TextUtils.isEmpty(selectedStopId);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(selectedStopIdEmpty) {
                            dirtyFlags |= 0x20000L;
                        }
                    else {
                            dirtyFlags |= 0x10000L;
                        }
                }
                selectedStopIdNotEmpty = !selectedStopIdEmpty;
        }
        if ((dirtyFlags & 0xa9L) != 0) {
                // read selectedStopArriveInfo != null ? !TextUtils.isEmpty(selectedStopId) : false
                arriveInfoAndStopSelected = hasSelectedStopArriveInfo ? selectedStopIdNotEmpty : false;
                if((dirtyFlags & 0xa9L) != 0) {
                    if(arriveInfoAndStopSelected) {
                            dirtyFlags |= 0x80000L;
                        }
                    else {
                            dirtyFlags |= 0x40000L;
                        }
                }
        }
        // The match is evaluated when arrival info and a selected id are both present, or when the
        // id is non-empty. For example, apiId "12" and arsId "345" give "12345", which must equal
        // selectedStopId. A null item yields the string "nullnull".
        if ((dirtyFlags & 0x90000L) != 0) {
                java.lang.String itemArsId = null;
                java.lang.String itemApiId = null;
                if (item != null) {
                    itemArsId = item.arsId;
                    itemApiId = item.apiId;
                }
                // read selectedStopId.equals(item.apiId + item.arsId)
                java.lang.String itemApiIdItemArsId = itemApiId + itemArsId;
                if (selectedStopId != null) {
                    isSelectedStop = selectedStopId.equals(itemApiIdItemArsId);
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    notSelectedStop = !isSelectedStop;
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // white unless this row is the selected stop
                useWhiteBackground = selectedStopIdEmpty ? true : notSelectedStop;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(useWhiteBackground) {
                            dirtyFlags |= 0x800L;
                        }
                    else {
                            dirtyFlags |= 0x400L;
                        }
                }
                // Example: with selectedStopId "12345" and this row matching, useWhiteBackground
                // is false and the row turns cornsilk; with an empty id every row is white.
                mboundView0BackgroundColor = getColorFromResource(mboundView0, useWhiteBackground ? R.color.bs_white : R.color.cornsilk);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
                // arrive info is shown only on the selected stop's row
                boolean showArriveInfo = arriveInfoAndStopSelected ? isSelectedStop : false;
                if((dirtyFlags & 0xa9L) != 0) {
                    if(showArriveInfo) {
                            dirtyFlags |= 0x200L;
                        }
                    else {
                            dirtyFlags |= 0x100L;
                        }
                }
                // GONE removes the arrival frame from the layout entirely, unlike the INVISIBLE
                // used for the bus number.
                mboundView10Visibility = showArriveInfo ? View.VISIBLE : View.GONE;
        }

        if (((dirtyFlags & 0xa1L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
        if (((dirtyFlags & 0x80L) != 0)) {
            // Listeners are attached only on a full refresh; later passes leave them in place.
            this.mboundView0.setOnClickListener(mCallback159);
            this.mboundView11.setOnClickListener(mCallback160);
        }
        if (((dirtyFlags & 0x85L) != 0)) {
            // Both line views get the same line color drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemLineColorData));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(itemLineColorData));
        }
        if (((dirtyFlags & 0x81L) != 0)) {
            this.mboundView1.setVisibility(itemLineStartVisible);
            this.mboundView11.setVisibility(itemFavoriteVisible);
            this.mboundView2.setVisibility(itemTurnVisible);
            this.mboundView3.setVisibility(itemLineEndVisible);
            this.mboundView4.setVisibility(itemBusVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusNumText(this.mboundView5, itemPlainNumText);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView81.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopNum, itemArsIdText);
        }
        if (((dirtyFlags & 0xa9L) != 0)) {
                this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if (((dirtyFlags & 0x84L) != 0)) {
            // Values pushed into the includes reach their views when executeBindingsOn runs at the
            // end of this pass.
            this.mboundView101.setData(data);
            this.mboundView81.setData(data);
        }
        if (((dirtyFlags & 0x88L) != 0)) {
            this.mboundView101.setItem(selectedStopArriveInfo);
        }
        if (((dirtyFlags & 0x90L) != 0)) {
            this.mboundView101.setV(v);
            this.mboundView81.setV(v);
        }
        if (((dirtyFlags & 0x86L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, item2ItemFavoriteImgDataItem2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, item2BusRouteItemBusTypeImgData);
        }
        if (((dirtyFlags & 0x82L) != 0)) {
            this.mboundView81.setItem2(item2);
        }
        // Runs the includes' own pending bindings after all their variables have been set in this
        // pass.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView101);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("open_stop_detail", item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item2
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("favorite_bus_stop_click", item2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
