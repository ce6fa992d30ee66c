/*
 * Concrete binding for the region search screen. It maps seven views, wires click listeners on the
 * back and clear buttons, and switches between the result list and a placeholder frame according
 * to hasList. Each setter marks a dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the object's lock and writes view state for what changed. Clicks go
 * through numbered listeners to _internalCallbackOnClick, which turns them into named actions on
 * the MiniViewModel.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public class RegionSearchBindingImpl extends RegionSearchBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // searchSectionLayout and searchEdit are found by id, into slots 5 and 6. The other five
        // of the seven slots come from views marked in the layout.
        sViewsWithIds.put(R.id.searchSectionLayout, 5);
        sViewsWithIds.put(R.id.searchEdit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback131;
    @NonNull
    private final android.view.View.OnClickListener mCallback132;

    public RegionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // back comes from slot 1 and searchEditDel from slot 2 through the superclass constructor,
        // so their tags are cleared through the inherited fields.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback132 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks executeBindings tests (0x4 and 0x6). A full
                // invalidation therefore attaches the listeners and applies the hasList
                // visibility.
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
        // Id 83 is v and 29 is hasList, and other ids return false. Because hasList is a
        // primitive, a null Boolean for id 29 throws NullPointerException on unboxing.
        if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (29 == variableId) {
            setHasList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x1 lies outside both masks, so changing v alone updates no view. The click
            // handlers read mV when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setHasList(boolean HasList) {
        this.mHasList = HasList;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new hasList value reapplies both visibilities on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under one lock means a setter that runs during the pass
            // triggers a further pass rather than being lost.
            mDirtyFlags = 0;
        }
        int hasListMboundView3AndroidViewVisibilityViewGONERecyclerViewAndroidViewVisibilityViewVISIBLE = 0;
        int recyclerViewAndroidViewVisibilityViewVISIBLEMboundView3AndroidViewVisibilityViewGONE = 0;

        com.talsalio.mini.MiniViewModel v = mV;
        boolean hasList = mHasList;

        // With hasList true, the list gets 0 (View.VISIBLE) and frame mboundView3 gets 8
        // (View.GONE). With false the two values swap, so exactly one of the two views is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(hasList) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read hasList ? 0 : 8
                recyclerViewAndroidViewVisibilityViewVISIBLEMboundView3AndroidViewVisibilityViewGONE = ((hasList) ? (0) : (8));
                // read hasList ? 8 : 0
                hasListMboundView3AndroidViewVisibilityViewGONERecyclerViewAndroidViewVisibilityViewVISIBLE = ((hasList) ? (8) : (0));
        }
        // The listeners are set only on a full invalidation and need no rebinding, because they
        // read mV on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback131);
            this.searchEditDel.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(hasListMboundView3AndroidViewVisibilityViewGONERecyclerViewAndroidViewVisibilityViewVISIBLE);
            this.recyclerView.setVisibility(recyclerViewAndroidViewVisibilityViewVISIBLEMboundView3AndroidViewVisibilityViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                // A null view model drops the click with no action.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    // The view model receives the action name alone, "back" here and
                    // "edit_text_del" for the clear button, with no extra argument.
                    v.act("back");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("edit_text_del");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): hasList
        flag 2 (0x4L): null
        flag 3 (0x8L): !hasList
        flag 4 (0x10L): hasList
        flag 5 (0x20L): !hasList
        flag 6 (0x40L): hasList
    flag mapping end*/
}
