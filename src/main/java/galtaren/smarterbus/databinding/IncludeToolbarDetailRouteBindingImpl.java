/*
 * Binds a route-detail toolbar layout to a bus route item, a data object and a MiniViewModel.
 * Setters store values and mark dirty bits; executeBindings later reads the item to fill the route
 * name, bus type badge, favorite icon and wifi icon visibility. Four click wrappers carry source
 * ids 1 to 4 and route back through _internalCallbackOnClick, which forwards each click to the
 * view model as a named action. Setters and executeBindings share the dirty flags and read or
 * write them only under the instance lock.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the click Listener interface lets one method, _internalCallbackOnClick, serve all
 * four buttons, told apart by the source id each wrapper carries.
 */
public class IncludeToolbarDetailRouteBindingImpl extends IncludeToolbarDetailRouteBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each callback field holds a wrapper that calls back into this binding with its source id.
     * mCallback20 to mCallback23 carry ids 1 to 4 and are attached to back, wifiInfo, addFavorite
     * and btnHome respectively.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public IncludeToolbarDetailRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven bound views into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarDetailRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange simply returns false and views change only after setter calls.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to locate the views are cleared once mapped, and setRootTag then
        // associates the root view with this binding.
        this.addFavorite.setTag(null);
        this.back.setTag(null);
        this.btnHome.setTag(null);
        this.busType.setTag(null);
        this.header.setTag(null);
        this.routeName.setTag(null);
        this.wifiInfo.setTag(null);
        setRootTag(root);
        mCallback23 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback21 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback22 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback20 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // This runs last so the four listeners exist before the first pass, which is the pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with 0x20. Every mask in
                // executeBindings includes 0x20, so the next pass refreshes every view and
                // reattaches the listeners.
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
            setParent((galtaren.smarterbus.ui.UIDetailRoute) variable);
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
        // The field is written before the rebind request, so the pass sees the new item. Bit 0x1
        // is in both masks 0x31 and 0x21, so every item-derived view refreshes.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x2 appears in no mask of executeBindings, so a new view model changes no view. The
        // click handlers read mV when a click happens and therefore use the latest value.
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
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UIDetailRoute Parent) {
        this.mParent = Parent;
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Bit 0x10 matches only mask 0x31. For example, setData alone gives 0x10 & 0x31 = 0x10, so
        // the favorite image and bus type badge refresh, while 0x10 & 0x21 = 0 leaves the route
        // name and wifi visibility untouched.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        android.graphics.drawable.Drawable itemBusTypeRoundImg = null;
        galtaren.smarterbus.data.Data data = mData;
        java.lang.String itemBusRouteName = null;
        java.lang.String itemBusType = null;
        // This stays 0 when item is null, and 0 is View.VISIBLE, so in that case the wifi icon
        // shows next to an empty route name.
        int itemWifiInfoVisibility = 0;
        android.graphics.drawable.Drawable itemFavoriteImg = null;

        // The favorite image and bus type depend on both item and data, so they are recomputed
        // when either changes or on a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                    itemBusRouteName = null;
                itemBusTypeRoundImg = null;
                itemBusType = null;
                // The route name and wifi visibility depend only on item, so a data-only change
                // skips them.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.getWifiInfoVisibility()
                        itemWifiInfoVisibility = item.getWifiInfoVisibility();
                        // read item.busRouteName
                        itemBusRouteName = item.busRouteName;
                    }
                }
                if (item != null) {
                    // read item.getBusTypeRoundImg(data)
                    itemBusTypeRoundImg = item.getBusTypeRoundImg(data);
                    // read item.getBusType(data)
                    itemBusType = item.getBusType(data);
                }

                itemFavoriteImg = null;
            if (item != null) {
                if (item != null) {
                    // read item.getFavoriteImg(data, item)
                    itemFavoriteImg = item.getFavoriteImg(data, item);
                }
            }
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll. They
        // need no update afterwards because the callbacks look up mV and mItem at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addFavorite.setOnClickListener(mCallback22);
            this.back.setOnClickListener(mCallback20);
            this.btnHome.setOnClickListener(mCallback23);
            this.wifiInfo.setOnClickListener(mCallback21);
        }
        // When item is null these calls receive null values for the drawable, background and text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addFavorite, itemFavoriteImg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.busType, itemBusTypeRoundImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busType, itemBusType);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeName, itemBusRouteName);
            this.wifiInfo.setVisibility(itemWifiInfoVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrapper ids set in the constructor, and a click while mV is null
        // does nothing.
        switch(sourceId) {
            case 1: {
                // v != null
                boolean v_JavaLangObjectNull = false;
                com.talsalio.mini.MiniViewModel v = mV;


                v_JavaLangObjectNull = (v) != (null);
                if (v_JavaLangObjectNull) {


                    v.act("back");
                }
                break;
            }
            case 2: {
                // The item is read at click time and passed on as is, so it may be null.
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // v != null
                boolean v_JavaLangObjectNull = false;
                com.talsalio.mini.MiniViewModel v = mV;


                v_JavaLangObjectNull = (v) != (null);
                if (v_JavaLangObjectNull) {


                    v.act("wifi_route_click", item);
                }
                break;
            }
            case 3: {
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // v != null
                boolean v_JavaLangObjectNull = false;
                com.talsalio.mini.MiniViewModel v = mV;


                v_JavaLangObjectNull = (v) != (null);
                if (v_JavaLangObjectNull) {


                    v.act("favorite_route_click", item);
                }
                break;
            }
            case 4: {
                // v != null
                boolean v_JavaLangObjectNull = false;
                com.talsalio.mini.MiniViewModel v = mV;


                v_JavaLangObjectNull = (v) != (null);
                if (v_JavaLangObjectNull) {


                    v.act("home_move");
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 item, 0x2 v, 0x10 data, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
