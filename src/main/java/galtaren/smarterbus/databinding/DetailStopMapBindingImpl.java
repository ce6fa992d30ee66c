/*
 * Binds a bus stop's details into the stop map screen's views and forwards four button clicks to a
 * MiniViewModel. Each setter stores a variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them, then recomputes only the
 * values whose masks match and pushes them to the views. It also passes item, data and v to the
 * included subway_list binding before running it. Clicks arrive through OnClickListener objects
 * with source ids 1 to 4 and are resolved in _internalCallbackOnClick against whatever mV holds at
 * the moment of the click.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements Listener so that the four click-callback objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class DetailStopMapBindingImpl extends DetailStopMapBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 13 matches the 13-slot array that mapBindings fills; view index 6 hosts the
        // subway_list include, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"subway_list"},
            new int[] {10},
            new int[] {galtaren.smarterbus.R.layout.subway_list});
        // Views that have an id but no expression are found by id and stored in the given slot,
        // for example header in slot 11; the super constructor receives slots 9, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.admixer_layout, 9);
        sViewsWithIds.put(galtaren.smarterbus.R.id.header, 11);
        sViewsWithIds.put(galtaren.smarterbus.R.id.mapLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Binding of the subway_list include; it receives item, data and v from executeBindings and
     * shares this binding's lifecycle owner, invalidation and pending state.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.SubwayListBinding mboundView61;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public DetailStopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DetailStopMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false. Slots 3, 1 and 4 are image buttons, slot 8 is an image view, slot 9 a
        // plain view, slot 11 a linear layout and slot 12 a frame layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // bound views no longer carry them.
        this.addFavorite.setTag(null);
        this.back.setTag(null);
        this.btnHome.setTag(null);
        this.currentStopLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (galtaren.smarterbus.databinding.SubwayListBinding) bindings[10];
        // Registers the include as a child, so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback99 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback98 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback97 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass
                // recomputes every value and reattaches the listeners. The include is invalidated
                // as well because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when any local bit is set or when the include still has changes it has
        // not applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id, using the same ids each setter passes to
        // notifyPropertyChanged; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (32 == variableId) {
            setIsCurrentLocation((boolean) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIDetailStopMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x25 and 0x21, so the texts, the favorite image and the
            // include's item are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsCurrentLocation(boolean IsCurrentLocation) {
        this.mIsCurrentLocation = IsCurrentLocation;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0x22, which selects the location-button drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 reaches mask 0x25, because the next stop name and the favorite image are
            // computed from data, and mask 0x24, which forwards data to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x8 only reaches mask 0x28, which forwards v to the include; the click handlers
            // read mV directly at click time, so they need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setParent(@Nullable galtaren.smarterbus.ui.UIDetailStopMap Parent) {
        // Only stores the value: no binding expression reads mParent, so no bit is set and no
        // rebind is requested.
        this.mParent = Parent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes on the same lifecycle as this binding.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs during the pass
        // sets its bit again for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusStopItem Item = mItem;
        boolean isCurrentLocation = mIsCurrentLocation;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String itemArsId = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContextIsCurrentLocationDrawableBtnMyLocationPDrawableBtnMyLocationN = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable itemFavoriteImg = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContext = null;
        java.lang.String itemNextStopName = null;

        // 0x25 matches a change to Item or data, or a full invalidation. For example, setData
        // alone leaves 0x4; 0x4 & 0x25 is nonzero, so the next stop name and the favorite image
        // are recomputed while the 0x21 block (name, arsId) is skipped. When Item is null, all
        // four values stay null and the views are cleared.
        if ((dirtyFlags & 0x25L) != 0) {



                if (Item != null) {
                    // read Item.arsId
                    itemArsId = Item.arsId;
                    // read Item.name
                    itemName = Item.name;
                    // read Item.getNextStopName(data)
                    itemNextStopName = Item.getNextStopName(data);
                }


                if (Item != null) {
                    // read Item.getFavoriteImg(data, Item)
                    itemFavoriteImg = Item.getFavoriteImg(data, Item);
                }
        }
        // Runs when isCurrentLocation changes or on full invalidation: true picks
        // btn_my_location_p and false picks btn_my_location_n, loaded through AppCompatResources
        // with the button's own context.
        if ((dirtyFlags & 0x22L) != 0) {



                if (isCurrentLocation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            

                // read AppCompatResources.getDrawable(currentStopLocation.getContext(), isCurrentLocation ? R.drawable.btn_my_location_p : R.drawable.btn_my_location_n)
                androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContextIsCurrentLocationDrawableBtnMyLocationPDrawableBtnMyLocationN = androidx.appcompat.content.res.AppCompatResources.getDrawable(currentStopLocation.getContext(), isCurrentLocation ? R.drawable.btn_my_location_p : R.drawable.btn_my_location_n);
                androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContext = androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContextIsCurrentLocationDrawableBtnMyLocationPDrawableBtnMyLocationN;
        }
        // Listeners and the include's item2 are set only on full invalidation because they depend
        // on no variable; item2 is always passed as null.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addFavorite.setOnClickListener(mCallback98);
            this.back.setOnClickListener(mCallback97);
            this.btnHome.setOnClickListener(mCallback99);
            this.currentStopLocation.setOnClickListener(mCallback100);
            this.mboundView61.setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addFavorite, itemFavoriteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNextStopName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentStopLocation, androidxAppcompatContentResResourcesGetDrawableCurrentStopLocationContext);
        }
        // The name and arsId depend on Item alone, so a change to data alone (0x4) skips this
        // block.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemArsId);
            this.mboundView61.setItem(Item);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView61.setData(data);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView61.setV(v);
        }
        // Runs the include's pending bindings now, after its variables were set above, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView61);
    }
    /**
     * sourceId identifies the listener that fired. Each case reads mV at click time and does
     * nothing when it is null, so clicks that come before setV are dropped. Case 2 also passes the
     * current mItem, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("back");
                }
                break;
            }
            case 2: {
                // Item
                galtaren.smarterbus.data.item.BusStopItem Item = mItem;
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("favorite_stop_click", Item);
                }
                break;
            }
            case 3: {
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("home_move");
                }
                break;
            }
            case 4: {
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("current_location");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): isCurrentLocation
        flag 2 (0x4L): data
        flag 3 (0x8L): v
        flag 4 (0x10L): parent
        flag 5 (0x20L): null
        flag 6 (0x40L): AppCompatResources.getDrawable(currentStopLocation.getContext(), R.drawable.btn_my_location_n)
        flag 7 (0x80L): AppCompatResources.getDrawable(currentStopLocation.getContext(), R.drawable.btn_my_location_p)
    flag mapping end*/
}
