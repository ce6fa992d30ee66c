/*
 * Binds the side-menu layout. It wires two click targets to a MiniViewModel and keeps four
 * included menu_divider bindings in step with itself. The constructor maps the view tree once
 * through the static include and id tables, then calls invalidateAll, which marks a full rebind
 * and schedules executeBindings. Setters, invalidation and executeBindings share mDirtyFlags under
 * the object's lock. Clicks read mV at the moment of the click, so a new view model takes effect
 * without a rebind.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuBindingImpl extends MenuBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the tagged views 0 to 3, the included bindings 4 to 7 and the id-only
        // views 8 to 11; mapBindings gets the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds three menu_divider includes whose bindings land in slots 4, 5
        // and 6; slot 3 holds one more, at slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"menu_divider", "menu_divider", "menu_divider"},
            new int[] {4, 5, 6},
            new int[] {galtaren.smarterbus.R.layout.menu_divider, galtaren.smarterbus.R.layout.menu_divider, galtaren.smarterbus.R.layout.menu_divider});
        sIncludes.setIncludes(3, 
            new String[] {"menu_divider"},
            new int[] {7},
            new int[] {galtaren.smarterbus.R.layout.menu_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.menuList, 8);
        sViewsWithIds.put(galtaren.smarterbus.R.id.content_main, 9);
        sViewsWithIds.put(galtaren.smarterbus.R.id.lineNews, 10);
        sViewsWithIds.put(galtaren.smarterbus.R.id.appList, 11);
    }
    // 0x2L: v changed, 0x4L: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final galtaren.smarterbus.databinding.MenuDividerBinding mboundView0;
    private final galtaren.smarterbus.databinding.MenuDividerBinding mboundView01;
    private final galtaren.smarterbus.databinding.MenuDividerBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    private final galtaren.smarterbus.databinding.MenuDividerBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback147;

    public MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its layout should hold; a layout with a different view type
     * there fails here with a ClassCastException.
     */
    private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (galtaren.smarterbus.ui.view.LineNewsView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.lineNewsLayout.setTag(null);
        this.mboundView0 = (galtaren.smarterbus.databinding.MenuDividerBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (galtaren.smarterbus.databinding.MenuDividerBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (galtaren.smarterbus.databinding.MenuDividerBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView31 = (galtaren.smarterbus.databinding.MenuDividerBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.menuBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback147 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets this binding's flags to the full-rebind bit alone, dropping any pending v bit, and
     * invalidates each included binding so that executeBindingsOn redraws it on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 16 routes to setData and 83 to setV; any other id returns false so the caller knows it
     * was not handled. A value of the wrong type throws ClassCastException at the cast.
     */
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
     * Only stores the value: no dirty bit, notification or rebind follows, and no binding step
     * here reads mData.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    /**
     * Sets the v bit and notifies property 83. Because executeBindings acts only on the
     * full-rebind bit, the rebind requested here leaves the views as they are.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the flags in one locked step, so a setter that runs during this pass marks
     * the next pass and is not lost. Example: after setV alone the copy is 0x2, and 0x2 & 0x4 is
     * 0, so the listeners are not reattached; after invalidateAll the copy is 0x4 and both
     * listeners are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel v = mV;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback147);
            this.mboundView2.setOnClickListener(mCallback148);
        }

            // Included bindings run on every pass whatever the flags, because their own dirty
            // state decides what they update.
            executeBindingsOn(mboundView0);
            executeBindingsOn(mboundView01);
            executeBindingsOn(mboundView02);
            executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set, a click does nothing. Id 1 sends menu_close, id 2 sends
        // menu_notice, and any other id is ignored.
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("menu_close");
                }
                break;
            }
            case 2: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("menu_notice");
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
