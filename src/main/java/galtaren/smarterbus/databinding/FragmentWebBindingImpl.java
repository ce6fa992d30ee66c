/*
 * Binds the web screen layout to a MiniViewModel. setV stores the model and sets a dirty bit, and
 * the library's later rebind runs executeBindings. That pass copies two integer properties into
 * view visibilities and hands the same model to the included action bar binding. Three image views
 * get click listeners on the first full pass, and _internalCallbackOnClick routes each click by
 * its source id to a named model action. Setters, field-change notifications and executeBindings
 * share the dirty bits in mDirtyFlags, which are always read and changed under the object's lock.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebBindingImpl extends FragmentWebBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * One included layout: slot 0, the root, contains the action bar layout, and that layout's
     * binding lands in slot 7 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {7},
            new int[] {galtaren.smarterbus.R.layout.include_actionbar});
        // These views are found by resource id instead of by binding tag: admixer_layout goes to
        // slot 6 and webView to slot 8, and both are passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.admixer_layout, 6);
        sViewsWithIds.put(galtaren.smarterbus.R.id.webView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a nine-slot array, indices 0 to 8, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included action bar
        // binding, and onFieldChange handles that field.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        setContainedBinding(this.actionbarLayout);
        this.moveBackImg.setTag(null);
        this.moveforwardImg.setTag(null);
        this.webViewContainer.setTag(null);
        this.webviewPorgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback28 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback29 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own is enough for a full pass, because 0x4 passes both the 0x6
                // test and the 0x4 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the id that maps to setV. Any other id returns false, so the caller knows the
        // variable was not taken.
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
            // Bit 0x2 makes the next pass read both visibilities again and pass the model on to
            // the action bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, the library's id for all properties, marks bit 0x1. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during the pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities start at 0, which is View.VISIBLE, so a null model leaves the
        // container and the progress bar shown.
        int vPropIMenuVisible = 0;
        com.talsalio.mini.MiniViewModel v = mV;
        int vPropIProgressVisible = 0;

        // Mask 0x6 is bit 0x2 (model set) or bit 0x4 (full rebind). Bit 0x1 alone skips both
        // blocks, and only the included binding's own pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (v != null) {
                    // read v.propI("menuVisible")
                    vPropIMenuVisible = v.propI("menuVisible");
                    // read v.propI("progressVisible")
                    vPropIProgressVisible = v.propI("progressVisible");
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbarLayout.setV(v);
            this.webViewContainer.setVisibility(vPropIMenuVisible);
            this.webviewPorgress.setVisibility(vPropIProgressVisible);
        }
        // The listeners read mV at click time, so they are attached once, on a full rebind, and
        // are not replaced when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback29);
            this.moveBackImg.setOnClickListener(mCallback27);
            this.moveforwardImg.setOnClickListener(mCallback28);
        }
        executeBindingsOn(actionbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        com.talsalio.mini.MiniViewModel viewModel = null;
        // mV is read once into a local, so a concurrent setV cannot swap the model between the
        // null check and the call.
        com.talsalio.mini.MiniViewModel v = mV;

        // Source 1 is the back image, 2 the forward image and 3 the image in slot 5. With a null
        // model, a click does nothing.
        switch(sourceId) {
            case 1: {

                if (v != null) {

                    viewModel = v;
                    viewModelNotNull = (viewModel) != (null);
                } 
                if (viewModelNotNull) {
                    v.act("move_back") ; 
                }
                break;
            }
            case 2: {

                if (v != null) {

                    viewModel = v;
                    viewModelNotNull = (viewModel) != (null);
                } 
                if (viewModelNotNull) {
                    v.act("move_forward") ; 
                }
                break;
            }
            case 3: {

                if (v != null) {

                    viewModel = v;
                    viewModelNotNull = (viewModel) != (null);
                } 
                if (viewModelNotNull) {
                    v.act("refresh") ; 
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarLayout
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
