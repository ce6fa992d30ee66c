/*
 * Finds the views of route_search_result_detail, records which inputs changed in the bitmask
 * mDirtyFlags, and rewrites the text views and the TimeLineView from the current Path when
 * executeBindings runs. setPath, directly or through setVariable, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x8 so the first pass fills every view. executeBindings
 * takes and clears the flags under the object's lock, formats fare, walk time and transfer count
 * from string resources, and hands the total time to ViewAdapter.setTotalTimeSpan. setData and
 * setIsCurrentLocation only store their values.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.routesearch.model.gallarex.Path;
import galtaren.smarterbus.routesearch.model.gallarex.PathInfo;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class RouteSearchResultDetailBindingImpl extends RouteSearchResultDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and placed at index
        // 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.routesearch.TimeLineView mboundView5;

    public RouteSearchResultDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: indexes 0 to 5 come from
        // binding tags and index 6 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteSearchResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound value is observed for changes; the indexes pick
        // fare (4), RecyclerView (6), totalTime (1), transitCount (3) and walkTime (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.fare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.routesearch.TimeLineView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalTime.setTag(null);
        this.transitCount.setTag(null);
        this.walkTime.setTag(null);
        setRootTag(root);
        // Schedules a full bind before any variable is set, so the views first show values built
        // from a null Path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone makes executeBindings
                // refresh every view.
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
        // Any id other than 56, 32 or 16 returns false, telling the caller this layout has no such
        // variable.
        if (56 == variableId) {
            setPath((Path) variable);
        }
        else if (32 == variableId) {
            setIsCurrentLocation((Boolean) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPath(@Nullable Path Path) {
        this.mPath = Path;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 56, then schedules a rebind instead of touching views
        // here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsCurrentLocation(boolean IsCurrentLocation) {
        this.mIsCurrentLocation = IsCurrentLocation;
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing lets setters run while views update; their bits land in the
            // fresh mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Path path = mPath;
        Integer pathInfoTotalTime = null;
        int pathInfoTotalTimeUnboxed = 0;
        String stringFormatRouteSearchFare = null;
        String stringFormatRouteSearchTransitCount = null;
        String stringFormatRouteSearchWalkTime = null;

        // 0x9 is path (0x1) or full refresh (0x8); every bound view depends on path, so this
        // single mask covers them all.
        if ((dirtyFlags & 0x9L) != 0) {
                PathInfo pathInfo = null;
                int pathTotalWalkTime = 0;

                // With a null path, pathInfo stays null and the walk time stays 0, so the strings
                // below are still built, from zeros and nulls.
                if (path != null) {
                    // read path.getInfo()
                    pathInfo = path.getInfo();
                    // read path.getTotalWalkTime()
                    pathTotalWalkTime = path.getTotalWalkTime();
                }

                Integer pathInfoPayment = null;
                Integer pathInfoSubwayTransitCount = null;
                Integer pathInfoBusTransitCount = null;

                if (pathInfo != null) {
                    // read pathInfo.getTotalTime()
                    pathInfoTotalTime = pathInfo.getTotalTime();
                    // read pathInfo.getPayment()
                    pathInfoPayment = pathInfo.getPayment();
                    // read pathInfo.getSubwayTransitCount()
                    pathInfoSubwayTransitCount = pathInfo.getSubwayTransitCount();
                    // read pathInfo.getBusTransitCount()
                    pathInfoBusTransitCount = pathInfo.getBusTransitCount();
                }

                stringFormatRouteSearchWalkTime = java.lang.String.format(walkTime.getResources().getString(R.string.route_search_walk_time), pathTotalWalkTime);
                // safeUnbox turns a null Integer into 0, so missing info yields 0 instead of
                // throwing.
                pathInfoTotalTimeUnboxed = ViewDataBinding.safeUnbox(pathInfoTotalTime);
                String pathInfoPaymentPrice = CommonUtilKt.formatPrice(pathInfoPayment);
                int pathInfoSubwayTransitCountUnboxed = ViewDataBinding.safeUnbox(pathInfoSubwayTransitCount);
                int pathInfoBusTransitCountUnboxed = ViewDataBinding.safeUnbox(pathInfoBusTransitCount);
                stringFormatRouteSearchFare = java.lang.String.format(fare.getResources().getString(R.string.route_search_fare), pathInfoPaymentPrice);
                // transfers are the rides minus one
                stringFormatRouteSearchTransitCount = java.lang.String.format(transitCount.getResources().getString(R.string.route_search_transit_count), (pathInfoBusTransitCountUnboxed + pathInfoSubwayTransitCountUnboxed - 1));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.fare, stringFormatRouteSearchFare);
            // TimeLineView receives the same Path object, which may be null.
            this.mboundView5.setPath(path);
            // The unboxed total, 0 when info is missing, goes to ViewAdapter.setTotalTimeSpan
            // together with the totalTime view.
            ViewAdapter.setTotalTimeSpan(this.totalTime, pathInfoTotalTimeUnboxed);
            TextViewBindingAdapter.setText(this.transitCount, stringFormatRouteSearchTransitCount);
            TextViewBindingAdapter.setText(this.walkTime, stringFormatRouteSearchWalkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): isCurrentLocation
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
