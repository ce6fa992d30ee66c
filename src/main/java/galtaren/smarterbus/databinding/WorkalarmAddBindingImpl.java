/*
 * Binds a RelativeLayout-rooted view tree to a MiniViewModel and keeps an included action bar
 * binding in step with it. The constructor maps the inflated tree into a six-slot array, gives
 * slot 4 to the base class as the included binding, then calls invalidateAll so the first pass
 * binds everything. Setters and the included binding's change callback record bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads two visibility values from the
 * view model and applies them to two LinearLayouts, then runs the included binding's own pass.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.R;

public class WorkalarmAddBindingImpl extends WorkalarmAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the bound views; slot 0, the root, includes include_actionbar, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {4},
            new int[] {R.layout.include_actionbar});
        // Views located by id: admixer_layout fills slot 3 and workAddList slot 5, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 3);
        sViewsWithIds.put(R.id.workAddList, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public WorkalarmAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkalarmAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included action bar
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(actionbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and replaces any pending bits, since 0x8 alone
                // already passes the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings finishes by
        // pushing it through executeBindingsOn.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setData((galtaren.smarterbus.data.Data) variable);
            }
            else if (83 == variableId) {
                setV((com.talsalio.mini.MiniViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mData.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 marks a new view model; the rebind request then lets executeBindings reread
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((galtaren.smarterbus.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarLayout(galtaren.smarterbus.databinding.IncludeActionbarBinding ActionbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a whole change of the included binding; it lies outside
                        // the 0xc mask, so only executeBindingsOn reacts to it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel m = mV;
        int viewmV_descText_visibility = 0;
        int viewmV_emptyText_visibility = 0;

        // Runs when the view model was replaced (0x4) or everything was invalidated (0x8): after
        // setV, 0x4 & 0xc = 0x4. With a null view model both values stay 0, which is View.VISIBLE,
        // so both LinearLayouts show.
        if ((dirtyFlags & 0xcL) != 0) {



                if (m != null) {
                    // read m.propI("descText_visibility")
                    viewmV_descText_visibility = m.propI("descText_visibility");
                    // read m.propI("emptyText_visibility")
                    viewmV_emptyText_visibility = m.propI("emptyText_visibility");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            actionbarLayout.setV(m);
            this.mboundView1.setVisibility(viewmV_emptyText_visibility);
            this.mboundView2.setVisibility(viewmV_descText_visibility);
        }
        // Runs after the included binding received the view model above, so its pass sees the new
        // value.
        executeBindingsOn(actionbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
