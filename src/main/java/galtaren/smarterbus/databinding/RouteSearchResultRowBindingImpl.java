/*
 * Fills one route result row from a Path and forwards a tap on the row to a MiniViewModel. setPath
 * and setVm each set their own bit in mDirtyFlags and request a rebind. When the path bit or the
 * initial bit is set, executeBindings takes the path's walking time and the PathInfo totals,
 * unboxes and formats them through string resources, and writes four views. The row's root has one
 * click listener, whose callback sends the current Path to the view model as a result_click
 * action.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.routesearch.model.gallarex.Path;
import galtaren.smarterbus.routesearch.model.gallarex.PathInfo;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class RouteSearchResultRowBindingImpl extends RouteSearchResultRowBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The listener for the row root. It is attached once, on the initial pass.
     */
    private final View.OnClickListener mCallback143;
    /**
     * setPath sets bit 1, setVm sets bit 2 and invalidateAll sets bit 8. executeBindings acts only
     * on bits 1 and 8.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Only the nested list is found by id, into slot 5. Slots 0 to 4 hold the root and the
        // four text views.
        sViewsWithIds.put(R.id.list, 5);
    }

    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowBinding
    public void setPath(@Nullable Path Path) {
        this.mPath = Path;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding about variable id 56, the id that setVariable routes
        // to setPath.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowBinding
    public void setVm(@Nullable MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // executeBindings never tests bit 2. A new view model changes nothing on screen and
            // only matters for the next tap.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Stores the value only, with no dirty bit and no rebind, because executeBindings does not
     * read mData.
     */
    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowBinding
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }

    public RouteSearchResultRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RouteSearchResultRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // invalidateAll at the end of the constructor replaces this with bit 8 alone, so the first
        // pass fills every text and attaches the listener.
        this.mDirtyFlags = -1;
        this.fare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalTime.setTag(null);
        this.transitCount.setTag(null);
        this.walkTime.setTag(null);
        setRootTag(root);
        this.mCallback143 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it in, which drops any pending path or view
            // model bit. Nothing is lost, because bit 8 drives both the text refresh and the
            // listener setup.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 56 to setPath, id 86 to setVm and id 16 to setData. Any other id returns
        // false.
        if (56 == variableId) {
            setPath((Path) variable);
        } else if (86 == variableId) {
            setVm((MiniViewModel) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setData((Data) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Path path = this.mPath;
        String fareText = null;
        int totalTimeValue = 0;
        String transitCountText = null;
        String walkTimeText = null;
        // Bit 1: path changed, bit 8: initial bind
        if ((dirtyFlags & 9) != 0) {
            // A null path leaves info null and totalWalkTime at 0, but all four texts are still
            // built from these zero and null values.
            PathInfo info = null;
            int totalWalkTime = 0;
            if (path != null) {
                info = path.getInfo();
                totalWalkTime = path.getTotalWalkTime();
            }
            // Held as Integer so that a missing info leaves them null. safeUnbox turns null into 0
            // below.
            Integer totalTimeBoxed = null;
            Integer payment = null;
            Integer subwayTransitCount = null;
            Integer busTransitCount = null;
            if (info != null) {
                totalTimeBoxed = info.getTotalTime();
                payment = info.getPayment();
                subwayTransitCount = info.getSubwayTransitCount();
                busTransitCount = info.getBusTransitCount();
            }
            // Puts the walking time into the route_search_walk_time format, so that resource must
            // take one integer argument.
            walkTimeText = String.format(this.walkTime.getResources().getString(R.string.route_search_walk_time), Integer.valueOf(totalWalkTime));
            totalTimeValue = ViewDataBinding.safeUnbox(totalTimeBoxed);
            // formatPrice is called even when payment is null. Its result fills the
            // route_search_fare format below.
            String price = CommonUtilKt.formatPrice(payment);
            int subwayCount = ViewDataBinding.safeUnbox(subwayTransitCount);
            int busCount = ViewDataBinding.safeUnbox(busTransitCount);
            fareText = String.format(this.fare.getResources().getString(R.string.route_search_fare), price);
            // The shown count is bus count plus subway count minus one. For example,
            // busTransitCount 2 and subwayTransitCount 1 give 2 + 1 - 1 = 2. Missing counts unbox
            // to 0.
            transitCountText = String.format(this.transitCount.getResources().getString(R.string.route_search_transit_count), Integer.valueOf(busCount + subwayCount - 1));
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.fare, fareText);
            // The total time goes to ViewAdapter.setTotalTimeSpan, not to a plain text setter. A
            // missing total arrives there as 0.
            ViewAdapter.setTotalTimeSpan(this.totalTime, totalTimeValue);
            TextViewBindingAdapter.setText(this.transitCount, transitCountText);
            TextViewBindingAdapter.setText(this.walkTime, walkTimeText);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on the initial pass. Later paths reuse this listener, because the
            // callback reads mPath at the moment of the tap.
            this.mboundView0.setOnClickListener(this.mCallback143);
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mPath and mVm when the tap happens, so the row reports the most recently bound
        // path, which may be null. If there is no view model, the tap is ignored.
        Path item = this.mPath;
        MiniViewModel viewModel = this.mVm;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.act("result_click", item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change ever reaches this method and it always returns
        // false.
        return false;
    }
}
