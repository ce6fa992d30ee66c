/*
 * Binds the included action bar to a MiniViewModel. The model's "title" string property fills the
 * title view, and a click on the back button calls the model's "back" action. setV sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears these bits under the lock,
 * updates the title on either bit, and attaches the listener only on bit 0x2.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeActionbarBindingImpl extends IncludeActionbarBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback223;

    public IncludeActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the back button and 2 the title. There are no
        // includes and no views found by id only, which is why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionbarBack.setTag(null);
        this.actionbarTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass, which sets
        // both the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 83 maps to setV. Any other id returns false, which reports that the variable was not
        // consumed.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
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
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String vPropSTitle = null;

        // Mask 0x3 covers a new model or a full pass. With a null model, the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (v != null) {
                    // read v.propS("title")
                    vPropSTitle = v.propS("title");
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mV at click time, so it is attached once and not replaced on
            // later model changes.
            this.actionbarBack.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionbarTitle, vPropSTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        com.talsalio.mini.MiniViewModel viewModel = null;
        // Reading mV once keeps the null check and the call on the same model, even if setV runs
        // concurrently.
        com.talsalio.mini.MiniViewModel v = mV;

        if (v != null) {

            viewModel = v;
            viewModelNotNull = (viewModel) != (null);
        } 
        if (viewModelNotNull) {
            v.act("back") ; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
