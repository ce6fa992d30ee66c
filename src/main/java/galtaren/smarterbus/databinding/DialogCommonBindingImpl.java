/*
 * Concrete binding for the common dialog, which binds no variables. The static table maps nine
 * view ids to slots 1 to 9 of the array mapBindings fills, with the root LinearLayout at slot 0.
 * The private constructor hands slots 1 to 9 to the parent's fields and keeps the root itself.
 * With nothing bound, executeBindings only clears the dirty bit that invalidateAll sets.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot here must match the index the constructor casts for that field; the 10 given
        // to mapBindings is the root plus these nine.
        sViewsWithIds.put(R.id.dialog_common_textLayout, 1);
        sViewsWithIds.put(R.id.dialog_common_message, 2);
        sViewsWithIds.put(R.id.dialog_common_subMessage, 3);
        sViewsWithIds.put(R.id.dialog_common_customLayout, 4);
        sViewsWithIds.put(R.id.dialog_common_negativeLayout, 5);
        sViewsWithIds.put(R.id.dialog_common_negativeButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.dialog_common_positiveLayout, 8);
        sViewsWithIds.put(R.id.dialog_common_positiveButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 for the custom
        // layout comes first, slot 7 for the divider last.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[4]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.FrameLayout) bindings[5]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.FrameLayout) bindings[8]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.view.View) bindings[7]
            );

        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to tell apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
