/*
 * Binds the region-setting layout's three clickable areas to the current V by sending it a fixed
 * action string on each click. The layout is mapped into five view slots, and the list view in
 * slot 4 is handed to the base class. Each clickable area gets a listener that carries a source id
 * from 1 to 3. Clicks come back through _internalCallbackOnClick, which reads mV at click time, so
 * replacing V needs no rebind. A dirty-flag word, guarded by synchronizing on this instance,
 * records which bindings still have to be applied.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import galtaren.smarterbus.R;

public class RegionSettingBindingImpl extends RegionSettingBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is located by resource id; slots 0 to 3 are filled from binding tags
        // in the layout.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout enterRegionLayout;
        @androidx.annotation.NonNull
        private final android.widget.FrameLayout cancelLayout;
        @androidx.annotation.NonNull
        private final android.widget.FrameLayout saveLayout;
    // listeners
    private final android.view.View.OnClickListener enterRegionListener;
    private final android.view.View.OnClickListener cancelListener;
    private final android.view.View.OnClickListener saveListener;
    private long mDirtyFlags;

    public RegionSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 slots, indexed 0 to 4 as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange is never given a field to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.enterRegionLayout = (android.widget.LinearLayout) bindings[1];
        this.enterRegionLayout.setTag(null);
        this.cancelLayout = (android.widget.FrameLayout) bindings[2];
        this.cancelLayout.setTag(null);
        this.saveLayout = (android.widget.FrameLayout) bindings[3];
        this.saveLayout.setTag(null);
        setRootTag(root);
        // listeners
        enterRegionListener = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        cancelListener = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        saveListener = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        // Overwrites the -1 set above with the invalidate-all bit 0x8 and schedules the first
        // executeBindings pass, which installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit executeBindings tests, so only a full invalidation
                // reinstalls the listeners.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, so the caller can detect an unknown variable; a wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIRegionSetting) variable);
        }
        else if (16 == variableId) {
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
     * Unlike setV, this sets no dirty bit and requests no rebind, so a new Parent alone schedules
     * no update.
     */
    public void setParent(@androidx.annotation.Nullable galtaren.smarterbus.ui.UIRegionSetting Parent) {
        this.mParent = Parent;
    }
    public void setData(@androidx.annotation.Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    public void setV(@androidx.annotation.Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but executeBindings acts only on 0x8, so the pass leaves
            // the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        // 83 is the same id that setVariable routes to setV, so observers of that property are
        // told V changed.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel v = mV;
        if ((dirtyFlags & 0x8L) != 0) {

            this.enterRegionLayout.setOnClickListener(enterRegionListener);
            this.cancelLayout.setOnClickListener(cancelListener);
            this.saveLayout.setOnClickListener(saveListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given to each listener in the constructor: 1 is the
        // enter-region area, 2 is cancel and 3 is save; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                // A null V makes the click do nothing instead of throwing.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("enterRegion");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("cancel");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("save");
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
