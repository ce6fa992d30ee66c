/*
 * Fills one nearsearch_bus_row from a BusRouteItem and the shared Data. The row shows a city-name
 * header that can be hidden, a bus-type badge with its own background, the route name, and start
 * and end values. Setters store a value, set its bit in mDirtyFlags and request a rebind. In
 * executeBindings, values read only from the item refresh on item changes, while values that also
 * read Data refresh on item or data changes. Tapping the row's root sends open_detail_route with
 * the current item to the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NearsearchBusRowBindingImpl extends NearsearchBusRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views: six slots, the root row plus five tagged text
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1L: item, 0x2L: data, 0x4L: v, 0x8L: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 3 to 5 are DualFontSizeTextView, which the TextView text adapter accepts. Slot 3 shows
     * the route name; slots 4 and 5 show the start and end values.
     */
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView3;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView4;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public NearsearchBusRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NearsearchBusRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to the full-rebind bit, which every mask in executeBindings includes, so
     * all six views are refreshed.
     */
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
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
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

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings includes, so a new view model redraws
     * nothing; the click handler reads mV when the row is tapped.
     */
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Mask 0xb means item, data or full rebind; mask 0x9 means item or full rebind. Example:
     * setData alone leaves 0x2. Then 0x2 & 0xb recomputes the five Data-based values, while 0x2 &
     * 0x9 is 0, so the header visibility and route name stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        // Starts at 0, which is View.VISIBLE, so with a null item the header view is shown.
        int androidXDataBindingViewBindingAdapterBgViewItemGetHeaderVisibility = 0;
        java.lang.String itemGetEndData = null;
        android.graphics.drawable.Drawable androidXDataBindingViewBindingAdapterBgViewItemGetBusTypeRoundImgData = null;
        galtaren.smarterbus.data.Data data = mData;
        java.lang.String itemGetStartData = null;
        java.lang.String itemGetCityKoNameData = null;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String itemBusRouteName = null;
        java.lang.String itemGetBusTypeData = null;

        if ((dirtyFlags & 0xbL) != 0) {
                // Header visibility and route name depend only on the item, so they are read only
                // when the item bit or the full-rebind bit is set.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.getHeaderVisibility()
                    androidXDataBindingViewBindingAdapterBgViewItemGetHeaderVisibility = item.getHeaderVisibility();
                    // read item.busRouteName
                    itemBusRouteName = item.busRouteName;
                }
                // The remaining values take data as an argument, so they are read on any 0xb
                // change; a null item leaves all of them null.
                if (item != null) {
                    // read item.getBusTypeRoundImg(data)
                    androidXDataBindingViewBindingAdapterBgViewItemGetBusTypeRoundImgData = item.getBusTypeRoundImg(data);
                    // read item.getCityKoName(data)
                    itemGetCityKoNameData = item.getCityKoName(data);
                    // read item.getBusType(data)
                    itemGetBusTypeData = item.getBusType(data);
                    // read item.getStart(data)
                    itemGetStartData = item.getStart(data);
                    // read item.getEnd(data)
                    itemGetEndData = item.getEnd(data);
                }
        }
        // The click listener is attached once, on a full rebind. It reads the item and the view
        // model itself, so later changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCityKoNameData);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidXDataBindingViewBindingAdapterBgViewItemGetBusTypeRoundImgData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetBusTypeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetStartData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetEndData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mboundView1 gets both the city name set above and this visibility, so its text and
            // whether it shows are driven by different masks.
            this.mboundView1.setVisibility(androidXDataBindingViewBindingAdapterBgViewItemGetHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusRouteName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads at click time. With no view model nothing happens; otherwise act receives
        // open_detail_route and the current item, which may be null.
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vJavaLangObjectNull = false;

        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {
            v.act("open_detail_route", item);
        }
    }

    /**
     * No observable fields are tracked, so there is no field change to react to and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
