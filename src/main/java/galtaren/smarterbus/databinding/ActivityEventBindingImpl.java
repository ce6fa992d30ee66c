/*
 * Binds an EventActivityVM to the activity_event views with a three-bit dirty mask. setVm and the
 * model's change notifications set bits and request a rebind. executeBindings then takes and
 * clears the bits. It sets the adapter and layout manager on the RecyclerView only when the model
 * is replaced or fully invalidated, and passes the loading state to the fadeout adapter on every
 * pass.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions occupy slots 4 to 8 of the bindings array; slots 0 to 3
     * hold the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_actionbar_layout, 4);
        sViewsWithIds.put(R.id.ui_actionbar_back, 5);
        sViewsWithIds.put(R.id.ui_actionbar_title, 6);
        sViewsWithIds.put(R.id.line_news_layout, 7);
        sViewsWithIds.put(R.id.lineNews, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View 1 receives the adapter and layout manager, and view 2 fades according to loading.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot for each index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (galtaren.smarterbus.ui.view.LineNewsView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.adDialog.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is an unowned bit present in both tested masks (0x5 and 0x7), so every
                // section runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only id 86 is accepted and sent to setVm; any other id returns false.
        if (86 == variableId) {
            setVm((galtaren.smarterbus.ui.vms.EventActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable galtaren.smarterbus.ui.vms.EventActivityVM Vm) {
        // Moves observer slot 0 onto the new model, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((galtaren.smarterbus.ui.vms.EventActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(galtaren.smarterbus.ui.vms.EventActivityVM Vm, int fieldId) {
        // Field id 0 marks a whole-model change with bit 0x1, and field id 48 sets 0x2, which the
        // mapping names loading; other properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean vmLoading = false;
        androidx.recyclerview.widget.LinearLayoutManager vmLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.Adapter vmAdapter = null;
        // Reads mVm once, so every read in this pass uses the same model.
        galtaren.smarterbus.ui.vms.EventActivityVM vm = mVm;

        // Mask 0x7 covers all three bits, so the pass does nothing when no bit is set.
        if ((dirtyFlags & 0x7L) != 0) {



            // Mask 0x5 excludes the loading bit. A loading-only change (0x2 & 0x5 is 0) therefore
            // leaves the adapter and layout manager untouched.
            if (((dirtyFlags & 0x5L) != 0) && (vm != null)) {
                    // read vm.layoutManager
                    vmLayoutManager = vm.getLayoutManager();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
            }
            // Loading is read whenever any bit is set, and defaults to false without a model.
            if (vm != null) {
                // read vm.loading
                vmLoading = vm.isLoading();
            }
        }
        // With a null model, both values stay null and are cleared from the RecyclerView.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAdapter(vmAdapter);
            this.mboundView1.setLayoutManager(vmLayoutManager);
        }
        // Every non-empty mask reaches here, so view 2's fade always reflects the latest loading
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.fadeout(this.mboundView2, vmLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.all
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
