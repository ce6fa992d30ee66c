/*
 * Binds one row of the ride alarm station list. Arrival texts and their visibility come from Item,
 * the alarm button's background comes from Item together with Data, Key and Min, and the
 * visibility of several panels comes from V. Each setter sets its own dirty bit (Item 0x1, Data
 * 0x2, Key 0x4, Min 0x8, V 0x10, with 0x20 meaning everything) and schedules a rebind.
 * executeBindings then recomputes only the groups whose mask meets the pending bits. Two click
 * listeners are attached on a full rebind and forward to V.act, reading the current fields when
 * the click happens.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;

public class RideAlarmStationRowBindingImpl extends RideAlarmStationRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and loading have no binding expressions, so they are found by id at slots 11 and
        // 12 and their tags are never cleared.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback161;

    public RideAlarmStationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 5 are arriveInfo, arrivalTime, arrivalStation,
        // currStation and nextStation, 6 to 8 are three views kept only here, 9 is btnAlarm, 10 is
        // showRoute, and 11 and 12 are title and loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RideAlarmStationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.arrivalStation.setTag(null);
        this.arrivalTime.setTag(null);
        this.arriveInfo.setTag(null);
        this.btnAlarm.setTag(null);
        this.currStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.nextStation.setTag(null);
        this.showRoute.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback161 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings (0x21, 0x2f, 0x30 and 0x20), so
                // the whole row is recomputed.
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
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (41 == variableId) {
            setItem((ArriveItem) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else if (46 == variableId) {
            setKey((String) variable);
        }
        else if (52 == variableId) {
            setMin((Integer) variable);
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
    public void setItem(@Nullable ArriveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x21 and 0x2f, so a new Item refreshes the texts, visibility,
            // enabled state and alarm background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Data only feeds getAlarmImg, so its bit 0x2 appears only in mask 0x2f.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Example: setKey alone leaves dirty at 0x4. Since 0x4 & 0x2f is 4, the background is
            // recomputed, but 0x4 & 0x21 and 0x4 & 0x30 are 0, so the texts and panels are left as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMin(@Nullable Integer Min) {
        this.mMin = Min;
        synchronized(this) {
            // Like Key, Min's bit 0x8 only reaches mask 0x2f.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // V's bit 0x10 only reaches mask 0x30, which covers panel visibility; the click
            // handlers read V when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter when the source is null: visibility 0 is View.VISIBLE, false disables
        // the button, and texts and background stay null.
        int VArriveItemVisibility = 0;
        java.lang.String ItemcurrBusStop = null;
        android.graphics.drawable.Drawable ItemgetAlarmImgDataKeyMin = null;
        boolean ItemgetAlarmEnabled = false;
        int MinandroidxdatabindingViewDataBindingsafeUnboxInteger = 0;
        java.lang.String ItemarriveTimeSecond = null;
        ArriveItem Item = mItem;
        int VArriveItem1Visibility = 0;
        int VArriveItem2Visibility = 0;
        com.talsalio.mini.MiniViewModel V = mV;
        int ItemgetArriveView = 0;
        Data Data = mData;
        java.lang.String Key = mKey;
        int VNetworkErrorVisibility = 0;
        java.lang.String ItemnextBusStop = null;
        java.lang.String ItemgetArriveStationDeco = null;
        Integer Min = mMin;

        if ((dirtyFlags & 0x21L) != 0) {

                // With Item null, the four arrival views are made visible with null text and
                // btnAlarm is disabled.
                if (Item != null) {
                    // read Item.currBusStop
                    ItemcurrBusStop = Item.currBusStop;
                    // read Item?.getArriveTimeSecond()
                    ItemarriveTimeSecond = Item.getArriveTimeSecond();
                    // read Item?.getArriveView()
                    ItemgetArriveView = Item.getArriveView();
                    // read Item?.getArriveStationDeco()
                    ItemgetArriveStationDeco = Item.getArriveStationDeco();
                    // read Item.nextBusStop
                    ItemnextBusStop = Item.nextBusStop;
                    // read Item?.getAlarmEnabled()
                    ItemgetAlarmEnabled = Item.getAlarmEnabled();
                }
        }
        // 0x2f also holds Item's bit, so a new Item recomputes the image as well.
        if ((dirtyFlags & 0x2fL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(Min)
                MinandroidxdatabindingViewDataBindingsafeUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(Min);

                // Without an Item the background stays null, and that null is applied to btnAlarm.
                if (Item != null) {
                    // read Item?.getAlarmImg(Data, Key, androidx.databinding.ViewDataBinding.safeUnbox(Min))
                    ItemgetAlarmImgDataKeyMin = Item.getAlarmImg(Data, Key, MinandroidxdatabindingViewDataBindingsafeUnboxInteger);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // With V null all four values stay 0, so every view in the visibility block below
                // is made visible.
                if (V != null) {
                    // read V.propI("arriveItem_visible")
                    VArriveItemVisibility = V.propI("arriveItem_visible");
                    // read V.propI("arriveItem_none_visible_network")
                    VArriveItem1Visibility = V.propI("arriveItem_none_visible_network");
                    // read V.propI("arriveItem_none_visible")
                    VArriveItem2Visibility = V.propI("arriveItem_none_visible");
                    // read V.propI("network_error_visible")
                    VNetworkErrorVisibility = V.propI("network_error_visible");
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.arrivalStation.setVisibility(ItemgetArriveView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalStation, ItemgetArriveStationDeco);
            this.arrivalTime.setVisibility(ItemgetArriveView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, ItemarriveTimeSecond);
            this.btnAlarm.setEnabled(ItemgetAlarmEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currStation, ItemcurrBusStop);
            this.currStation.setVisibility(ItemgetArriveView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStation, ItemnextBusStop);
            this.nextStation.setVisibility(ItemgetArriveView);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.arriveInfo.setVisibility(VArriveItemVisibility);
            // btnAlarm shares arriveInfo's visibility, but its enabled state comes separately from
            // Item.
            this.btnAlarm.setVisibility(VArriveItemVisibility);
            this.mboundView6.setVisibility(VArriveItem1Visibility);
            this.mboundView7.setVisibility(VNetworkErrorVisibility);
            this.mboundView8.setVisibility(VArriveItem2Visibility);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAlarm, ItemgetAlarmImgDataKeyMin);
        }
        // Listeners are attached only on a full rebind, because the handlers read the fields when
        // the click happens rather than at bind time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAlarm.setOnClickListener(mCallback161);
            this.showRoute.setOnClickListener(mCallback162);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for btnAlarm and 2 for showRoute.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // V
                com.talsalio.mini.MiniViewModel V = mV;
                // V != null
                boolean Vandroidempty = false;


                Vandroidempty = (V) != (null);
                if (Vandroidempty) {
                    // line V.act("route_click")
                    V.act("route_click");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Min
                Integer Min = mMin;
                // Item
                ArriveItem Item = mItem;
                // V != null
                boolean Vandroidempty = false;
                // V
                com.talsalio.mini.MiniViewModel V = mV;
                // Key
                String Key = mKey;


                // Clicks made before V is set are dropped.
                Vandroidempty = (V) != (null);
                if (Vandroidempty) {
                    // line V.act("alarm_click", Item, Key, Min)
                    V.act("alarm_click", Item, Key, Min);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
