/*
 * Binds the route search screen's views to three variables: a Data object, a MiniViewModel v and a
 * UIRouteSearch parent. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then updates only the
 * view groups whose inputs changed. The parent, given data and a tab index, supplies each tab's
 * background and text colour, while v supplies panel visibilities and the departure and arrival
 * texts. Clicks on eleven views arrive through listeners tagged with a source id and become v.act
 * calls with an action name and, for some, an index.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements the callback listener so that each listener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class RouteSearchBindingImpl extends RouteSearchBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that carry no binding expression, found by resource id, into slots 16 to 23
        // of the bindings array. The bound views in slots 0 to 15 are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 16);
        sViewsWithIds.put(R.id.searchSectionLayout, 17);
        sViewsWithIds.put(R.id.tab, 18);
        sViewsWithIds.put(R.id.listView, 19);
        sViewsWithIds.put(R.id.mapLayout, 20);
        sViewsWithIds.put(R.id.icon_depart, 21);
        sViewsWithIds.put(R.id.icon_arrive, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    // dirty flags: 0x1 data, 0x2 v, 0x4 parent, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * rootLayout, listLayout and emptyFavoriteLayout come from slots 0, 10 and 12 and are kept in
     * fields here. The other bound views are reached through fields set by the super constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout listLayout;
    @NonNull
    private final android.widget.LinearLayout emptyFavoriteLayout;
    // listeners
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mTabMapCallback;
    private final android.view.View.OnClickListener mSearchEditDel1Callback;
    private final android.view.View.OnClickListener mSearchDepartureCallback;
    private final android.view.View.OnClickListener mMapDepartureCallback;
    private final android.view.View.OnClickListener mChangeRouteCallback;
    private final android.view.View.OnClickListener mMapArrivalCallback;
    private final android.view.View.OnClickListener mTabRecentCallback;
    private final android.view.View.OnClickListener mSearchArrivalCallback;
    private final android.view.View.OnClickListener mTabFavoriteCallback;
    private final android.view.View.OnClickListener mSearchEditDel0Callback;

    public RouteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 24 slots, 0 to 23, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RouteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 is passed because no observable field is watched. The slots are
        // passed positionally, so their order must line up with the super constructor's parameter
        // list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            );
        // Clears the binding tag on each bound view once the view has been captured.
        this.back.setTag(null);
        this.changeRouteBtn.setTag(null);
        this.emptyLayout.setTag(null);
        this.mapBtnArrival.setTag(null);
        this.mapBtnDeparture.setTag(null);
        this.mapSectionLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[10];
        this.listLayout.setTag(null);
        this.emptyFavoriteLayout = (android.widget.LinearLayout) bindings[12];
        this.emptyFavoriteLayout.setTag(null);
        this.searchArrival.setTag(null);
        this.searchDeparture.setTag(null);
        this.searchEditDel0.setTag(null);
        this.searchEditDel1.setTag(null);
        this.tabFavorite.setTag(null);
        this.tabMap.setTag(null);
        this.tabRecent.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mBackCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 back, 2 departure search, 3 arrival search, 4 and 5 the two text-delete
        // buttons, 6 route change, 7 to 9 the recent, favourite and map tabs, and 10 and 11 map
        // departure and arrival. _internalCallbackOnClick switches on these same numbers.
        mTabMapCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 9);
        mSearchEditDel1Callback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mSearchDepartureCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mMapDepartureCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 10);
        mChangeRouteCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 6);
        mMapArrivalCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 11);
        mTabRecentCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 7);
        mSearchArrivalCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mTabFavoriteCallback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 8);
        mSearchEditDel0Callback = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches every
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings, which resets the
        // bits to 0.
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
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIRouteSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, then notifies property 16 and schedules a
     * rebind. Bit 0x1 lies only in mask 0xd, so a data change reaches only the tab styling block.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies only in mask 0xa, so a new v refreshes the four panel visibilities and the
     * departure and arrival texts but leaves the tab styling untouched.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in mask 0xd, so a new parent restyles the three tabs and changes nothing
     * else.
     */
    public void setParent(@Nullable galtaren.smarterbus.ui.UIRouteSearch Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the dirty bits in one locked step. A setter that runs during this
        // pass sets fresh bits that schedule another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so that one pass works from a consistent set even
        // if a setter replaces a field meanwhile.
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.ui.UIRouteSearch parent = mParent;
        // These defaults stay when a variable is null. 0 equals View.VISIBLE, so with no v every
        // panel is shown and both texts are set to null.
        int vMapVisibility = 0;
        int vEmptyFavoriteVisible = 0;
        int vListVisibility = 0;
        int vEmptyRecentVisible = 0;
        java.lang.String vArrival = null;
        java.lang.String vDeparture = null;
        android.graphics.drawable.Drawable parentTabBackground0 = null;
        android.graphics.drawable.Drawable parentTabBackground1 = null;
        android.graphics.drawable.Drawable parentTabBackground2 = null;
        int parentTabTextColor0 = 0;
        int parentTabTextColor1 = 0;
        int parentTabTextColor2 = 0;

        // Mask 0xd covers data, parent and full rebind. After only setData the flags are 0x1: 0x1
        // & 0xd is 1, so this block runs, while 0x1 & 0xa is 0, so the v block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                // The parent receives tab index 0 for tabRecent, 1 for tabFavorite and 2 for
                // tabMap, the same indices the tab clicks send with tab_click.
                if (parent != null) {
                    parentTabBackground0 = parent.getTabBackground(data, 0);
                    parentTabTextColor2 = parent.getTabTextColor(data, 2);
                    parentTabBackground2 = parent.getTabBackground(data, 2);
                    parentTabTextColor0 = parent.getTabTextColor(data, 0);
                    parentTabTextColor1 = parent.getTabTextColor(data, 1);
                    parentTabBackground1 = parent.getTabBackground(data, 1);
                }
        }
        // Mask 0xa covers v and full rebind. After only setV the flags are 0x2, and 0x2 & 0xa is
        // 2, so these reads run.
        if ((dirtyFlags & 0xaL) != 0) {
                if (v != null) {
                    vMapVisibility = v.propI("mapVisibility");
                    vEmptyFavoriteVisible = v.propI("empty_favorite_visible");
                    vListVisibility = v.propI("listVisibility");
                    vEmptyRecentVisible = v.propI("empty_recent_visible");
                    vArrival = v.propS("arrival");
                    vDeparture = v.propS("departure");
                }
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.back.setOnClickListener(mBackCallback);
            this.changeRouteBtn.setOnClickListener(mChangeRouteCallback);
            this.mapBtnArrival.setOnClickListener(mMapArrivalCallback);
            this.mapBtnDeparture.setOnClickListener(mMapDepartureCallback);
            this.searchArrival.setOnClickListener(mSearchArrivalCallback);
            this.searchDeparture.setOnClickListener(mSearchDepartureCallback);
            this.searchEditDel0.setOnClickListener(mSearchEditDel0Callback);
            this.searchEditDel1.setOnClickListener(mSearchEditDel1Callback);
            this.tabFavorite.setOnClickListener(mTabFavoriteCallback);
            this.tabMap.setOnClickListener(mTabMapCallback);
            this.tabRecent.setOnClickListener(mTabRecentCallback);
        }
        // Uses the same mask as the reads above, so the views are touched only when their values
        // were recomputed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyLayout.setVisibility(vEmptyRecentVisible);
            this.mapSectionLayout.setVisibility(vMapVisibility);
            this.listLayout.setVisibility(vListVisibility);
            this.emptyFavoriteLayout.setVisibility(vEmptyFavoriteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchArrival, vArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDeparture, vDeparture);
        }
        // This block runs even when parent is null, in which case it applies null backgrounds and
        // text colour 0 to all three tabs.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabFavorite, parentTabBackground1);
            this.tabFavorite.setTextColor(parentTabTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabMap, parentTabBackground2);
            this.tabMap.setTextColor(parentTabTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabRecent, parentTabBackground0);
            this.tabRecent.setTextColor(parentTabTextColor0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mV once at click time and does nothing if it is null. Otherwise it calls
        // v.act with the action name tied to its source id, plus a tab or field index where one
        // applies.
        switch(sourceId) {
            // Map tab sends tab_click with index 2, matching the index used for its styling.
            case 9: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("tab_click"
                        , 2);
                }
                break;
            }
            // searchEditDel1 sends index 1, the index search_area uses for the arrival field;
            // searchEditDel0 sends 0 in case 4.
            case 5: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("search_text_del"
                        , 1);
                }
                break;
            }
            // The back button's action carries no argument.
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("back");
                }
                break;
            }
            // The map arrival button sends its action name alone, as the map departure button does
            // in case 10.
            case 11: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("map_arrival_select");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("map_departure_select");
                }
                break;
            }
            // The route change button sends its action name with no argument.
            case 6: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("route_change");
                }
                break;
            }
            // The arrival field sends search_area with 1, while the departure field sends 0 in
            // case 2.
            case 3: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("search_area"
                        , 1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("search_text_del"
                        , 0);
                }
                break;
            }
            // Recent tab sends tab_click with index 0.
            case 7: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("tab_click"
                        , 0);
                }
                break;
            }
            // Favourite tab sends tab_click with index 1.
            case 8: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("tab_click"
                        , 1);
                }
                break;
            }
            // Departure field sends search_area with index 0.
            case 2: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("search_area"
                        , 0);
                }
                break;
            }
        }
    }
}
