/*
 * Implements the arrive-info binding by recording which bindable values changed as bits in a mask,
 * then pushing only the affected values into the views on the next binding pass. Each setter
 * stores its value, sets its own bit under the object lock, notifies listeners with its property
 * id and requests a rebind. executeBindings takes and clears the mask, then tests combined masks
 * to decide which views to update. A full invalidation sets a separate bit that every test
 * includes, so the first pass after construction writes every view.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class IncludeStopArriveInfoBindingImpl extends IncludeStopArriveInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 5 and 6 in the seven-entry array
        // built by mapBindings. Slots 0 to 4 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrive_info_layout, 5);
        sViewsWithIds.put(R.id.sortTypeSpinner, 6);
    }
    /**
     * This view sits in slot 2. It is hidden when the bus type list is empty and shown otherwise.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * This text view sits in slot 3 and shows the arrive title.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeStopArriveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root, and the private constructor picks
        // views out by index. The slot numbers there and in sViewsWithIds must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeStopArriveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[6]
            );
        // mapBindings found these views through their tags. Clearing the tags afterwards leaves
        // them free for other uses.
        this.arriveInfoLayoutRoot.setTag(null);
        this.arriveRoutesView.setTag(null);
        this.busTypeImgLayout.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 is part of every mask tested in
                // executeBindings, so it alone forces every view update, and any single-variable
                // bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock the setters use, so a bit set on another thread is seen here.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (6 == variableId) {
            setArriveTitle((String) variable);
        }
        else if (12 == variableId) {
            setBusTypeList((ArrayList) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else if (5 == variableId) {
            setArriveRoutes((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set and the rebind is requested, so the pass always
     * sees the new value. For example, setArriveTitle("A") sets 0x1; the next pass matches only
     * the 0x11 test and rewrites just mboundView3.
     */
    public void setArriveTitle(@Nullable String ArriveTitle) {
        this.mArriveTitle = ArriveTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBusTypeList(@Nullable ArrayList BusTypeList) {
        this.mBusTypeList = BusTypeList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setArriveRoutes(@Nullable String ArriveRoutes) {
        this.mArriveRoutes = ArriveRoutes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during the pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass uses one consistent set of
        // values.
        java.lang.String arriveTitle = mArriveTitle;
        java.util.ArrayList busTypeList = mBusTypeList;
        Data data = mData;
        java.lang.String arriveRoutes = mArriveRoutes;
        boolean busTypeListIsEmpty = false;
        int busTypeListIsEmptyViewGONEViewVISIBLE = 0;

        // 0x16 covers busTypeList (0x2), data (0x4) and full invalidation (0x10). The emptiness
        // check runs only under 0x12, because a change to data alone does not affect visibility.
        if ((dirtyFlags & 0x16L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                    // A null list leaves busTypeListIsEmpty false, so the view stays VISIBLE. For
                    // example, setBusTypeList(new ArrayList()) sets 0x2, isEmpty() is true, and
                    // mboundView2 becomes GONE.
                    if (busTypeList != null) {
                        // read busTypeList.isEmpty()
                        busTypeListIsEmpty = busTypeList.isEmpty();
                    }
                if((dirtyFlags & 0x12L) != 0) {
                    if(busTypeListIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read busTypeList.isEmpty() ? View.GONE : View.VISIBLE
                    busTypeListIsEmptyViewGONEViewVISIBLE = ((busTypeListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x18 means arriveRoutes (0x8) changed or a full invalidation is pending.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveRoutesView, arriveRoutes);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The image row depends on both data and the list, so a change to either one reruns it
            // with the current pair.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusTypeImgList(this.busTypeImgLayout, data, busTypeList);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(busTypeListIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arriveTitle);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there are no field
     * changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arriveTitle
        flag 1 (0x2L): busTypeList
        flag 2 (0x4L): data
        flag 3 (0x8L): arriveRoutes
        flag 4 (0x10L): null
        flag 5 (0x20L): busTypeList.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): busTypeList.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
