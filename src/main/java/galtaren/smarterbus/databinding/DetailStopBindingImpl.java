/*
 * Binds the stop detail screen's views and two included layouts to a bus stop item, shared data,
 * bus type list, arrival text and a MiniViewModel. The static tables tell mapBindings which array
 * slot each view lands in, and the constructor casts those slots into fields and builds five click
 * callbacks. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, pushes only the changed values to the stop name,
 * the favorite icon and the nested header and arrival bindings, then runs the nested bindings.
 * Clicks funnel into _internalCallbackOnClick, which sends an action name to the view model only
 * when one is set.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class DetailStopBindingImpl extends DetailStopBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count given to mapBindings; slot 5 (the collapsing toolbar) holds
        // the stop header include at slot 10, and slot 6 (the scroll view) holds the arrival info
        // include at slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"include_stop_header"},
            new int[] {10},
            new int[] {R.layout.include_stop_header});
        sIncludes.setIncludes(6, 
            new String[] {"include_stop_arrive_info"},
            new int[] {11},
            new int[] {R.layout.include_stop_arrive_info});
        // Views that have ids but no bound expressions get fixed slots 9, 12, 13 and 14, so the
        // constructor can cast them straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 9);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.relatedRouteList, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView stopNameView;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;

    public DetailStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange sees as ids 0 and 1; the array slots must be passed in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (galtaren.smarterbus.databinding.IncludeStopArriveInfoBinding) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (galtaren.smarterbus.ui.view.RefreshView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (galtaren.smarterbus.databinding.IncludeStopHeaderBinding) bindings[10]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.addFavorite.setTag(null);
        // Registers each included binding as contained in this one.
        setContainedBinding(this.arriveInfoRoot);
        this.back.setTag(null);
        this.btnHome.setTag(null);
        this.detailStopLayout.setTag(null);
        this.stopNameView = (android.widget.TextView) bindings[2];
        this.stopNameView.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5];
        this.collapsingToolbar.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.scrollView.setTag(null);
        this.refreshBtn.setTag(null);
        setContainedBinding(this.routeHeader);
        this.routeTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback8 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, so the first executeBindings attaches the click listeners and
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 8 (0x100), replacing the all-ones start value;
                // every guard in executeBindings includes 0x100, so this one bit forces every
                // branch.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so they also rebind fully on the next pass.
        routeHeader.invalidateAll();
        arriveInfoRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when a nested binding has any, even if this binding's own flags are
        // clear.
        if (routeHeader.hasPendingBindings()) {
            return true;
        }
        if (arriveInfoRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (12 == variableId) {
            setBusTypeList((java.util.ArrayList) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (5 == variableId) {
            setArriveRoutes((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setArriveTitle((java.lang.String) variable);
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
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item) {
        // Each setter stores the field before setting its bit under the lock, so a pass that sees
        // the bit reads the new value; setting the same variable twice before a rebind just leaves
        // the bit set.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBusTypeList(@Nullable java.util.ArrayList BusTypeList) {
        this.mBusTypeList = BusTypeList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setArriveRoutes(@Nullable java.lang.String ArriveRoutes) {
        this.mArriveRoutes = ArriveRoutes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setArriveTitle(@Nullable java.lang.String ArriveTitle) {
        this.mArriveTitle = ArriveTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        routeHeader.setLifecycleOwner(lifecycleOwner);
        arriveInfoRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is arriveInfoRoot and 1 is routeHeader; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeArriveInfoRoot((galtaren.smarterbus.databinding.IncludeStopArriveInfoBinding) object, fieldId);
            case 1 :
                return onChangeRouteHeader((galtaren.smarterbus.databinding.IncludeStopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArriveInfoRoot(galtaren.smarterbus.databinding.IncludeStopArriveInfoBinding ArriveInfoRoot, int fieldId) {
        // Only fieldId 0 sets the flag and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteHeader(galtaren.smarterbus.databinding.IncludeStopHeaderBinding RouteHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        // busTypeList
        java.util.ArrayList busTypeList = mBusTypeList;
        // data
        galtaren.smarterbus.data.Data data = mData;
        // arriveRoutes
        java.lang.String arriveRoutes = mArriveRoutes;
        // arriveTitle
        java.lang.String arriveTitle = mArriveTitle;
        // item.name
        java.lang.String itemName = null;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // item.getFavoriteImg(data, item)
        android.graphics.drawable.Drawable itemGetFavoriteImgDataItem = null;

        // 0x114 is the full-rebind bit plus data (0x10) and item (0x4), because the favorite image
        // depends on both; for example setData alone gives 0x10, which enters here, but 0x10 &
        // 0x104 is 0, so item.name is not read and the stop name is left as it was.
        if ((dirtyFlags & 0x114L) != 0) {
            if ((dirtyFlags & 0x104L) != 0 && item != null) {
                itemName = item.name;
            }
            // A null item leaves the drawable null, so the favorite button's image is cleared.
            if (item != null) {
                itemGetFavoriteImgDataItem = item.getFavoriteImg(data, item);
            }
        }
        // Listeners are attached only on a full rebind; they stay valid because each callback
        // reads mV when clicked rather than when attached.
        if ((dirtyFlags & 0x100L) != 0) {
            this.addFavorite.setOnClickListener(mCallback5);
            this.back.setOnClickListener(mCallback3);
            this.btnHome.setOnClickListener(mCallback6);
            this.refreshBtn.setOnClickListener(mCallback8);
            this.routeTop.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addFavorite, itemGetFavoriteImgDataItem);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.arriveInfoRoot.setArriveRoutes(arriveRoutes);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.arriveInfoRoot.setArriveTitle(arriveTitle);
        }
        // The bus type list goes to both included bindings, as data does below.
        if ((dirtyFlags & 0x108L) != 0) {
            this.arriveInfoRoot.setBusTypeList(busTypeList);
            this.routeHeader.setBusTypeList(busTypeList);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.arriveInfoRoot.setData(data);
            this.routeHeader.setData(data);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopNameView, itemName);
            this.routeHeader.setItem(item);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.routeHeader.setV(v);
        }
        // The nested bindings run after their inputs are set, so they show this pass's values
        // right away.
        executeBindingsOn(routeHeader);
        executeBindingsOn(arriveInfoRoot);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: 1 back, 2 addFavorite, 3 btnHome, 4 routeTop, 5
        // refreshBtn. Each case reads mV at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // null boolean
                boolean vNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;


                vNull = (v) != (null);
                if (vNull) {


                    v.act("back");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;
                // null boolean
                boolean vNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;


                vNull = (v) != (null);
                if (vNull) {



                    // Only the favorite click passes the current item, which may be null.
                    v.act("favorite_stop_click", item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // null boolean
                boolean vNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;


                vNull = (v) != (null);
                if (vNull) {


                    v.act("home_move");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // null boolean
                boolean vNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;


                vNull = (v) != (null);
                if (vNull) {


                    v.act("top_click");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // null boolean
                boolean vNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;


                vNull = (v) != (null);
                if (vNull) {


                    v.act("reload");
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arriveInfoRoot
        flag 1 (0x2L): routeHeader
        flag 2 (0x4L): item
        flag 3 (0x8L): busTypeList
        flag 4 (0x10L): data
        flag 5 (0x20L): arriveRoutes
        flag 6 (0x40L): arriveTitle
        flag 7 (0x80L): v
        flag 8 (0x100L): null
    flag mapping end*/
}
