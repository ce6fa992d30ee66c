/*
 * Binds one bus route row on the stop detail screen and forwards row and favorite clicks to a
 * MiniViewModel. It fills in the route name, sub name, next direction, bus-type color, row
 * background and favorite button image. Each setter sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the bits, recomputes the values whose masks match
 * and writes them to the views. It then passes item, item2, data and v to the included
 * include_bus_stop_row binding and runs it. The row background comes from
 * UIDetailStop.getRowBackground, so setting parent also triggers a rebind.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailStopRowBindingImpl extends DetailStopRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots: view index 6 (innerBusStopRow) hosts
        // include_bus_stop_row, whose binding goes to slot 7; slots 8 to 10 hold views found by id
        // only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"include_bus_stop_row"},
            new int[] {7},
            new int[] {galtaren.smarterbus.R.layout.include_bus_stop_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.rowProgress, 8);
        sViewsWithIds.put(galtaren.smarterbus.R.id.linearLayout2, 9);
        sViewsWithIds.put(galtaren.smarterbus.R.id.nameLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This is the include binding taken from slot 7, not the view in slot 6; it shares this
     * binding's invalidation, pending state and lifecycle owner.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.IncludeBusStopRowBinding mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public DetailStopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailStopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.button2.setTag(null);
        this.innerBusStopRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (galtaren.smarterbus.databinding.IncludeBusStopRowBinding) bindings[7];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // listeners
        mCallback133 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback134 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings, so the next pass
                // recomputes all values and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids each setter passes to notifyPropertyChanged, with 43 for
        // item2; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIDetailStop) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask that depends on Item: 0x21, 0x29, 0x31, 0x33 and 0x39.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            // Bit 0x2 drives the favorite button background (0x32) and the include's item2 (0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 only reaches mask 0x24, which forwards v to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setParent(@Nullable galtaren.smarterbus.ui.UIDetailStop Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Bit 0x8 only reaches mask 0x29, which recomputes the row background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 reaches 0x31 (sub name, direction, bus color), 0x32 (favorite image) and
            // 0x30 (include data).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem Item = mItem;
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.ui.UIDetailStop parent = mParent;
        galtaren.smarterbus.data.Data data = mData;
        android.graphics.drawable.Drawable parentGetRowBackgroundItem = null;
        int ItemSection0Visibility = 0;
        int ItemBusType = 0;
        galtaren.smarterbus.data.BusData dataBus = null;
        java.lang.String dataBusGetBusTypeColorItemBusType = null;
        java.lang.String ItemBusRouteName = null;
        java.lang.String ItemSubName = null;
        java.lang.String ItemNextDirctionName = null;
        android.graphics.drawable.Drawable item2GetFavoriteImgDataItem2 = null;

        // 0x39 groups Item, parent, data and full invalidation. busType is read under 0x31 because
        // only the color lookup needs it, while visibility and route name are read under 0x21
        // because they depend on Item alone. When Item is null, visibility stays 0, which is
        // View.VISIBLE, and busType stays 0.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (Item != null) {
                        // read Item.busType
                        ItemBusType = Item.busType;
                    }
            }

            if ((dirtyFlags & 0x21L) != 0) {

                    if (Item != null) {
                        // read Item.getSection0Visibility()
                        ItemSection0Visibility = Item.getSection0Visibility();
                        // read Item.busRouteName
                        ItemBusRouteName = Item.busRouteName;
                    }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

                // getRowBackground is called even when Item is null; when parent is null, the
                // background passed on is null.
                if (parent != null) {
                    // read parent.getRowBackground(Item)
                    parentGetRowBackgroundItem = parent.getRowBackground(Item);
                }
        }

        // For example, setData alone gives 0x10. Then 0x10 & 0x32 recomputes the favorite image
        // and 0x10 & 0x31 recomputes the sub name, direction and color, while the 0x21 and 0x29
        // blocks are skipped.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (item2 != null) {
                        // read item2.getFavoriteImg(data, item2)
                        item2GetFavoriteImgDataItem2 = item2.getFavoriteImg(data, item2);
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.bus()
                        dataBus = data.bus();
                    }

                    if (Item != null) {
                        // read Item.getSubName(data)
                        ItemSubName = Item.getSubName(data);
                        // read Item.getNextDirctionName(data)
                        ItemNextDirctionName = Item.getNextDirctionName(data);
                    }

                    // The color stays null when data or data.bus() is null; when Item is null, the
                    // lookup uses busType 0.
                    if (dataBus != null) {
                        // read data.bus().getBusTypeColor(Item.busType)
                        dataBusGetBusTypeColorItemBusType = dataBus.getBusTypeColor(ItemBusType);
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button2, item2GetFavoriteImgDataItem2);
        }
        // Listeners depend on no variable, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button2.setOnClickListener(mCallback134);
            this.mboundView1.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, parentGetRowBackgroundItem);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Visibility applies to the whole row container, so an Item whose
            // getSection0Visibility returns a hiding value hides the row and its click target.
            this.mboundView1.setVisibility(ItemSection0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemBusRouteName);
            this.mboundView6.setItem(Item);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The color goes through the app's ViewAdapter onto the same TextView that shows the
            // route name.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusTypeColor(this.mboundView3, dataBusGetBusTypeColorItemBusType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemNextDirctionName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView6.setData(data);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView6.setItem2(item2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView6.setV(v);
        }
        // Runs the include's pending bindings after its variables were set above, so the row and
        // its include update in one pass.
        executeBindingsOn(mboundView6);
    }
    /**
     * Each case reads mV at click time and does nothing when it is null. Case 1 passes the current
     * mItem and case 2 passes mItem2; either may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Item
                galtaren.smarterbus.data.item.BusRouteItem Item = mItem;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("open_route_detail", Item);
                }
                break;
            }
            case 2: {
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
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): item2
        flag 2 (0x4L): v
        flag 3 (0x8L): parent
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
