/*
 * Binds one main-screen card to a MainDataHolder, a Data value and a MiniViewModel. Each setter
 * records a dirty bit and schedules a rebind. executeBindings reads the work-favorite and
 * favorite-and-history items out of the holder, derives the card's background and height, and
 * feeds the items to the included card row binding. Changes reported by that included binding set
 * bit 0x1 here through onFieldChange. Click listeners on the card, the settings button and the
 * alarm button all lead into _internalCallbackOnClick, which turns each click into a named action
 * on the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class MainRowCardBindingImpl extends MainRowCardBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot mapping as read by the constructor: 0 is the root RelativeLayout, 1 a View that
        // receives the background, 2 the settings button, 3 the alarm button and 4 the included
        // include_card_row binding. No view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_card_row"},
            new int[] {4},
            new int[] {galtaren.smarterbus.R.layout.include_card_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback173;
    @NonNull
    private final android.view.View.OnClickListener mCallback174;
    @NonNull
    private final android.view.View.OnClickListener mCallback172;

    public MainRowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainRowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included row field 0, which this binding observes;
        // its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (galtaren.smarterbus.databinding.IncludeCardRowBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.alarmBtn.setTag(null);
        setContainedBinding(this.includeCardRow);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.settingBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback174 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback172 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests, so setting only that bit
                // refreshes all bound views on the next pass.
                mDirtyFlags = 0x10L;
        }
        includeCardRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCardRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 50, 83 and 16 go to setMainData, setV and setData, which are the same ids those
        // setters announce. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (50 == variableId) {
            setMainData((galtaren.smarterbus.data.MainDataHolder) variable);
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

    @Override
    public void setMainData(@Nullable galtaren.smarterbus.data.MainDataHolder MainData) {
        this.mMainData = MainData;
        synchronized(this) {
            // Bit 0x2 feeds masks 0x1a and 0x12, so a new holder both recomputes the background
            // and re-pushes all three items to the row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCardRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCardRow((galtaren.smarterbus.databinding.IncludeCardRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all is recorded, as bit 0x1, and other field ids return false.
     * Bit 0x1 is in none of the masks in executeBindings, so the resulting pass only reaches
     * executeBindingsOn for the row.
     */
    private boolean onChangeIncludeCardRow(galtaren.smarterbus.databinding.IncludeCardRowBinding IncludeCardRow, int fieldId) {
        switch (fieldId) {
            case galtaren.smarterbus.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.MainDataHolder mainData = mMainData;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.data.item.WorkFavoriteItem mainDataWorkFavoriteItem = null;
        float mboundView0MinHeightAndroidDimenMainCardHeightNormalMboundView0MinHeightAndroidDimenMainCardHeightLarge = 0;
        android.graphics.drawable.Drawable mainDataWorkFavoriteItemGetFavoriteColorData = null;
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem mainDataFavoriteAndHistoryItem = null;
        boolean vPropB2UseLargeText = false;
        galtaren.smarterbus.data.item.BusRouteItem mainDataFavoriteAndHistoryItemBusRouteItem = null;

        // 0x1a joins mainData (0x2), data (0x8) and full refresh (0x10), because
        // getFavoriteColor(data) depends on both the holder's work favorite and data. For example,
        // setData alone gives mask 0x8: the pass enters this block, skips the inner 0x12 block and
        // updates only the background. A null holder or a null work favorite leaves a null
        // drawable.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (mainData != null) {
                    // read mainData.workFavoriteItem
                    mainDataWorkFavoriteItem = mainData.workFavoriteItem;
                }

                // read mainData.workFavoriteItem.getFavoriteColor(data)
                mainDataWorkFavoriteItemGetFavoriteColorData = (mainDataWorkFavoriteItem != null) ? mainDataWorkFavoriteItem.getFavoriteColor(data) : null;
            // The favorite-and-history item and its bus route are read only when the holder
            // changed or on a full refresh, since no other value affects them. If either is null,
            // the route stays null.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (mainData != null) {
                        // read mainData.favoriteAndHistoryItem
                        mainDataFavoriteAndHistoryItem = mainData.favoriteAndHistoryItem;
                    }


                    if (mainDataFavoriteAndHistoryItem != null) {
                        // read mainData.favoriteAndHistoryItem.busRouteItem
                        mainDataFavoriteAndHistoryItemBusRouteItem = mainDataFavoriteAndHistoryItem.busRouteItem;
                    }
            }
        }
        // When the view model is null the flag stays false, so the card gets
        // main_card_height_normal; otherwise propB("useLargeText") chooses between large and
        // normal. getDimension returns the size in pixels from the root view's resources.
        if ((dirtyFlags & 0x14L) != 0) {

                if (v != null) {
                    // read v.propB("useLargeText")
                    vPropB2UseLargeText = v.propB("useLargeText");
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(vPropB2UseLargeText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read v.propB("useLargeText") ? @dimen/main_card_height_large : @dimen/main_card_height_normal
            mboundView0MinHeightAndroidDimenMainCardHeightNormalMboundView0MinHeightAndroidDimenMainCardHeightLarge = (vPropB2UseLargeText) ? (mboundView0.getResources().getDimension(R.dimen.main_card_height_large)) : (mboundView0.getResources().getDimension(R.dimen.main_card_height_normal));
        }
        // The click listeners depend on nothing bound, so they are attached only on a full
        // refresh; the card root itself gets listener id 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.alarmBtn.setOnClickListener(mCallback174);
            this.mboundView0.setOnClickListener(mCallback172);
            this.settingBtn.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeCardRow.setData(data);
        }
        // All three row items are pushed together, nulls included, so replacing the holder with
        // null clears the row's previous items.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeCardRow.setItem1(mainDataWorkFavoriteItem);
            this.includeCardRow.setItem2(mainDataFavoriteAndHistoryItem);
            this.includeCardRow.setItem3(mainDataFavoriteAndHistoryItemBusRouteItem);
        }
        // A view model change updates both the row's view model and the card height through
        // ViewAdapter.setLayoutHeight.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeCardRow.setV(v);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setLayoutHeight(this.mboundView0, mboundView0MinHeightAndroidDimenMainCardHeightNormalMboundView0MinHeightAndroidDimenMainCardHeightLarge);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mainDataWorkFavoriteItemGetFavoriteColorData);
        }
        // Runs the row's pending bindings after its values were set above, so row and card change
        // in one pass.
        executeBindingsOn(includeCardRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the holder and view model once and acts only when both are non-null, so
        // a click before both are set does nothing. The local named data holds the MainDataHolder,
        // not the Data value.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data
                galtaren.smarterbus.data.MainDataHolder data = mMainData;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        // For the settings button, the call passes the clicked view plus both
                        // items from the holder, and either item may be null.
                        v.act("open_setting", callbackArg_0, data.workFavoriteItem, data.favoriteAndHistoryItem);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                galtaren.smarterbus.data.MainDataHolder data = mMainData;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        // For the alarm button, and for a card click below, only the
                        // favorite-and-history item is passed.
                        v.act("open_ride_alarm", data.favoriteAndHistoryItem);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                galtaren.smarterbus.data.MainDataHolder data = mMainData;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        v.act("favorite_click", data.favoriteAndHistoryItem);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCardRow
        flag 1 (0x2L): mainData
        flag 2 (0x4L): v
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): v.propB("useLargeText") is false
        flag 6 (0x40L): v.propB("useLargeText") is true
    flag mapping end*/
}
