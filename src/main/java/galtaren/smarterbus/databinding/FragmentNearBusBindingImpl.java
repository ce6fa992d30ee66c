/*
 * Connects a near-bus screen layout to its variables. Two list items supply the texts of two text
 * views, and a view model receives named actions when three views are clicked. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask under a lock and updates only the views whose bits are set. Click listeners are
 * attached on the full-invalidate pass, and each forwards a source id to _internalCallbackOnClick,
 * which reads the view model at click time.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class FragmentNearBusBindingImpl extends FragmentNearBusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions; the numbers are their slots in the bindings
        // array, after slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback225;
    /**
     * Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback226;
    @Nullable
    private final View.OnClickListener mCallback224;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): busTypeItem
        flag 1 (0x2L): radiusItem
        flag 2 (0x4L): v
        flag 4 (0x10L): null
    */
    private long mDirtyFlags = -1L;
    /**
     * Collects the root's view tree into an 8-slot array. mDirtyFlags starts at -1, every bit set,
     * so the binding reports pending work from the moment it exists.
     */
    public FragmentNearBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNearBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots 1, 4, 7 and 6 must match the superclass constructor's view
        // parameters; local field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[6]
            );
        // Clears the tags on the bound views, which the mapping used to find them.
        this.actionbarBack.setTag(null);
        this.busTypeSelect.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new OnClickListener(this, 2);
        mCallback226 = new OnClickListener(this, 3);
        mCallback224 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches listeners and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
                // one bit forces a full pass and replaces the initial -1.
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
        // Each id matches the number that the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (11 == variableId) {
            setBusTypeItem((ListItem<String>) variable);
        }
        else if (61 == variableId) {
            setRadiusItem((ListItem<Integer>) variable);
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

    @Override
    public void setBusTypeItem(@Nullable ListItem<String> BusTypeItem) {
        this.mBusTypeItem = BusTypeItem;
        synchronized(this) {
            // Marks only the bus-type text; the next pass skips the radius text and the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRadiusItem(@Nullable ListItem<Integer> RadiusItem) {
        this.mRadiusItem = RadiusItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        // No branch in executeBindings tests 0x4. Clicks read mV when they happen, so a new view
        // model takes effect without any view update.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step. A setter that runs during binding sets
        // its bit again, which triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ListItem<String> busTypeItem = mBusTypeItem;
        String busTypeItemText = null;
        ListItem<Integer> radiusItem = mRadiusItem;
        String radiusItemText = null;

        // Example: after setRadiusItem alone, the mask is 0x2. 0x2 & 0x11 is 0, so this block is
        // skipped; 0x2 & 0x12 is nonzero, so only mboundView3 is updated.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves the text null, and that null is passed to setText.
                if (busTypeItem != null) {
                    // read busTypeItem.text
                    busTypeItemText = busTypeItem.getText();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (radiusItem != null) {
                    // read radiusItem.text
                    radiusItemText = radiusItem.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when 0x10 is set, which happens in invalidateAll, so later partial
            // passes keep the same listeners.
            actionbarBack.setOnClickListener(mCallback224);
            busTypeSelect.setOnClickListener(mCallback226);
            mboundView2.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, radiusItemText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, busTypeItemText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mV into a local at click time; with no view model the click does nothing.
                MiniViewModel v = mV;
                if (v != null) {
                    v.act("back");
                }
                break;
            }
            case 2: {
                MiniViewModel v = mV;
                if (v != null) {
                    v.act("distance");
                }
                break;
            }
            case 3: {
                MiniViewModel v = mV;
                if (v != null) {
                    v.act("busType");
                }
                break;
            }
        }
    }
}
