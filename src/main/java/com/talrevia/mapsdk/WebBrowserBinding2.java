/*
 * Concrete data binding for a toolbar web-view screen with a back button, a title, an ad
 * container, a progress bar and a web browser. setVariable accepts only id 72, cast as a
 * MiniViewModel but not stored. executeBindings therefore just clears flags. The mapper
 * constructor fills the views from the inflated tree, then invalidates.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.web.DSWebBrowser;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBrowserBinding2 extends WebBrowserBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 6 map to views; slot 0 is the root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(galtaren.smarterbus.R.id.admixer_layout, 1);
        VIEW_IDS.put(galtaren.smarterbus.R.id.toolbar, 2);
        VIEW_IDS.put(galtaren.smarterbus.R.id.actionbar_back, 3);
        VIEW_IDS.put(galtaren.smarterbus.R.id.actionbar_title, 4);
        VIEW_IDS.put(galtaren.smarterbus.R.id.webView, 5);
        VIEW_IDS.put(galtaren.smarterbus.R.id.progressBar, 6);
    }

    public WebBrowserBinding2(DataBindingComponent bindingComponent, View root, ImageButton actionbarBack,
            TextView actionbarTitle, View admixerLayout, ProgressBar progressBar,
            DSWebBrowser webView) {
        super(bindingComponent, root, actionbarBack, actionbarTitle, admixerLayout, progressBar, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is the invalidate-all bit; any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 returns true; every other id returns false, telling the caller the variable
        // does not belong to this layout. A value that is not a MiniViewModel throws
        // ClassCastException.
        if (72 == variableId) {
            MiniViewModel viewModel = (MiniViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are set, so only the flags reset.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    /** The toolbar_webview_activity binding as the data-binding mapper makes it. */
    public WebBrowserBinding2(DataBindingComponent component, View view) {
        // 7 slots: the root plus six views, with no included layouts.
        this(component, view, mapBindings(component, view, 7, null, com.talrevia.mapsdk.WebBrowserBinding2.VIEW_IDS));
    }

    private WebBrowserBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Indexes follow VIEW_IDS; for example, bindings[3] is the back button, registered under
        // actionbar_back.
        this(component, view, (ImageButton) bindings[3], (TextView) bindings[4], (View) bindings[1], (ProgressBar) bindings[6], (DSWebBrowser) bindings[5]);
        // -1 is replaced by invalidateAll's 2, after the root's layout tag is cleared.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }
}
