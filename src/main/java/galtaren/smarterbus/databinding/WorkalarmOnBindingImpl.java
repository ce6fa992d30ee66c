/*
 * Binds the workalarm_on layout. It looks up its views once, then copies the "title" and
 * "emptyText" strings and the "emptyText_visibility" int, read from the MiniViewModel in mV, into
 * two text views and one container's visibility. It also wires the first image so a click calls
 * act("back") on that model. setV and invalidateAll record changes in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those flags under the lock and updates only the
 * views whose mask bits are set. The model is read again on each click, so replacing it needs no
 * new listener.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class WorkalarmOnBindingImpl extends WorkalarmOnBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id take slots 5 to 7 of the bindings array, after the tagged
        // views at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workAlarmList, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.native_ad, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    // dirty flags: 0x1 = V, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    public WorkalarmOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, one slot for each index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkalarmOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 5 and 2 go to the base class. The literal 0 is the local field count,
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.workAlarmTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 initial flags with the full-rebind bit, so the first pass sets the click
        // listener and all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 is in both masks executeBindings tests
                // (0x4 and 0x5), so it alone refreshes everything; for example, 0x4 & 0x5 is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after setV or
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // OR keeps unbound bits from earlier changes. 0x1 alone later refreshes the views
            // under mask 0x5, but not the listener under 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        // Only stores the value. No flag is set and no rebind is requested, and executeBindings
        // never reads mData, so no view changes.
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
            // The flags are taken and zeroed under the lock. A setter running during binding sets
            // fresh bits that are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propSEmptyText = null;
        int propIEmptyText_visibility = 0;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String propSTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the locals keep their defaults: both texts get null and the
                // container gets visibility 0, which is View.VISIBLE.
                if (v != null) {
                    // read V.propS(emptyText)
                    propSEmptyText = v.propS("emptyText");
                    // read V.propI(emptyText_visibility)
                    propIEmptyText_visibility = v.propI("emptyText_visibility");
                    // read V.propS(title)
                    propSTitle = v.propS("title");
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(propIEmptyText_visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, propSEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workAlarmTitle, propSTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // V != null
        boolean vJavaLangObjectNull = false;
        // V
        com.talsalio.mini.MiniViewModel v = mV;



        // mV is read at click time, so with no model the click does nothing; sourceId is not
        // consulted.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {



            v.act("back");
        }
    }
}
