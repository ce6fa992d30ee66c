/*
 * Finds the views of route_search_result_detail_old, fills its text views from an Item, a Data and
 * a MiniViewModel, and routes two clicks back to that view model. Each setter stores its value,
 * raises its own dirty bit (item 0x1, v 0x2, data 0x4), notifies listeners and requests a rebind;
 * invalidateAll sets 0x8 for a full pass. executeBindings clears the flags under the lock and
 * recomputes only the groups whose mask meets the dirty bits. Clicks arrive through two
 * OnClickListener callbacks, which call _internalCallbackOnClick with a source id that selects the
 * action.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;

public class RouteSearchResultDetailOldBindingImpl extends RouteSearchResultDetailOldBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id at indexes 7 and 8
        // of the bindings array.
        sViewsWithIds.put(R.id.admixer_layout, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public RouteSearchResultDetailOldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: indexes 0 to 6 come from binding tags and 7 and 8 from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RouteSearchResultDetailOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing bound here is observed; actionbarBack is index 1,
        // admixerLayout 7, list 8 and routeDetail 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.actionbarBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.routeDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback8 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Must follow creation of the listeners, because the full bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes executeBindings run every group: listeners, view-model text and
                // item text.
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
        // Ids other than 41, 83 and 16 return false, meaning this layout has no such variable.
        if (41 == variableId) {
            setItem((SearchPathItem.Item) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchPathItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the lock shared with executeBindings so a bit raised mid-bind is kept
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Changing the view model marks only the departure and arrival texts for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Data shares the item group, because both getDetail and getRoute take data as an
            // argument.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing lets setters run during the update; their bits land in the
            // fresh mDirtyFlags.
            mDirtyFlags = 0;
        }
        SearchPathItem.Item item = mItem;
        MiniViewModel v = mV;
        Data data = mData;
        java.lang.CharSequence itemGetDetailData0 = null;
        java.lang.CharSequence itemGetRouteData2 = null;
        java.lang.String viewModelPropdeparture = null;
        java.lang.String viewModelProparrival = null;

        // 0xd is item (0x1), data (0x4) or full refresh (0x8); with a null item both strings stay
        // null and the two text views receive null.
        if (((dirtyFlags & 0xdL) != 0) && (item != null)) {


                // read item.getDetail(data)
                itemGetDetailData0 = item.getDetail(data);
                // read item.getRoute(data)
                itemGetRouteData2 = item.getRoute(data);
        }
        // 0xa is v (0x2) or full refresh (0x8); with a null v the departure and arrival texts
        // receive null.
        if (((dirtyFlags & 0xaL) != 0) && (v != null)) {


                // read v.propS("departure")
                viewModelPropdeparture = v.propS("departure");


                // read v.propS("arrival")
                viewModelProparrival = v.propS("arrival");
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionbarBack.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPropdeparture);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelProparrival);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemGetDetailData0);
            TextViewBindingAdapter.setText(this.routeDetail, itemGetRouteData2);
        }
    }
    /**
     * Reads mV and mItem at click time, so a click uses the values set most recently even if no
     * bind has run since.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // v
                MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;
                // item
                galtaren.smarterbus.data.item.SearchPathItem.Item item = mItem;



                // With no view model set, a click does nothing.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    // v.act("map_move", item)
                    v.act("map_move", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // v
                MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    // v.act("back")
                    v.act("back");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
