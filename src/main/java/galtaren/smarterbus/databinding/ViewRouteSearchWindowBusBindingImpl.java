/*
 * Fills the bus-leg window of a route search from four inputs. A BusRouteItem drives the two
 * arrival rows and the divider between them. A SubPath supplies the first lane's bus number,
 * colour and type, plus travel time and stop count, and together with the previous SubPath builds
 * the sub-route title. Data resolves the bus type. Each setter sets its own dirty bit and requests
 * a rebind. executeBindings snapshots the bits, adds derived bits to its local copy to remember
 * which branch each computed value took, and updates only the views whose inputs changed.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

/**
 * Holds 14 typed view references filled from mapBindings slots 0 to 13; slot 14, the close button,
 * is kept by the parent class.
 */
public class ViewRouteSearchWindowBusBindingImpl extends ViewRouteSearchWindowBusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // close is found by its id and stored in slot 14; the other views are found by their
        // binding tags.
        sViewsWithIds.put(galtaren.smarterbus.R.id.close, 14);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView subRouteTitleView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout arrive2Layout;
    @NonNull
    private final android.widget.TextView arrive2TimeView;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView arrive2StationView;
    @NonNull
    private final android.widget.TextView busTypeView;
    @NonNull
    private final android.widget.TextView busNameView;
    @NonNull
    private final android.widget.TextView timeAndStationView;
    @NonNull
    private final android.widget.TextView arrive1LabelView;
    @NonNull
    private final android.widget.LinearLayout arrive1Layout;
    @NonNull
    private final android.widget.LinearLayout arrive1InfoLayout;
    @NonNull
    private final android.widget.TextView arrive1TimeView;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView arrive1StationView;

    public ViewRouteSearchWindowBusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 13 for the views below and 14 for close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRouteSearchWindowBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // close is handed to the parent from slot 14; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the same is done for every
        // mapped view below.
        this.frameLayout.setTag(null);
        this.subRouteTitleView = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[1];
        this.subRouteTitleView.setTag(null);
        this.dividerView = (android.view.View) bindings[10];
        this.dividerView.setTag(null);
        this.arrive2Layout = (android.widget.LinearLayout) bindings[11];
        this.arrive2Layout.setTag(null);
        this.arrive2TimeView = (android.widget.TextView) bindings[12];
        this.arrive2TimeView.setTag(null);
        this.arrive2StationView = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[13];
        this.arrive2StationView.setTag(null);
        this.busTypeView = (android.widget.TextView) bindings[2];
        this.busTypeView.setTag(null);
        this.busNameView = (android.widget.TextView) bindings[3];
        this.busNameView.setTag(null);
        this.timeAndStationView = (android.widget.TextView) bindings[4];
        this.timeAndStationView.setTag(null);
        this.arrive1LabelView = (android.widget.TextView) bindings[5];
        this.arrive1LabelView.setTag(null);
        this.arrive1Layout = (android.widget.LinearLayout) bindings[6];
        this.arrive1Layout.setTag(null);
        this.arrive1InfoLayout = (android.widget.LinearLayout) bindings[7];
        this.arrive1InfoLayout.setTag(null);
        this.arrive1TimeView = (android.widget.TextView) bindings[8];
        this.arrive1TimeView.setTag(null);
        this.arrive1StationView = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[9];
        this.arrive1StationView.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Sets only the invalidate bit, so the first pass computes every view even if no variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so all views update.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter sends to notifyPropertyChanged: 65 route, 16 data, 60
        // prevSubPath, 77 subPath. Unknown ids return false and change nothing.
        if (65 == variableId) {
            setRoute((BusRouteItem) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else if (60 == variableId) {
            setPrevSubPath((SubPath) variable);
        }
        else if (77 == variableId) {
            setSubPath((SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoute(@Nullable BusRouteItem Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x1: route feeds the arrival rows and the divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2: data affects only the bus type label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPrevSubPath(@Nullable SubPath PrevSubPath) {
        this.mPrevSubPath = PrevSubPath;
        synchronized(this) {
            // Bit 0x4: prevSubPath affects only the sub-route title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSubPath(@Nullable SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            // Bit 0x8: subPath feeds the title, bus name, colour, type, travel time and stop
            // count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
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
            // Taking and clearing the bits under the lock means setters running during this pass
            // flag the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when an input is null: strings null, colour 0, visibility int 0 (equal to
        // View.VISIBLE), booleans false.
        java.lang.String routeArrive1Time = null;
        java.lang.String routeArrive2Time = null;
        java.lang.String routeArrive1Seat = null;
        java.lang.String routeArrive2Seat = null;
        java.lang.String routeArrive1Station = null;
        java.lang.String routeArrive2Station = null;
        boolean routeNotNull = false;
        java.lang.String busType = null;
        boolean busTypeIsNull = false;
        java.lang.String busName = null;
        int laneColor = 0;
        java.lang.String timeAndStationCount = null;
        int routeArrive2Visible = 0;
        boolean arrive2Shown = false;
        boolean arrive1Shown = false;
        boolean arrive1Hidden = false;
        boolean arrive2LayoutVisible = false;
        boolean dividerVisible = false;
        // Fields are read once into locals so the whole pass uses one set of inputs.
        galtaren.smarterbus.data.item.BusRouteItem route = mRoute;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath prevSubPath = mPrevSubPath;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath subPath = mSubPath;

        // 0x11 means route changed or invalidate-all. With a null route every arrival string stays
        // null, so the arrival texts are cleared.
        if ((dirtyFlags & 0x11L) != 0) {

                if (route != null) {
                    // read route.arrive1Time
                    routeArrive1Time = route.getArrive1Time();
                    // read route.arrive2Time
                    routeArrive2Time = route.getArrive2Time();
                    // read route.arrive2Seat
                    routeArrive2Seat = route.getArrive2Seat();
                    // read route.arrive2Station
                    routeArrive2Station = route.getArrive2Station();
                    // read route.arrive1Station
                    routeArrive1Station = route.getArrive1Station();
                    // read route.arrive1Seat
                    routeArrive1Seat = route.getArrive1Seat();
                }


                // read route != null
                routeNotNull = route != null;
            // These bits exist only in the local copy. 0x400, 0x1000 and 0x4000 record a non-null
            // route, and 0x200, 0x800 and 0x2000 record a null one, so later blocks choose their
            // branch without testing route again.
            if (routeNotNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }
        // 0x1e covers data, prevSubPath, subPath and invalidate-all; the inner checks narrow this
        // to the inputs each value needs.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a means data, subPath or invalidate-all, because the bus type depends on both the
            // lane and data.
            if ((dirtyFlags & 0x1aL) != 0) {
                // Only the first lane supplies name, colour and type. An empty lane list is
                // treated like a missing lane.
                java.util.List<galtaren.smarterbus.routesearch.model.gallarex.Lane> subPathLane = null;
                if (subPath != null) {
                    // read subPath.lane
                    subPathLane = subPath.getLane();
                }
                // read subPath.lane.get(0)
                galtaren.smarterbus.routesearch.model.gallarex.Lane firstLane = (subPathLane != null && !subPathLane.isEmpty()) ? subPathLane.get(0) : null;

                // 0x18 means subPath or invalidate-all. With no lane, laneBusNo stays null and
                // laneColor stays 0, which as an ARGB colour int is fully transparent.
                if ((dirtyFlags & 0x18L) != 0) {
                    java.lang.String laneBusNo = null;
                    if (firstLane != null) {
                        // read lane.busNo
                        laneBusNo = firstLane.getBusNo();
                        // read lane.color
                        laneColor = firstLane.getColor();
                    }
                    // The resource string is a format pattern filled with the lane's bus number.
                    busName = java.lang.String.format(busNameView.getResources().getString(galtaren.smarterbus.R.string.route_search_bus_name), laneBusNo);
                }

                // read lane.busRouteItem
                galtaren.smarterbus.data.item.BusRouteItem laneBusRouteItem = (firstLane != null) ? firstLane.getBusRouteItem() : null;
                // A lane without a BusRouteItem leaves busType null, which later falls back to the
                // normal type label.
                if (laneBusRouteItem != null) {
                    // read lane.busRouteItem.getBusType(data)
                    busType = laneBusRouteItem.getBusType(data);
                }

                busTypeIsNull = busType == null;
                // 0x100 marks a missing bus type and 0x80 a known one; like the route bits, they
                // exist only in this local copy.
                if (busTypeIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                java.lang.Integer subPathStationCount = null;
                java.lang.Integer subPathSectionTime = null;
                if (subPath != null) {
                    // read subPath.stationCount
                    subPathStationCount = subPath.getStationCount();
                    // read subPath.sectionTime
                    subPathSectionTime = subPath.getSectionTime();
                }
                // Section time is passed first and stop count second; for example 12 and 5 fill
                // the pattern in that order. Both are null when subPath is null.
                timeAndStationCount = java.lang.String.format(timeAndStationView.getResources().getString(galtaren.smarterbus.R.string.route_search_time_and_bus_station_count), subPathSectionTime, subPathStationCount);
            }
        }
        // 0x400 is set only when the route block ran with a non-null route, so otherwise
        // arrive2Shown stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (route != null) {
                // read route.arrive2Visible
                routeArrive2Visible = route.getArrive2Visible();
            }
            // read route.arrive2Visible == View.VISIBLE
            arrive2Shown = routeArrive2Visible == View.VISIBLE;
        }
        // Uses the same mask as the bus type lookup, so the fallback applies exactly when that
        // lookup found nothing.
        if ((dirtyFlags & 0x1aL) != 0) {
            // fall back to the normal route type when no bus type is known
            if (busTypeIsNull) {
                busType = busTypeView.getResources().getString(galtaren.smarterbus.R.string.route_type_normal);
            }
        }
        else {
            busType = null;
        }
        // 0x5000 is 0x4000 | 0x1000; both are set together only for a non-null route, so
        // arrive1Visible is read only then.
        if ((dirtyFlags & 0x5000L) != 0) {
            int routeArrive1Visible = 0;
            if (route != null) {
                // read route.arrive1Visible
                routeArrive1Visible = route.getArrive1Visible();
            }
            // For a non-null route the two flags are opposites: View.VISIBLE shows the
            // first-arrival layouts, while View.GONE (8) gives arrive1Shown false and
            // arrive1Hidden true, showing the label view instead.
            arrive1Shown = (dirtyFlags & 0x4000L) != 0 && routeArrive1Visible == View.VISIBLE;
            arrive1Hidden = (dirtyFlags & 0x1000L) != 0 && routeArrive1Visible != View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null route hides the second-arrival row and all first-arrival views, including the
            // label.
            arrive2LayoutVisible = routeNotNull ? arrive2Shown : false;
            if (!routeNotNull) {
                arrive1Hidden = false;
                arrive1Shown = false;
            }
            if (arrive1Shown) {
                    // 0x40 marks a shown first arrival and 0x20 a hidden one; only 0x40 is read
                    // below.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            // Without a route change these values go unused, because the views they feed are
            // updated only under 0x11.
            arrive1Shown = false;
            arrive1Hidden = false;
            arrive2LayoutVisible = false;
        }

        // the divider is shown only when both arrivals are visible
        boolean arrive2ShownAfterArrive1 = ((dirtyFlags & 0x40L) != 0)
                ? (route != null ? route.getArrive2Visible() : routeArrive2Visible) == View.VISIBLE
                : arrive2Shown;
        // For example, arrive1Visible and arrive2Visible both View.VISIBLE make dividerVisible
        // true; if either is not visible, the divider hides.
        if ((dirtyFlags & 0x11L) != 0) {
            dividerVisible = arrive1Shown ? arrive2ShownAfterArrive1 : false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // The title depends on both subPath and prevSubPath (mask 0x1c); the other arguments
            // are fixed as null and false.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSubRouteDetailTitle(this.subRouteTitleView, (galtaren.smarterbus.data.item.AutoItem) null, subPath, prevSubPath, (galtaren.smarterbus.routesearch.model.gallarex.SubPath) null, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // All arrival views depend only on route, so they share the 0x11 mask.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.dividerView, dividerVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.arrive2Layout, arrive2LayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrive2TimeView, routeArrive2Time);
            // The station name and seat value are handed to the adapter together for the marquee
            // view.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusArriveMarqueeText(this.arrive2StationView, routeArrive2Station, routeArrive2Seat);
            // The label view shows exactly when the first-arrival layouts are hidden for a
            // non-null route.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.arrive1LabelView, arrive1Hidden);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.arrive1Layout, arrive1Shown);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.arrive1InfoLayout, arrive1Shown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrive1TimeView, routeArrive1Time);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusArriveMarqueeText(this.arrive1StationView, routeArrive1Station, routeArrive1Seat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Here busType is either the looked-up type or the normal-type fallback, so it is
            // never null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busTypeView, busType);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The type background and the name text share the lane colour; with no lane both
            // receive 0.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusTypeBackground(this.busTypeView, laneColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busNameView, busName);
            this.busNameView.setTextColor(laneColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAndStationView, timeAndStationCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): data
        flag 2 (0x4L): prevSubPath
        flag 3 (0x8L): subPath
        flag 4 (0x10L): null
    flag mapping end*/
}
