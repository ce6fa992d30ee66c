/*
 * Binds a bus-route map screen to its data: setters store the route item, the data source, the
 * current-location flag and a view model, mark bits in a shared dirty mask and ask for a rebind.
 * executeBindings later takes a snapshot of that mask, recomputes only the values whose bits are
 * set, and pushes them into the views. Eight click listeners, each carrying its own source id, all
 * call back into _internalCallbackOnClick, which turns the click into a string command on the view
 * model. The mask is read and written only inside synchronized(this), so setters can run while a
 * rebind is under way.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import galtaren.smarterbus.R;

public class DetailRouteMapBindingImpl extends DetailRouteMapBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views listed here are bound to array slots 14–17 but have no expressions, so
        // executeBindings never touches them.
        sViewsWithIds.put(R.id.admixer_layout, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.routeInfoLayout, 16);
        sViewsWithIds.put(R.id.mapLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.ui.view.RefreshView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;

    public DetailRouteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed here sizes the bindings array, slots 0 to 17, which the private
        // constructor casts one by one into typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared once its reference is held, so lookups that rely on
        // tags see nothing left over.
        this.addFavorite.setTag(null);
        this.back.setTag(null);
        this.btnHome.setTag(null);
        this.collapse.setTag(null);
        this.currentRouteLocation.setTag(null);
        this.expand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (galtaren.smarterbus.ui.view.RefreshView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subname1.setTag(null);
        this.subname2.setTag(null);
        this.wifiInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 7);
        mCallback186 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback184 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback182 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback189 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 8);
        mCallback187 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 6);
        mCallback185 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback183 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting mask with 0x20, so the first pass runs every
        // section, listener wiring included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every compute and apply block still runs, because each
                // block's mask includes it: 0x20 & 0x25, 0x20 & 0x22 and 0x20 & 0x21 are all
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until executeBindings clears the mask.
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
        else if (32 == variableId) {
            // The cast to Boolean is unboxed into the primitive parameter, so a null variable here
            // throws NullPointerException.
            setIsCurrentLocation((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIDetailRouteMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the mask.
            // A setter that runs during a pass therefore leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsCurrentLocation(boolean IsCurrentLocation) {
        this.mIsCurrentLocation = IsCurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // No block in executeBindings tests 0x8. The click handlers read mV only when a click
            // happens, so a new view model takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setParent(@Nullable galtaren.smarterbus.ui.UIDetailRouteMap Parent) {
        // The parent is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mParent = Parent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which fits the local field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes each bit apply to exactly one pass, and any change
            // made afterwards will be picked up by another.
            mDirtyFlags = 0;
        }
        int iconsTypeInt1Visibility = 0;
        android.graphics.drawable.Drawable mIsCurrentLocationBtn_my_location_p_Btn_my_location_n = null;
        java.lang.String itemBusRouteName = null;
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        java.lang.String busType = null;
        boolean isCurrentLocation = mIsCurrentLocation;
        galtaren.smarterbus.data.Data data = mData;
        android.graphics.drawable.Drawable busTypeRoundImg = null;
        android.graphics.drawable.Drawable favoriteImgRemH = null;
        java.lang.String cityKoName = null;
        java.lang.String start = null;
        java.lang.String end = null;

        // Mask 0x25 covers item, data and full invalidation, because most of these values come
        // from item methods that take data. If only data changed (0x4), 0x4 & 0x25 is nonzero and
        // they are recomputed, while 0x4 & 0x21 is zero and the route name and wifi visibility
        // stay as they were.
        if ((dirtyFlags & 0x25L) != 0) {

                // read item.busRouteName
                java.lang.String ItemBusRouteName = null;
                // read item.getBusType(data)
                java.lang.String ItemGetBusTypeData = null;
                // read item.getWifiInfoVisibility()
                int ItemGetWifiInfoVisibility = 0;
                // read item.getStart(data)
                java.lang.String ItemGetStartData = null;
                // read item.getCityKoName(data)
                java.lang.String ItemGetCityKoNameData = null;
                // read item.getEnd(data)
                java.lang.String ItemGetEndData = null;
                // read item.getBusTypeRoundImg(data)
                android.graphics.drawable.Drawable JavaLangObjectNullBusRoundImgItemBusRoundImgItemGetBusRoundImgItemData = null;
                // read item != null ? item.getFavoriteImg(data, item) : null
                android.graphics.drawable.Drawable itemJavaLangObjectNullItemGetFavoriteImgDataItem = null;

                // The route name and wifi visibility depend on item alone, so a change to data
                // does not recompute them.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (item != null) {
                            // read item.busRouteName
                            ItemBusRouteName = item.busRouteName;
                            // read item.getWifiInfoVisibility()
                            ItemGetWifiInfoVisibility = item.getWifiInfoVisibility();
                        }


                }
                // With a null item every value stays null or 0. The texts and drawables are then
                // cleared, and wifiInfo gets visibility 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.getBusType(data)
                    ItemGetBusTypeData = item.getBusType(data);
                }
                if (item != null) {
                    // read item.getStart(data)
                    ItemGetStartData = item.getStart(data);
                }
                if (item != null) {
                    // read item.getCityKoName(data)
                    ItemGetCityKoNameData = item.getCityKoName(data);
                }
                if (item != null) {
                    // read item.getEnd(data)
                    ItemGetEndData = item.getEnd(data);
                }
                if (item != null) {
                    // read item.getBusTypeRoundImg(data)
                    JavaLangObjectNullBusRoundImgItemBusRoundImgItemGetBusRoundImgItemData = item.getBusTypeRoundImg(data);
                }
                if (item != null) {
                    // read item != null ? item.getFavoriteImg(data, item) : null
                    itemJavaLangObjectNullItemGetFavoriteImgDataItem = item.getFavoriteImg(data, item);
                }
            itemBusRouteName = ItemBusRouteName;
            iconsTypeInt1Visibility = ItemGetWifiInfoVisibility;
            busType = ItemGetBusTypeData;
            busTypeRoundImg = JavaLangObjectNullBusRoundImgItemBusRoundImgItemGetBusRoundImgItemData;
            start = ItemGetStartData;
            cityKoName = ItemGetCityKoNameData;
            end = ItemGetEndData;
            favoriteImgRemH = itemJavaLangObjectNullItemGetFavoriteImgDataItem;
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The drawable is loaded from the button's own context so it resolves against that
                // view's theme. The 0x80 and 0x40 bits are only set on the local copy of the mask.
                if (isCurrentLocation) {
                    dirtyFlags |= 0x80L;
                    mIsCurrentLocationBtn_my_location_p_Btn_my_location_n = AppCompatResources.getDrawable(currentRouteLocation.getContext(), R.drawable.btn_my_location_p);
                }
                else {
                    dirtyFlags |= 0x40L;
                    mIsCurrentLocationBtn_my_location_p_Btn_my_location_n = AppCompatResources.getDrawable(currentRouteLocation.getContext(), R.drawable.btn_my_location_n);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are final and never change, so they are attached only on a full
            // invalidation and not on every data change.
            this.addFavorite.setOnClickListener(mCallback184);
            this.back.setOnClickListener(mCallback182);
            this.btnHome.setOnClickListener(mCallback185);
            this.collapse.setOnClickListener(mCallback186);
            this.currentRouteLocation.setOnClickListener(mCallback188);
            this.expand.setOnClickListener(mCallback187);
            this.mboundView13.setOnClickListener(mCallback189);
            this.wifiInfo.setOnClickListener(mCallback183);
        }
        // Each apply block uses the same mask as its compute block, so a view is written only in a
        // pass that computed its value.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addFavorite, favoriteImgRemH);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, busTypeRoundImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, busType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cityKoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subname1, start);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subname2, end);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentRouteLocation, mIsCurrentLocationBtn_my_location_p_Btn_my_location_n);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusRouteName);
            // The value comes from getWifiInfoVisibility, so item decides whether the wifi icon is
            // shown.
            this.wifiInfo.setVisibility(iconsTypeInt1Visibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the listener was built. An id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct = null;
                // v != null
                boolean vJavaLangObjectNull = false;

                // mV is read once into a local, so the null check and the act call use the same
                // object even if setV runs in between.
                vAct = mV;

                vJavaLangObjectNull = (vAct) != (null);
                if (vJavaLangObjectNull) {

                    vAct.act("back");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // v
                com.talsalio.mini.MiniViewModel v1 = mV;
                // v != null
                boolean vJavaLangObjectNull1 = false;

                vJavaLangObjectNull1 = (v1) != (null);
                if (vJavaLangObjectNull1) {

                        // The current mItem is passed along, so the handler gets the route shown
                        // at click time, which may be null.
                        v1.act("wifi_route_click", item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusRouteItem item1 = mItem;
                // v
                com.talsalio.mini.MiniViewModel v2 = mV;
                // v != null
                boolean vJavaLangObjectNull2 = false;

                vJavaLangObjectNull2 = (v2) != (null);
                if (vJavaLangObjectNull2) {

                        // As in case 2, the item is read at click time rather than captured when
                        // the listener was built.
                        v2.act("favorite_route_click", item1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct3 = null;
                // v != null
                boolean vJavaLangObjectNull3 = false;

                vAct3 = mV;

                vJavaLangObjectNull3 = (vAct3) != (null);
                if (vJavaLangObjectNull3) {

                    // Cases 1 and 4 to 8 send only a command string, with no item.
                    vAct3.act("home_move");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct4 = null;
                // v != null
                boolean vJavaLangObjectNull4 = false;

                vAct4 = mV;

                vJavaLangObjectNull4 = (vAct4) != (null);
                if (vJavaLangObjectNull4) {

                    vAct4.act("collapseMap");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct5 = null;
                // v != null
                boolean vJavaLangObjectNull5 = false;

                vAct5 = mV;

                vJavaLangObjectNull5 = (vAct5) != (null);
                if (vJavaLangObjectNull5) {

                    vAct5.act("expandMap");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct6 = null;
                // v != null
                boolean vJavaLangObjectNull6 = false;

                vAct6 = mV;

                vJavaLangObjectNull6 = (vAct6) != (null);
                if (vJavaLangObjectNull6) {

                    // This fires from the currentRouteLocation button, whose image executeBindings
                    // switches on isCurrentLocation.
                    vAct6.act("current_location");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // v.act
                com.talsalio.mini.MiniViewModel vAct7 = null;
                // v != null
                boolean vJavaLangObjectNull7 = false;

                vAct7 = mV;

                vJavaLangObjectNull7 = (vAct7) != (null);
                if (vJavaLangObjectNull7) {

                    // Source id 8 belongs to the RefreshView, the only bound view here that is not
                    // a button or image.
                    vAct7.act("reload");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isCurrentLocation
        flag 2 (0x4L): data
        flag 3 (0x8L): v
        flag 5 (0x20L): null
        flag 6 (0x40L): isCurrentLocation ? @drawable/btn_my_location_p : @drawable/btn_my_location_n
        flag 7 (0x80L): isCurrentLocation ? @drawable/btn_my_location_p : @drawable/btn_my_location_n
    flag mapping end*/
}
