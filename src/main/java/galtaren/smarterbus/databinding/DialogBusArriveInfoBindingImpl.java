/*
 * Fills the bus-arrival dialog's sixteen views from five inputs: a Data object, a loading flag,
 * the current and previous SubPath, and a BusRouteItem route. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose inputs changed, and writes them to the
 * views. Bits above 0x20 are added during that pass to record which way a derived condition went,
 * so later steps know what to recompute. Lane color, bus name, bus type and trip text come from
 * the current SubPath's first lane, the arrival rows come from the route, and the loading flag
 * hides the arrival rows while the progress bar shows.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.routesearch.model.gallarex.Lane;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.ui.adapter.ViewAdapter;

public class DialogBusArriveInfoBindingImpl extends DialogBusArriveInfoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-to-slot map, so every
     * entry of the bindings array is placed by mapBindings itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public DialogBusArriveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of bound views, from the root at slot 0 to mboundView15 at slot 15;
        // each cast in the private constructor must read the slot of the same number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogBusArriveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);

        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (android.widget.TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (android.widget.TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (android.widget.LinearLayout) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (android.widget.TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (android.widget.TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (android.widget.TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (android.widget.ProgressBar) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (android.widget.LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (android.widget.TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask in executeBindings, so a full invalidation recomputes
            // everything; it replaces the old bits rather than ORing with them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including just the 0x20 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id must equal the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setData((Data) variable);
        } else if (37 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        } else if (60 == variableId) {
            setPrevSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        } else if (77 == variableId) {
            setSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        } else if (65 == variableId) {
            setRoute((galtaren.smarterbus.data.item.BusRouteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Data Data) {
        // Each setter stores the field, ORs its bit under the lock so a pass already running
        // cannot erase it, then notifies listeners and schedules a rebind.
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 reaches only the bus type, through masks 0x29 and 0x2d.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            // Bit 0x2 drives the progress bar and, through mask 0x32, the loading gate on the
            // arrival rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPrevSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath PrevSubPath) {
        this.mPrevSubPath = PrevSubPath;
        synchronized (this) {
            // Bit 0x4 affects only the title in mboundView2, through mask 0x2c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized (this) {
            // Bit 0x8 drives lane color, bus name, trip text, bus type and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setRoute(@Nullable galtaren.smarterbus.data.item.BusRouteItem Route) {
        this.mRoute = Route;
        synchronized (this) {
            // Bit 0x10 drives every arrival-row value through masks 0x30 and 0x32.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one lock: bits a setter sets after this point survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field now
        Data data = mData;
        java.lang.Boolean isLoading = mIsLoading;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath prevSubPath = mPrevSubPath;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath subPath = mSubPath;
        galtaren.smarterbus.data.item.BusRouteItem route = mRoute;

        // These defaults are what the views get for missing inputs: color 0, flags false, strings
        // null.
        boolean isLoadingUnboxed = false;
        int laneColor = 0;
        boolean isBusTraffic = false;
        boolean busTypeIsNull = false;
        java.lang.String busNameText = null;
        java.lang.String timeAndCountText = null;
        java.lang.String busType = null;
        boolean hasRoute = false;
        java.lang.String routeArrive1Station = null;
        java.lang.String routeArrive1Seat = null;
        java.lang.String routeArrive1Time = null;
        java.lang.String routeArrive2Time = null;
        java.lang.String routeArrive2Seat = null;
        java.lang.String routeArrive2Station = null;
        int routeArrive1SeatVisible = 0;
        int routeArrive2SeatVisible = 0;
        boolean routeArrive2VisibleIsVisible = false;
        boolean arriveVisible = false;
        boolean arriveGone = false;
        boolean arrive2LayoutVisible = false;
        boolean notLoading = false;
        boolean arriveLayoutVisible = false;
        boolean noArriveTextVisible = false;

        // Mask 0x22 is the loading bit or a full refresh; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isLoading
            isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Mask 0x29 covers the lane lookup because the bus type depends on both the first lane
            // and data.
            if ((dirtyFlags & 0x29L) != 0) {
                List<Lane> subPathLane = null;
                if (subPath != null) {
                    // read subPath.getLane()
                    subPathLane = subPath.getLane();
                }
                Lane subPathLane0 = null;
                // Only the first lane is used. An empty lane list is treated like a missing lane.
                if (subPathLane != null && !subPathLane.isEmpty()) {
                    // read subPath.getLane()[0]
                    subPathLane0 = subPathLane.get(0);
                }
                // Bus name and lane color depend only on subPath, so they wait for mask 0x28;
                // after a data-only change laneColor stays 0, but the views using it are written
                // only under 0x28.
                if ((dirtyFlags & 0x28L) != 0) {
                    java.lang.String laneBusNo = null;
                    if (subPathLane0 != null) {
                        laneColor = subPathLane0.getColor();
                        laneBusNo = subPathLane0.getBusNo();
                    }
                    busNameText = String.format(
                            mboundView4.getResources().getString(R.string.route_search_bus_name), laneBusNo);
                }
                BusRouteItem laneBusRouteItem = null;
                if (subPathLane0 != null) {
                    laneBusRouteItem = subPathLane0.getBusRouteItem();
                }
                // getBusType takes data, which is why a data change re-reads the bus type.
                if (laneBusRouteItem != null) {
                    // read getBusRouteItem().getBusType(data)
                    busType = laneBusRouteItem.getBusType(data);
                }
                busTypeIsNull = busType == null;
                // Records the outcome as a derived bit: 0x8000 when there is no bus type, 0x4000
                // otherwise.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (busTypeIsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                java.lang.Integer itemSectionTime = null;
                java.lang.Integer itemTrafficType = null;
                java.lang.Integer itemStationCount = null;
                if (subPath != null) {
                    itemSectionTime = subPath.getSectionTime();
                    itemTrafficType = subPath.getTrafficType();
                    itemStationCount = subPath.getStationCount();
                }
                // safeUnbox maps a null traffic type to 0, so with no subPath isBusTraffic is
                // false and the bus icon is hidden.
                int trafficType = ViewDataBinding.safeUnbox(itemTrafficType);
                timeAndCountText = String.format(
                        mboundView5.getResources().getString(R.string.route_search_time_and_bus_station_count),
                        itemSectionTime, itemStationCount);
                // read subPath.getTrafficType() == 2
                isBusTraffic = trafficType == 2;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Arrival strings and seat visibilities are read only when route or a full refresh is
            // dirty; after a loading-only change they stay null, and they are written to views
            // only under the same mask 0x30.
            if ((dirtyFlags & 0x30L) != 0 && route != null) {
                // read route.getArrive1Station()
                routeArrive1Station = route.getArrive1Station();
                // read route.getArrive1Seat()
                routeArrive1Seat = route.getArrive1Seat();
                // read route.getArrive1Time()
                routeArrive1Time = route.getArrive1Time();
                // read route.getArrive2Time()
                routeArrive2Time = route.getArrive2Time();
                // read route.getArrive2SeatVisible()
                routeArrive2SeatVisible = route.getArrive2SeatVisible();
                // read route.getArrive1SeatVisible()
                routeArrive1SeatVisible = route.getArrive1SeatVisible();
                // read route.getArrive2Seat()
                routeArrive2Seat = route.getArrive2Seat();
                // read route.getArrive2Station()
                routeArrive2Station = route.getArrive2Station();
            }

            // read route != null
            hasRoute = route != null;

            // Records route presence: 0x200 and 0x20000 when present, 0x100 and 0x10000 when
            // absent; the present bits gate the first-arrival read below.
            if ((dirtyFlags & 0x32L) != 0) {
                if (hasRoute) {
                    dirtyFlags |= 0x200L | 0x20000L;
                } else {
                    dirtyFlags |= 0x100L | 0x10000L;
                }
            }
            // 0x2000 means a route exists and route or a full refresh is dirty; it gates the
            // second-arrival read.
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasRoute) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // Example: setRoute(r) with r non-null starts a pass with 0x10, which becomes 0x10 | 0x200
        // | 0x20000 | 0x2000 above, so both arrival visibilities are read from r.
        if ((dirtyFlags & 0x2000L) != 0) {
            int routeArrive2Visible = 0;
            if (route != null) {
                // read route.getArrive2Visible()
                routeArrive2Visible = route.getArrive2Visible();
            }
            // read route.getArrive2Visible() == 0
            routeArrive2VisibleIsVisible = routeArrive2Visible == 0;
        }
        // Falls back to the route_type_normal string when the first lane has no BusRouteItem or it
        // reports no type; outside mask 0x29 mboundView3's text is not written, so the null there
        // goes unused.
        if ((dirtyFlags & 0x29L) != 0) {
            if (busTypeIsNull) {
                // read busType == null ? route_type_normal : busType
                busType = mboundView3.getResources().getString(R.string.route_type_normal);
            }
        } else {
            busType = null;
        }
        // 0x200 and 0x20000 are set only when a route exists, so without a route this block is
        // skipped and the first-arrival visibility is never read.
        if ((dirtyFlags & 0x20200L) != 0) {
            int routeArrive1Visible = 0;
            if (route != null) {
                // read route.getArrive1Visible()
                routeArrive1Visible = route.getArrive1Visible();
            }
            // A visibility of 0 is View.VISIBLE: the arrival layout is meant to show when the
            // first arrival is visible, and the no-arrival text otherwise.
            arriveVisible = (dirtyFlags & 0x20000L) != 0 && routeArrive1Visible == 0;
            arriveGone = (dirtyFlags & 0x200L) != 0 && routeArrive1Visible != 0;
        }
        // With no route both are forced false, so neither the arrival layout nor the no-arrival
        // text appears; 0x800 and 0x80 then mark whether the loading flag must be consulted.
        if ((dirtyFlags & 0x32L) != 0) {
            if (!hasRoute) {
                arriveGone = false;
                arriveVisible = false;
            }
            if (arriveGone) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (arriveVisible) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            arriveVisible = false;
            arriveGone = false;
        }
        // The second-arrival layout shows only when a route exists and its second-arrival
        // visibility is View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
            // read route != null ? route.getArrive2Visible() == 0 : false
            arrive2LayoutVisible = hasRoute && routeArrive2VisibleIsVisible;
        }
        // The loading flag matters only when one of the two arrival views might show; it is
        // unboxed again here because a route-only change does not match mask 0x22.
        if ((dirtyFlags & 0x880L) != 0) {
            isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
            // read !isLoading
            notLoading = !isLoadingUnboxed;
        }
        // Example: route present, first-arrival visibility 0 and isLoading true give arriveVisible
        // true and notLoading false, so mboundView8 stays hidden while the progress bar shows.
        if ((dirtyFlags & 0x32L) != 0) {
            arriveLayoutVisible = arriveVisible && notLoading;
            noArriveTextVisible = arriveGone && notLoading;
        }

        // View writes come after every value is computed, each group under the same mask as its
        // inputs so unchanged views are left alone; one lane color tints the icon, the bus-type
        // background and the bus name.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewAdapter.setDrawableColor(mboundView1, laneColor);
            ViewAdapter.setVisibility(mboundView1, isBusTraffic);
            ViewAdapter.setBusTypeBackground(mboundView3, laneColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, busNameText);
            mboundView4.setTextColor(laneColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, timeAndCountText);
        }
        // Each seat view gets a color chosen from its seat string and the string as text; the
        // route's visibility values are View constants passed straight to setVisibility.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10,
                routeArrive1Station);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(mboundView11,
                routeArrive1Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11,
                routeArrive1Seat);
            mboundView11.setVisibility(routeArrive1SeatVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(mboundView12,
                arrive2LayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13,
                routeArrive2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14,
                routeArrive2Station);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(mboundView15,
                routeArrive2Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView15,
                routeArrive2Seat);
            mboundView15.setVisibility(routeArrive2SeatVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9,
                routeArrive1Time);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The title depends only on the current and previous SubPath; the AutoItem, the
            // following SubPath and the flag are fixed as null, null and false.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSubRouteDetailTitle(mboundView2,
                    (AutoItem) null
                    , subPath
                    , prevSubPath
                    , (SubPath) null
                    , false
                    );
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3,
                busType);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(mboundView6,
                noArriveTextVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(mboundView8,
                arriveLayoutVisible);
        }
        // The progress bar follows the loading flag alone; null counts as not loading.
        if ((dirtyFlags & 0x22L) != 0) {
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(mboundView7,
                isLoadingUnboxed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }
}
