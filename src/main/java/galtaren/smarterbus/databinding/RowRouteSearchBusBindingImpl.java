/*
 * Binds one bus leg of a route-search result row. From the first lane of subPath it colours two
 * markers and a line, shows the bus number, the boarding and alighting stop names and a bus-type
 * label. It also sets padding and the visibility of two views from whether the row is last.
 * Setters raise bits in mDirtyFlags (path 0x1, vm 0x2, data 0x4, isLastRow 0x8, subPath 0x10, full
 * refresh 0x20) and request a rebind. executeBindings takes the bits and updates only the views
 * whose inputs changed. A click on the root layout is passed to the view model together with the
 * current path.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RowRouteSearchBusBindingImpl extends RowRouteSearchBusBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all 9 views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public RowRouteSearchBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, and slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRouteSearchBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No named views are handed to the superclass; every view is kept in the private fields
        // below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask tested in executeBindings (0x34, 0x30, 0x28
                // and 0x20), so the next pass binds everything.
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
        if (56 == variableId) {
            setPath((galtaren.smarterbus.routesearch.model.gallarex.Path) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (36 == variableId) {
            setIsLastRow((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.Path Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsLastRow(@Nullable java.lang.Boolean IsLastRow) {
        // Bit 0x8 falls only in mask 0x28, which covers the padding and the two visibility
        // updates.
        this.mIsLastRow = IsLastRow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath) {
        // Bit 0x10 is in both 0x34 and 0x30, so a new subPath refreshes colours, bus number, stop
        // names and the bus-type label.
        this.mSubPath = SubPath;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // The bits are copied and cleared under the setters' lock, so a set made during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // path
        galtaren.smarterbus.routesearch.model.gallarex.Path path = mPath;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // data
        galtaren.smarterbus.data.Data data = mData;
        // isLastRow
        java.lang.Boolean isLastRow = mIsLastRow;
        // subPath
        galtaren.smarterbus.routesearch.model.gallarex.SubPath subPath = mSubPath;
        // safeUnbox(isLastRow)
        boolean isLastRowBoolean = false;

        java.lang.String subPathStartName = null;
        java.lang.String subPathEndName = null;
        java.lang.String busRouteItemGetBusType = null;
        boolean busRouteItemGetBusTypeIsNull = false;
        float dimensionBusArriveTextPaddingBottomLastRowDimensionBusArriveTextPaddingBottomMid = 0;
        java.lang.String subPathStartNameRoutesearchGetonStringSubPathStartName = null;
        java.lang.String subPathEndNameRoutesearchGetoffStringSubPathEndName = null;
        java.lang.String lanePosition0LaneGetBusNo = null;
        int lanePosition0LaneGetColor = 0;
        java.lang.String busRouteItemGetBusTypeIsNullRouteTypeNormalBusRouteItemGetBusType = null;
        java.lang.String typeRouteSearchBusNameStringFormatRouteSearchBusNameLanePosition0LaneGetBusNo = null;
        java.util.List<galtaren.smarterbus.routesearch.model.gallarex.Lane> subPathGetLane = null;
        galtaren.smarterbus.data.item.BusRouteItem busRouteItem = null;
        galtaren.smarterbus.routesearch.model.gallarex.Lane lanePosition0Lane = null;

        // Example: after only setData, dirtyFlags is 0x4. Then 0x4 & 0x34 is nonzero and this
        // block runs, but 0x4 & 0x30 is 0, so the bus number and stop names are not recomputed or
        // reapplied.
        if ((dirtyFlags & 0x34L) != 0) {

                if (subPath != null) {
                    // read subPath.getLane()
                    subPathGetLane = subPath.getLane();
                }
                // read subPathGetLane.get(0)
                lanePosition0Lane = ((subPathGetLane) != null && !subPathGetLane.isEmpty()) ? subPathGetLane.get(0) : null;

            if ((dirtyFlags & 0x30L) != 0) {
                if (lanePosition0Lane != null) {
                    // read lanePosition0Lane.getBusNo()
                    lanePosition0LaneGetBusNo = lanePosition0Lane.getBusNo();
                    // read lanePosition0Lane.getColor()
                    lanePosition0LaneGetColor = lanePosition0Lane.getColor();
                }
                // read String.format(@string/route_search_bus_name, lane.get(0).getBusNo())
                typeRouteSearchBusNameStringFormatRouteSearchBusNameLanePosition0LaneGetBusNo = java.lang.String.format(mboundView7.getResources().getString(R.string.route_search_bus_name), lanePosition0LaneGetBusNo);
            }

                if (lanePosition0Lane != null) {
                    // read lanePosition0Lane.getBusRouteItem()
                    busRouteItem = lanePosition0Lane.getBusRouteItem();
                }


                // When subPath, the lane or its route item is missing, busRouteItemGetBusType
                // stays null. The label then falls back to route_type_normal.
                if (busRouteItem != null) {
                    // read busRouteItem.getBusType(data)
                    busRouteItemGetBusType = busRouteItem.getBusType(data);
                }
                // read busRouteItemGetBusType == null
                busRouteItemGetBusTypeIsNull = (busRouteItemGetBusType == null);
            if((dirtyFlags & 0x34L) != 0) {
                if(busRouteItemGetBusTypeIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (subPath != null) {
                    // read subPath.getStartName()
                    subPathStartName = subPath.getStartName();
                    // read subPath.getEndName()
                    subPathEndName = subPath.getEndName();
                }
                // read String.format(@string/route_search_geton, subPath.getStartName())
                subPathStartNameRoutesearchGetonStringSubPathStartName = java.lang.String.format(mboundView5.getResources().getString(R.string.route_search_geton), subPathStartName);
                // read String.format(@string/route_search_getoff, subPath.getEndName())
                subPathEndNameRoutesearchGetoffStringSubPathEndName = java.lang.String.format(mboundView8.getResources().getString(R.string.route_search_getoff), subPathEndName);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(isLastRow)
                isLastRowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLastRow);
            if((dirtyFlags & 0x28L) != 0) {
                if(isLastRowBoolean) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isLastRow ? @dimen/bus_arrive_text_padding_bottom_last_row : @dimen/bus_arrive_text_padding_bottom_mid
                dimensionBusArriveTextPaddingBottomLastRowDimensionBusArriveTextPaddingBottomMid = ((isLastRowBoolean) ? (mboundView4.getResources().getDimension(R.dimen.bus_arrive_text_padding_bottom_last_row)) : (mboundView4.getResources().getDimension(R.dimen.bus_arrive_text_padding_bottom_mid)));
        }
        // Only a full refresh sets bit 0x20, and the listener object never changes. Attaching it
        // on full refreshes therefore keeps the root clickable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no lane the colour is 0, which is fully transparent in ARGB. The line's
            // background then becomes a ColorDrawable of that colour.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setDrawableColor(this.mboundView1, lanePosition0LaneGetColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(lanePosition0LaneGetColor));
            galtaren.smarterbus.ui.adapter.ViewAdapter.setDrawableColor(this.mboundView3, lanePosition0LaneGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subPathStartNameRoutesearchGetonStringSubPathStartName);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusTypeBackground(this.mboundView6, lanePosition0LaneGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, typeRouteSearchBusNameStringFormatRouteSearchBusNameLanePosition0LaneGetBusNo);
            this.mboundView7.setTextColor(lanePosition0LaneGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subPathEndNameRoutesearchGetoffStringSubPathEndName);
        }
        // isLastRowBoolean sets the bottom padding and is passed to the visibility adapter for the
        // second marker and the alighting-name text.
        if ((dirtyFlags & 0x28L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView3, isLastRowBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView4, dimensionBusArriveTextPaddingBottomLastRowDimensionBusArriveTextPaddingBottomMid);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView8, isLastRowBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // read busRouteItemGetBusType == null ? @string/route_type_normal : busRouteItemGetBusType
            if(busRouteItemGetBusTypeIsNull) {
                busRouteItemGetBusTypeIsNullRouteTypeNormalBusRouteItemGetBusType = mboundView6.getResources().getString(R.string.route_type_normal);
            }
            else {
                busRouteItemGetBusTypeIsNullRouteTypeNormalBusRouteItemGetBusType = busRouteItemGetBusType;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, busRouteItemGetBusTypeIsNullRouteTypeNormalBusRouteItemGetBusType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // path
        galtaren.smarterbus.routesearch.model.gallarex.Path path = mPath;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.act("result_click", path);
        }
    }

    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll. All
     * access is done inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
