/*
 * Binds one walking leg of a route search result to a small window layout. The layout has a
 * FrameLayout root holding a MarqueeTextView title, a TextView with walk time and distance, and a
 * close ImageView. Each of the four variables (isLast, arrival, subPath, nextSubPath) is stored by
 * its setter, which sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views the set bits affect: the title
 * from all four values, and the walk text from subPath alone. invalidateAll sets a separate bit
 * that forces both views to refresh.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class ViewRouteSearchWindowWalkBindingImpl extends ViewRouteSearchWindowWalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.close has no binding expression, so it is looked up by id and placed in slot 3 of
        // the array mapBindings fills; the constructor hands that slot to the superclass as the
        // close ImageView.
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewRouteSearchWindowWalkBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views: slots 0 to 2 hold the
        // views with expressions, and slot 3 holds the close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRouteSearchWindowWalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidateAll bit set, so both views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit no variable owns; it lies inside both the 0x1f and 0x14 masks,
                // so the next executeBindings refreshes the title and the walk text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an id this layout does not declare
        // returns false and changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (35 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (3 == variableId) {
            setArrival((galtaren.smarterbus.data.item.AutoItem) variable);
        }
        else if (77 == variableId) {
            setSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        }
        else if (54 == variableId) {
            setNextSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        // The bit is set under the same lock executeBindings uses to take and clear mDirtyFlags,
        // so a change is either caught by the current pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setArrival(@Nullable galtaren.smarterbus.data.item.AutoItem Arrival) {
        this.mArrival = Arrival;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setNextSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath NextSubPath) {
        this.mNextSubPath = NextSubPath;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are tracked
        // and there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; a setter that runs while bindings
            // execute sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsLast = mIsLast;
        galtaren.smarterbus.data.item.AutoItem Arrival = mArrival;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath = mSubPath;
        galtaren.smarterbus.routesearch.model.gallarex.SubPath NextSubPath = mNextSubPath;
        boolean jboolIsLast = false;
        int subPathTotalMinute = 0;
        java.lang.Integer subPathTotalDistance = null;
        java.lang.Integer subPathTotalTime = null;
        java.lang.String walkTimeDistanceText = null;
        galtaren.smarterbus.routesearch.model.gallarex.walk.WalkData subPathWalkData = null;

        // 0x1f covers all five bits, so any change recomputes isLast; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read isLast.booleanValue(), null counts as false
            jboolIsLast = ViewDataBinding.safeUnbox(IsLast);

            // 0x14 means subPath changed or invalidateAll ran. Example: after only setArrival,
            // dirtyFlags is 0x2, and 0x2 & 0x14 is 0, so the walk text is neither rebuilt nor
            // applied and mboundView2 keeps its old text.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (SubPath != null) {
                        // read subPath.getWalkData()
                        subPathWalkData = SubPath.getWalkData();
                    }


                    // When subPath or its walk data is null, total time and distance stay null and
                    // are passed on as null to toMinute and to the format call.
                    if (subPathWalkData != null) {
                        // read subPath.getWalkData().getTotalTime()
                        subPathTotalTime = subPathWalkData.getTotalTime();
                        // read subPath.getWalkData().getTotalDistance()
                        subPathTotalDistance = subPathWalkData.getTotalDistance();
                    }

                    // read CommonUtilKt.toMinute(subPath.getWalkData().getTotalTime())
                    subPathTotalMinute = galtaren.smarterbus.utils.CommonUtilKt.toMinute(subPathTotalTime);
                    // The resource string supplies the format pattern; the minute count fills its
                    // first argument and the distance its second.
                    walkTimeDistanceText = java.lang.String.format(mboundView2.getResources().getString(R.string.route_search_walk_time_distance), subPathTotalMinute, subPathTotalDistance);
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // The title depends on all four variables, so it is redrawn on any dirty bit; the
            // fourth SubPath argument is always null here.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSubRouteDetailTitle(this.mboundView1, Arrival, SubPath, (galtaren.smarterbus.routesearch.model.gallarex.SubPath) null, NextSubPath, jboolIsLast);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walkTimeDistanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): arrival
        flag 2 (0x4L): subPath
        flag 3 (0x8L): nextSubPath
        flag 4 (0x10L): null
    flag mapping end*/
}
