/*
 * Fills one bus-stop search row from a BusStopItem, a Data and a MiniViewModel, and passes its two
 * clicks to the view model. Each setter stores its input, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and updates only the views
 * whose inputs changed. Bit 0x8 is set by invalidateAll and included in every mask, so it forces a
 * full pass. Clicks on the row and on the delete button go through _internalCallbackOnClick, which
 * reads the item and view model at click time.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchStopRowBindingImpl extends SearchStopRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // row is found by its id and lands in slot 9. It gets no tag clearing, no binding and no
        // listener here.
        sViewsWithIds.put(galtaren.smarterbus.R.id.row, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows the city name, 3 the stop name, 4 the ArsId text, 5 takes the section
     * visibility, 6 shows the next stop name, and FrameLayout 7 follows delVisible.
     */
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView2;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView3;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public SearchStopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 8 hold the tagged views and 9 holds row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchStopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.delBtn.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback15 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // A full refresh is pending from construction, so the first pass writes every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, as every mask in executeBindings includes it.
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
        // Each id matches the one its setter notifies (41 item, 83 V, 16 data). A wrong type fails
        // at the cast, and an unknown id returns false.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item) {
        // Bit 0x1 falls in masks 0x9, 0xd and 0xb, so it refreshes the stop name and ArsId text,
        // the city and next-stop texts, the section visibility and the header visibility.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x2 reaches masks 0xb and 0xa, so only the header visibility and the visibility of
        // mboundView2 and mboundView7 change.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Bit 0x4 reaches mask 0xd only, so it refreshes both city texts, the section visibility
        // and the next stop name.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localInfoId = null;
        int vGetPropIntCitynameVisible = 0;
        java.lang.String itemName = null;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String dataGetCityKoNameItemLocalInfoId = null;
        java.lang.String itemArsIdText = null;
        int itemGetLocationHeaderVisibilityV = 0;
        int itemGetSectionVisibleData = 0;
        int vGetPropIntDelVisible = 0;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        java.lang.String itemGetCityNameData = null;
        java.lang.String itemGetNextStopNameData = null;
        galtaren.smarterbus.data.BusData dataBus = null;

        // Example: after setData alone, dirtyFlags is 0x4. 0x4 & 0x9 is 0, so the stop name stays,
        // while 0x4 & 0xd is 4, so localInfoId is read for the city lookup below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.getArsIdText()
                    itemArsIdText = item.getArsIdText();
                    // read item.name
                    itemName = item.name;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.localInfoId
                    localInfoId = item.localInfoId;
                }
            }
        }
        // 0xb covers item, V and full refresh, and the inner 0xa test limits the view-model reads
        // to V changes and full refreshes.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With v null both values stay 0, which is View.VISIBLE.
                if (v != null) {
                    // read V.propI("citynameVisible") and V.propI("delVisible")
                    vGetPropIntCitynameVisible = v.propI("citynameVisible");
                    vGetPropIntDelVisible = v.propI("delVisible");
                }
            }
            if (item != null) {
                // read item.getLocationHeaderVisibility(V)
                itemGetLocationHeaderVisibilityV = item.getLocationHeaderVisibility(v);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With data null, dataBus stays null and the city text is set to null, while the item
            // calls below still receive data as it is.
            if (data != null) {
                // read data.bus()
                dataBus = data.bus();
            }
            if (item != null) {
                // read item.getCityName(data)
                itemGetCityNameData = item.getCityName(data);
                // read item.getSectionVisible(data)
                itemGetSectionVisibleData = item.getSectionVisible(data);
                // read item.getNextStopName(data)
                itemGetNextStopNameData = item.getNextStopName(data);
            }
            // localInfoId is null here when item is null.
            if (dataBus != null) {
                // read data.bus().getCityKoName(item.localInfoId)
                dataGetCityKoNameItemLocalInfoId = dataBus.getCityKoName(localInfoId);
            }
        }

        // Listeners go on at each full refresh whether or not V is set, and a click with no V does
        // nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.delBtn.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, dataGetCityKoNameItemLocalInfoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetCityNameData);
            this.mboundView5.setVisibility(itemGetSectionVisibleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetNextStopNameData);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.locationName.setVisibility(itemGetLocationHeaderVisibilityV);
        }
        // mboundView7 is shown or hidden with delVisible, while delBtn itself has no visibility
        // binding.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(vGetPropIntCitynameVisible);
            this.mboundView7.setVisibility(vGetPropIntDelVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemArsIdText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                // No view model means the click is dropped, and item may be null and is passed on
                // as is.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("list_del_click", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("list_click", item);
                }
                break;
            }
        }
    }
    // Listeners
    // callback1
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // callback0
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): V
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
