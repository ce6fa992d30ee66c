/*
 * Binds a ContentsActivityVM to the activity_contents views through a dirty-flag scheme. setVm and
 * change notifications from the view model set bits in mDirtyFlags, then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * It reads the adapter, layout manager and click handlers when the model is replaced, and reads
 * edit state, added title and loading state when those properties change. Three small listener
 * classes hold the current model and forward clicks to it. They are created once and reused on
 * later rebinds.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class ActivityContentsBindingImpl extends ActivityContentsBinding {

    /**
     * The layout has no included sub-layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 9 to 13 of the bindings array for views that have ids but no
     * binding expressions; slots 0 to 8 hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_actionbar_layout, 9);
        sViewsWithIds.put(R.id.ui_actionbar_back, 10);
        sViewsWithIds.put(R.id.ui_actionbar_title, 11);
        sViewsWithIds.put(R.id.line_news_layout, 12);
        sViewsWithIds.put(R.id.lineNews, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that have expressions but no public field: 1 receives the addContents click, 2 the
     * plus icon, 3 the title text, 4 and 5 the edit and complete buttons whose visibility follows
     * isEdit, and 7 fades with loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // variables
    private galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl mVmCompleteEditNewsAndroidViewViewOnClickListener;
    /**
     * The listener instances are cached so that each rebind after a model replacement reuses them
     * and only repoints them at the new model.
     */
    private galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl1 mVmAddContentsAndroidViewViewOnClickListener;
    private galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl2 mVmEditNewsAndroidViewViewOnClickListener;

    public ActivityContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, one slot for each view index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, the view model, which is
        // registered in slot 0 by setVm.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (galtaren.smarterbus.ui.view.LineNewsView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, leaving the view tags free
        // for other uses.
        this.adDialog.setTag(null);
        this.contentsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a complete first bind, so the views are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no property owns, and it appears in every mask that
                // executeBindings tests (0x11, 0x13, 0x15, 0x19). Setting only this bit therefore
                // makes every section run.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it right away, so several changes in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view section is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is recognised and routed to setVm; any other id returns false, so
        // the caller knows the variable was not accepted.
        if (86 == variableId) {
            setVm((galtaren.smarterbus.ui.vms.ContentsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable galtaren.smarterbus.ui.vms.ContentsActivityVM Vm) {
        // Moves observer slot 0 from the old model to the new one, so property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property changed, and only then requests the
        // rebind.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot is ignored.
                return onChangeVm((galtaren.smarterbus.ui.vms.ContentsActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(galtaren.smarterbus.ui.vms.ContentsActivityVM Vm, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0x1. Ids 21, 1 and 48 set 0x2, 0x4
        // and 0x8, which the flag mapping names edit, addedTitle and loading. Returning true asks
        // for a rebind, and any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddedTitle = null;
        boolean vmLoading = false;
        androidx.recyclerview.widget.LinearLayoutManager vmLayoutManager = null;
        galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl vmCompleteEditNewsAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter vmAdapter = null;
        galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl1 vmAddContentsAndroidViewViewOnClickListener = null;
        galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl2 vmEditNewsAndroidViewViewOnClickListener = null;
        boolean vmIsEdit = false;
        android.graphics.drawable.Drawable mboundView2DrawableBtnPlusUrlOpacityMboundView2ContextDrawableBtnPlusUrl = null;
        int mboundView4AndroidViewVisibilityVmIsEditViewGONEViewVISIBLE = 0;
        int mboundView5AndroidViewVisibilityVmIsEditViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 matches only model replacement or a full invalidate. A loading-only change
            // sets 0x8, and 0x8 & 0x11 is 0, so the adapter is not reset. When the model is null,
            // the adapter, layout manager and listeners all stay null and are cleared from the
            // views.
            if (((dirtyFlags & 0x11L) != 0) && (mVm != null)) {
                    // read vm::completeEditNews
                    vmCompleteEditNewsAndroidViewViewOnClickListener = (((mVmCompleteEditNewsAndroidViewViewOnClickListener == null) ? (mVmCompleteEditNewsAndroidViewViewOnClickListener = new galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl()) : mVmCompleteEditNewsAndroidViewViewOnClickListener).setValue(mVm));
                    // read vm.layoutManager
                    vmLayoutManager = mVm.getLayoutManager();
                    // read vm::addContents
                    vmAddContentsAndroidViewViewOnClickListener = (((mVmAddContentsAndroidViewViewOnClickListener == null) ? (mVmAddContentsAndroidViewViewOnClickListener = new galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl1()) : mVmAddContentsAndroidViewViewOnClickListener).setValue(mVm));
                    // read vm::editNews
                    vmEditNewsAndroidViewViewOnClickListener = (((mVmEditNewsAndroidViewViewOnClickListener == null) ? (mVmEditNewsAndroidViewViewOnClickListener = new galtaren.smarterbus.databinding.ActivityContentsBindingImpl.OnClickListenerImpl2()) : mVmEditNewsAndroidViewViewOnClickListener).setValue(mVm));
                    // read vm.adapter
                    vmAdapter = mVm.getAdapter();
            }
            // Mask 0x13 adds the edit bit. With a null model, vmIsEdit stays false and the views
            // show the non-edit state.
            if ((dirtyFlags & 0x13L) != 0) {

                if (mVm != null) {
                    // read vm.isEdit()
                    vmIsEdit = mVm.isEdit();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsEdit) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.isEdit() ? R.drawable.btn_plus_url_opacity : R.drawable.btn_plus_url
                    mboundView2DrawableBtnPlusUrlOpacityMboundView2ContextDrawableBtnPlusUrl = vmIsEdit ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.btn_plus_url_opacity)
                        :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.btn_plus_url);
                    // read vm.isEdit() ? View.VISIBLE : View.GONE
                    mboundView5AndroidViewVisibilityVmIsEditViewVISIBLEViewGONE = vmIsEdit ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.isEdit() ? View.GONE : View.VISIBLE
                    mboundView4AndroidViewVisibilityVmIsEditViewGONEViewVISIBLE = vmIsEdit ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The added title is re-read on model replacement, on invalidation or on an addedTitle
            // change (bit 0x4); it stays null when there is no model.
            if (((dirtyFlags & 0x15L) != 0) && (mVm != null)) {
                    // read vm.addedTitle
                    vmAddedTitle = mVm.getAddedTitle();
            }
            // Loading is re-read for bit 0x8 or a full refresh and defaults to false without a
            // model.
            if (((dirtyFlags & 0x19L) != 0) && (mVm != null)) {
                    // read vm.loading
                    vmLoading = mVm.isLoading();
            }
        }
        // Adapter, layout manager and the three click listeners change only when the model object
        // itself changes.
        if ((dirtyFlags & 0x11L) != 0) {

            this.contentsRecyclerView.setAdapter(vmAdapter);
            this.contentsRecyclerView.setLayoutManager(vmLayoutManager);
            this.mboundView1.setOnClickListener(vmAddContentsAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmEditNewsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmCompleteEditNewsAndroidViewViewOnClickListener);
        }
        // In edit mode, for example, the plus icon uses btn_plus_url_opacity, view 4 becomes GONE
        // and view 5 VISIBLE; outside edit mode the reverse holds.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2DrawableBtnPlusUrlOpacityMboundView2ContextDrawableBtnPlusUrl);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setEditNewsTextOpacity(this.mboundView3, vmIsEdit);
            this.mboundView4.setVisibility(mboundView4AndroidViewVisibilityVmIsEditViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(mboundView5AndroidViewVisibilityVmIsEditViewVISIBLEViewGONE);
        }
        // Setting the text here, after the opacity update on the same view, keeps the title
        // current whenever addedTitle changes.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAddedTitle);
        }
        // View 7 is passed to the project's fadeout adapter with the current loading value.
        if ((dirtyFlags & 0x19L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.fadeout(this.mboundView7, vmLoading);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind after the model changes.
         */
        private galtaren.smarterbus.ui.vms.ContentsActivityVM value;
        /**
         * Returns null for a null model, so the view ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(galtaren.smarterbus.ui.vms.ContentsActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to completeEditNews on the current model.
            this.value.completeEditNews(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to addContents.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private galtaren.smarterbus.ui.vms.ContentsActivityVM value;
        public OnClickListenerImpl1 setValue(galtaren.smarterbus.ui.vms.ContentsActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to addContents on the model held in value.
            this.value.addContents(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to editNews.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private galtaren.smarterbus.ui.vms.ContentsActivityVM value;
        public OnClickListenerImpl2 setValue(galtaren.smarterbus.ui.vms.ContentsActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to editNews on the model held in value.
            this.value.editNews(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.all
        flag 1 (0x2L): vm.edit
        flag 2 (0x4L): vm.addedTitle
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): null
    flag mapping end*/
}
