/*
 * Binds one subway leg of a route-search result row to its views. Each setter records which input
 * changed as a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and redraws only the views that depend on them. The leg (subPath) drives the
 * included subway icon, the lane color strip, the arrow tint and the get-off text. isFirstRow
 * picks the top text, and isLastRow picks the arrival padding and visibility. A click on the outer
 * layout hands the current path to the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.routesearch.model.gallarex.Lane;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class RowRouteSearchSubwayBindingImpl extends RowRouteSearchSubwayBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven bound slots in all: slot 1 holds the included view_route_search_subway_icon
        // layout, whose binding lands in slot 6 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_route_search_subway_icon"}, new int[]{6}, new int[]{R.layout.view_route_search_subway_icon});
        // No views are tracked by id alone, so every bound view comes through the tagged slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks the inflated root and fills a 7-element array indexed as set up in
     * sIncludes, and the private constructor then picks entries out of it by index.
     */
    public RowRouteSearchSubwayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowRouteSearchSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slots 0 to 5 are views whose tags are cleared once mapped. Slot 6 is a binding rather
        // than a view, so it is registered with setContainedBinding instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // After the root is tagged with this binding, the click callback is created with this
        // object as listener and source id 1.
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with the full-refresh bit 0x20 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is the full-refresh bit: every view-updating branch of executeBindings tests a
        // mask that includes it. The included icon binding keeps its own flags, so it is
        // invalidated as well.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included icon binding still has unprocessed
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (56 == variableId) {
            setPath((galtaren.smarterbus.routesearch.model.gallarex.Path) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (34 == variableId) {
            setIsFirstRow((java.lang.Boolean) variable);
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
        // Each setter stores its value, sets its own bit under the lock (path 0x1, vm 0x2,
        // isFirstRow 0x4, isLastRow 0x8, subPath 0x10), notifies observers of that id and
        // schedules a rebind. No branch in executeBindings tests 0x1 or 0x2, so a new path or vm
        // redraws nothing; the click handler reads them when the click happens.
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
    public void setIsFirstRow(@Nullable java.lang.Boolean IsFirstRow) {
        this.mIsFirstRow = IsFirstRow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsLastRow(@Nullable java.lang.Boolean IsLastRow) {
        this.mIsLastRow = IsLastRow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the super constructor, so no fields are observed and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock. A setter called while binding runs sets a fresh bit
        // that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        galtaren.smarterbus.routesearch.model.gallarex.Path path = mPath;
        com.talsalio.mini.MiniViewModel vm = mVm;
        java.lang.Boolean isFirstRow = mIsFirstRow;
        boolean isFirstRowSafe = false;
        boolean isLastRow = false;
        float subwayArriveTextPaddingTop = 0f;
        java.lang.Boolean isLastRow1 = mIsLastRow;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath subPath = mSubPath;
        List<Lane> subPathLane = null;
        java.lang.String subPathEndName = null;
        java.lang.Integer subPathTrafficType = null;
        Lane subPathLaneGet0 = null;
        int subPathLaneGet0Color = 0;
        java.lang.String getOffText = null;
        boolean isSubwayTraffic = false;
        java.lang.String startNameWithSuffix = null;
        java.lang.String transitText = null;

        // The mask 0x34 covers full refresh, isFirstRow or subPath. The extra bit records the
        // branch taken: 0x80 for the first row, 0x40 otherwise. A null isFirstRow unboxes to false
        // and takes the 0x40 path.
        if ((dirtyFlags & 0x34L) != 0) {
                // read isFirstRow
                isFirstRowSafe = androidx.databinding.ViewDataBinding.safeUnbox(isFirstRow);
            if((dirtyFlags & 0x34L) != 0) {
                if(isFirstRowSafe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The mask 0x28 covers full refresh or isLastRow, and a null value unboxes to false. When
        // true, the padding comes from the last-row dimen; otherwise it comes from the mid dimen.
        // Both are resolved from mboundView5's resources.
        if ((dirtyFlags & 0x28L) != 0) {
                // read isLastRow
                isLastRow = androidx.databinding.ViewDataBinding.safeUnbox(isLastRow1);
            if((dirtyFlags & 0x28L) != 0) {
                if(isLastRow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read isLastRow ? @dimen/subway_arrive_text_padding_top_last_row : @dimen/subway_arrive_text_padding_top_mid
            subwayArriveTextPaddingTop = ((isLastRow) ? (mboundView5.getResources().getDimension(R.dimen.subway_arrive_text_padding_top_last_row)) : (mboundView5.getResources().getDimension(R.dimen.subway_arrive_text_padding_top_mid)));
        }
        // The mask 0x30 covers full refresh or subPath. With a null subPath, the lane, end name
        // and traffic type all stay null. The color then stays 0, the icon is hidden and the end
        // name passed to withStationNameSuffix is null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (subPath != null) {
                subPathLane = subPath.getLane();
                subPathEndName = subPath.getEndName();
                subPathTrafficType = subPath.getTrafficType();
            }
            // An empty lane list is treated like a missing lane.
            if (subPathLane != null && !subPathLane.isEmpty()) {
                subPathLaneGet0 = subPathLane.get(0);
            }
            // The strip and the arrow take the first lane's color. For example, lanes [A, B] use
            // A's color, while a null or empty lane list leaves 0.
            if (subPathLaneGet0 != null) {
                subPathLaneGet0Color = subPathLaneGet0.getColor();
            }
            // The get-off text fills the route_search_getoff format with the suffixed end station
            // name. In the next step a null traffic type unboxes to 0, so it does not count as
            // subway.
            getOffText = String.format(mboundView5.getResources().getString(R.string.route_search_getoff), CommonUtilKt.withStationNameSuffix(subPathEndName));
            // the subway icon is shown only for traffic type 1
            isSubwayTraffic = androidx.databinding.ViewDataBinding.safeUnbox(subPathTrafficType) == 1;
        }
        // Bits 0x40 and 0x80 are set only by the isFirstRow branch above, so this runs only when
        // that branch ran. The start name is suffixed in both cases, but the transit format is
        // filled only for a non-first row (0x40).
        if ((dirtyFlags & 0xc0L) != 0) {
            startNameWithSuffix = CommonUtilKt.withStationNameSuffix(subPath != null ? subPath.getStartName() : null);
            if ((dirtyFlags & 0x40L) != 0) {
                transitText = String.format(mboundView4.getResources().getString(R.string.route_search_transit), startNameWithSuffix);
            }
        }
        // Picks the final top text: the first row gets the bare suffixed start name, and other
        // rows keep the formatted transit text. When no bit of 0x34 is set the text is never
        // applied, so the null is harmless.
        if ((dirtyFlags & 0x34L) != 0) {
            // the first row shows the start station name instead of the transit text
            if (isFirstRowSafe) {
                transitText = startNameWithSuffix;
            }
        }
        else {
            transitText = null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener is attached only on a full refresh, since the same callback
            // object is reused for the life of the binding.
            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes the leg to the included icon binding and shows that icon only for traffic
            // type 1. The strip background and the arrow tint share the same first-lane color.
            this.mboundView11.setSubPath(subPath);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView11.getRoot(), isSubwayTraffic);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(subPathLaneGet0Color));
            galtaren.smarterbus.ui.adapter.ViewAdapter.setDrawableColor(this.mboundView3, subPathLaneGet0Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, getOffText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The arrow image and the get-off text appear only on the last row, and the get-off
            // text's top padding follows the same flag.
            ViewAdapter.setVisibility(this.mboundView3, isLastRow);
            ViewBindingAdapter.setPaddingTop(this.mboundView5, subwayArriveTextPaddingTop);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, isLastRow);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView4 shows whichever start or transit text was chosen above.
            TextViewBindingAdapter.setText(this.mboundView4, transitText);
        }
        // Runs the included binding now, so the subPath handed to it above is drawn in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        galtaren.smarterbus.routesearch.model.gallarex.Path path = mPath;
        com.talsalio.mini.MiniViewModel vm = mVm;
        boolean vmNotNull = (vm) != (null);
        if (vmNotNull) {
            // Path and vm are read at click time, so the latest values set are used. With no vm
            // the click does nothing, and a null path is passed on as null.
            vm.act("result_click", path);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
