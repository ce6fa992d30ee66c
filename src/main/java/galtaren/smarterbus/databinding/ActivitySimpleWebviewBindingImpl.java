/*
 * Finds the views of activity_simple_webview once and then has nothing to bind, because the layout
 * declares no variables. A static table maps each view id to a slot in the array filled by
 * mapBindings, and the private constructor passes those slots to the abstract parent's fields. A
 * single dirty-flag word, guarded by synchronizing on the binding, links invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class ActivitySimpleWebviewBindingImpl extends ActivitySimpleWebviewBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. Slot 0 is kept for the root, so ids start
        // at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui_actionbar_layout, 1);
        sViewsWithIds.put(R.id.ui_actionbar_back, 2);
        sViewsWithIds.put(R.id.actionbar_title_layout, 3);
        sViewsWithIds.put(R.id.ui_actionbar_title, 4);
        sViewsWithIds.put(R.id.actionbar_url, 5);
        sViewsWithIds.put(R.id.actionbar_loading_layout, 6);
        sViewsWithIds.put(R.id.uiWebView, 7);
        sViewsWithIds.put(R.id.uiWebViewContainer, 8);
        sViewsWithIds.put(R.id.uiMoveBackImg, 9);
        sViewsWithIds.put(R.id.uiMoveforwardImg, 10);
        sViewsWithIds.put(R.id.uiRefreshImg, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySimpleWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven views whose ids are listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must agree with the id table. For example, bindings[6] is the view with
        // id actionbar_loading_layout and becomes actionbarLoadingLayout. A mismatch would throw
        // ClassCastException or wire up the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag. setRootTag then stores this binding on the root, so
        // a later lookup of that view's binding returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with one set bit, which is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, yet this returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change
        // notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass, and no view property is set.
                // hasPendingBindings then returns false until the next invalidateAll.
                mDirtyFlags = 0L;
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
