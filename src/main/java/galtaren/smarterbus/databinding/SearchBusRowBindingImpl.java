/*
 * Fills one bus-route search row from a BusRouteItem, a Data and a MiniViewModel, and sends the
 * row's two clicks to the view model. Each setter stores its input, sets that input's bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, then recomputes only the views that read from the changed inputs. Bit 0x8 is set
 * by invalidateAll and appears in every mask, so it forces a full pass. Clicks come in through
 * _internalCallbackOnClick, which reads the item and view model as they are at click time.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchBusRowBindingImpl extends SearchBusRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the row has no included layouts and no views found by id, so every
     * view comes from the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView5;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView6;

    public SearchBusRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, indices 0 to 7. Each cast below reads a fixed slot, so every
        // index must match the view at that position in the row layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchBusRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields watched, which is why onFieldChange handles none.
        super(bindingComponent, root, 0
            , (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.belmeto.android.common.ui.util.SpanTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been picked out, and setRootTag then stores
        // this binding on the root view.
        this.busArea.setTag(null);
        this.delBtn.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.typename.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback167 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // A full refresh is pending from construction, so the first pass writes every view even if
        // no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed, since bit 0x8 alone already
                // selects every update in executeBindings.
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
        // Each id equals the one the matching setter passes to notifyPropertyChanged (41 item, 16
        // data, 83 V). A value of the wrong type throws ClassCastException at the cast, and an
        // unknown id changes nothing and returns false.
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

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit 0x1
        // falls in masks 0xb, 0x9 and 0xd, so it refreshes the route name, the texts built from
        // item and data, and the location header visibility.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Bit 0x2 reaches mask 0xb only, so a new Data refreshes the city, terminus and bus-type
        // texts and the type badge background, but no visibility.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x4 reaches masks 0xd and 0xc, so it recomputes visibilities only and changes no
        // text.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no observable field is registered that could trigger
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalInfoId = null;
        java.lang.String itemBusRouteName = null;
        java.lang.String itemStartStop = null;
        galtaren.smarterbus.data.Data data = mData;
        java.lang.String itemEndStop = null;
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        java.lang.String itemGetCityNameData = null;
        java.lang.String dataGetCityKoNameItemLocalInfoId = null;
        java.lang.String dataGetBusTypeNameItemBusType = null;
        int itemLocationHeaderVisibilityV = 0;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String dataGetTerminusNameItemStartStop = null;
        int vPropICitynameVisible = 0;
        android.graphics.drawable.Drawable itemGetBusTypeRoundImgData = null;
        int vPropIDelVisible = 0;
        int itemBusType = 0;
        java.lang.String dataGetTerminusNameItemEndStop = null;
        galtaren.smarterbus.data.BusData dataBus = null;

        // Example: after setV alone, dirtyFlags is 0x4. Both 0x4 & 0xb and 0x4 & 0x9 are 0, so no
        // item field is read here, while the 0xd and 0xc blocks below still run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.busType, item.startStop, item.localInfoId, item.endStop
                    itemBusType = item.busType;
                    itemStartStop = item.startStop;
                    itemLocalInfoId = item.localInfoId;
                    itemEndStop = item.endStop;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.busRouteName
                    itemBusRouteName = item.busRouteName;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.getBusTypeRoundImg(data)
                itemGetBusTypeRoundImgData = item.getBusTypeRoundImg(data);
                // read item.getCityName(data)
                itemGetCityNameData = item.getCityName(data);
            }
            // With data null, dataBus stays null, the four lookups below are skipped and their
            // texts are set to null.
            if (data != null) {
                // read data.bus()
                dataBus = data.bus();
            }
            if (dataBus != null) {
                // read data.bus().getCityKoName(item.localInfoId)
                dataGetCityKoNameItemLocalInfoId = dataBus.getCityKoName(itemLocalInfoId);
                // read data.bus().getTerminusName(item.endStop)
                dataGetTerminusNameItemEndStop = dataBus.getTerminusName(itemEndStop);
                // read data.bus().getTerminusName(item.startStop)
                dataGetTerminusNameItemStartStop = dataBus.getTerminusName(itemStartStop);
                // read data.bus().getBusTypeName(item.busType)
                dataGetBusTypeNameItemBusType = dataBus.getBusTypeName(itemBusType);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.getLocationHeaderVisibility(V)
                itemLocationHeaderVisibilityV = item.getLocationHeaderVisibility(v);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // With v null both values stay 0, which is View.VISIBLE, so busArea and delBtn are
                // shown.
                if (v != null) {
                    // read V.getInt("citynameVisible") and V.getInt("delVisible")
                    vPropICitynameVisible = v.getInt("citynameVisible");
                    vPropIDelVisible = v.getInt("delVisible");
                }
            }
        }

        // The write masks match the read masks, so only values computed in this pass reach the
        // views, and a view whose mask misses keeps what it showed.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busArea, itemGetCityNameData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, dataGetCityKoNameItemLocalInfoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetTerminusNameItemStartStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetTerminusNameItemEndStop);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typename, itemGetBusTypeRoundImgData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typename, dataGetBusTypeNameItemBusType);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.busArea.setVisibility(vPropICitynameVisible);
            this.delBtn.setVisibility(vPropIDelVisible);
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction, and only with a view model: they act through it alone, and the search
        // screen's adapter, which sets none, puts its own listeners on the row.
        if ((dirtyFlags & 0x8L) != 0 && mV != null) {
            this.delBtn.setOnClickListener(mCallback168);
            this.mboundView0.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.locationName.setVisibility(itemLocationHeaderVisibilityV);
        }
        // The route name depends only on item, so it is refreshed on bit 0x1 or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemBusRouteName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                // With no view model set the click is dropped, and a null item is passed on as is.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.invokeCallback("list_del_click", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.invokeCallback("list_click", item);
                }
                break;
            }
        }
    }
    // Listeners
    // callback1
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    // callback0
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): V
        flag 3 (0x8L): null
    flag mapping end*/
}
