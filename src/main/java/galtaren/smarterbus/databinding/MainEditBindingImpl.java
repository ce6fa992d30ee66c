/*
 * Implements the main_edit binding by mapping the inflated tree into slots and linking the two
 * switches and the row-type text to a MiniViewModel through click and checked-change callbacks. It
 * also pushes model values into those views. setV and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads three
 * model properties, updates the views and the included action bar, and attaches listeners only
 * when the full-refresh bit is set. The included action bar binding is kept in step: invalidation,
 * pending checks, lifecycle owner and rebind passes are all forwarded to it.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.generated.callback.OnCheckedChangeListener;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class MainEditBindingImpl extends MainEditBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener, galtaren.smarterbus.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 4 holds the include_actionbar binding nested in the
        // root at slot 0; the constructor casts it into actionbarLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {4},
            new int[] {galtaren.smarterbus.R.layout.include_actionbar});
        // Views that carry an id but no binding expression get fixed slots 5 to 7, so the
        // constructor can cast them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.setting2, 5);
        sViewsWithIds.put(galtaren.smarterbus.R.id.imageview_arrow, 6);
        sViewsWithIds.put(galtaren.smarterbus.R.id.favoriteList, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public MainEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 entries indexed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field: local field 0, the
        // included actionbar binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers the include as a child binding, so its changes reach onFieldChange and rebinds
        // can run on it.
        setContainedBinding(this.actionbarLayout);
        // Tags left by inflation to locate these views are cleared once the views have been
        // captured.
        this.maineditBannerSwitch.setTag(null);
        this.maineditRegionSwitch.setTag(null);
        this.maineditRowTypeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnCheckedChangeListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        // Starts with a full refresh, so the first executeBindings sets both the listeners and the
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it, which replaces any pending bits. That
                // still covers model updates, because executeBindings tests the mask 0x6 and 0x4
                // is part of it.
                mDirtyFlags = 0x4L;
        }
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the include still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 is accepted. Any other id returns false, which tells the caller the
        // variable was not handled here.
        if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; executeBindings picks it up through the 0x6
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's observations follow the same lifecycle owner.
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
            // Any change in the included binding sets bit 0x1, and returning true tells the base
            // class the change was handled.
            case galtaren.smarterbus.BR._all: {
                synchronized(this) {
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
            // Taking the flags and resetting them under the lock means a setV arriving during the
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoriteViewModeText = null;
        // The local copy makes the whole pass work on one model, even if setV replaces mV
        // meanwhile.
        com.talsalio.mini.MiniViewModel mV = this.mV;
        boolean propBDivideRegionMV = false;
        boolean propBEventBannerVisibleMV = false;

        // For example, after setV alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the values
        // are read; after invalidateAll it is 0x4, which also matches. With a null model all three
        // keep their defaults: both switches unchecked and the text null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (mV != null) {
                // read V.propB("divide_region")
                propBDivideRegionMV = mV.propB("divide_region");
            }
            if (mV != null) {
                // read V.propB("event_banner_visible")
                propBEventBannerVisibleMV = mV.propB("event_banner_visible");
            }
            if (mV != null) {
                // read V.propS("favorite_view_modeText")
                favoriteViewModeText = mV.propS("favorite_view_modeText");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbarLayout.setV(mV);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maineditBannerSwitch, propBEventBannerVisibleMV);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maineditRegionSwitch, propBDivideRegionMV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maineditRowTypeText, favoriteViewModeText);
        }
        // Listeners are attached only on the full-refresh bit, meaning the first pass or a pass
        // after invalidateAll. The callbacks read mV when an event fires, so they need no
        // rebinding when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.maineditBannerSwitch.setOnClickListener(mCallback1);
            // A null InverseBindingListener means the switch state is never written back into a
            // bound value; the model hears about a change only through act.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maineditBannerSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.maineditRegionSwitch.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maineditRegionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.maineditRowTypeText.setOnClickListener(mCallback5);
        }
        // Runs the include's pending bindings after setV above has pushed the model into it.
        executeBindingsOn(actionbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.talsalio.mini.MiniViewModel v = mV;



        vJavaLangObjectNull = (v) != (null);
        // A null model turns every click into a no-op; otherwise each source id sends its own act
        // key.
        switch(sourceId) {
            case 1: {
                // v != null
                if (vJavaLangObjectNull) {



                    v.act("event_banner_visible");
                }
                break;
            }
            case 3: {
                // v != null
                if (vJavaLangObjectNull) {



                    v.act("divide_region");
                }
                break;
            }
            case 5: {
                // v != null
                if (vJavaLangObjectNull) {



                    v.act("favorite_view_mode");
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        vJavaLangObjectNull = (v) != (null);
        // Each switch sends the same act key from both its click listener and its checked-change
        // listener.
        switch(sourceId) {
            case 2: {
                // v != null
                if (vJavaLangObjectNull) {



                    v.act("event_banner_visible");
                }
                break;
            }
            case 4: {
                // v != null
                if (vJavaLangObjectNull) {



                    v.act("divide_region");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarLayout
        flag 1 (0x2L): V
        flag 2 (0x4L): null
    flag mapping end*/
}
