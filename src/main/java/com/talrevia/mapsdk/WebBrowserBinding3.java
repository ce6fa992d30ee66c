/*
 * Concrete data binding for a layout with a toolbar, a news strip, a DSWebBrowser and navigation
 * buttons. The two-argument constructor maps the inflated views into a 15-slot array through
 * viewIdMap and hands each slot to the superclass. It then clears the root's tag and requests the
 * first binding. It binds no variables, so its binding methods only track a dirty flag under this
 * object's monitor.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;

public final class WebBrowserBinding3 extends WebViewHolder {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Guarded by this object's monitor, and a nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ui_actionbar_layout, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.toolbarTitleLayout, 3);
        viewIdMap.put(R.id.toolbarTitleTextView, 4);
        viewIdMap.put(R.id.actionbar_url, 5);
        viewIdMap.put(R.id.toolbarLoadingLayout, 6);
        viewIdMap.put(R.id.textAdLayout, 7);
        viewIdMap.put(R.id.lineNews, 8);
        viewIdMap.put(R.id.webBrowser, 9);
        viewIdMap.put(R.id.webViewControlLayout, 10);
        viewIdMap.put(R.id.webViewBackBtn, 11);
        viewIdMap.put(R.id.webViewForwardBtn, 12);
        viewIdMap.put(R.id.webViewReloadBtn, 13);
        viewIdMap.put(R.id.webViewShareBtn, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released, so the rebind request does not run while holding the
        // monitor.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    public WebBrowserBinding3(DataBindingComponent bindingComponent, View root, TextView actionbarTitle, ImageView backBtn, LineNewsView newsView, LinearLayout actionbarLayout, FrameLayout titleLayout, LinearLayout loadingLayout, TextView actionbarUrl, DSWebBrowser webBrowser, ImageView viewBackBtn, RelativeLayout controlLayout, ImageView forwardBtn, ImageView reloadBtn, ImageView shareBtn) {
        super(bindingComponent, root, actionbarTitle, backBtn, newsView, actionbarLayout, titleLayout, loadingLayout, actionbarUrl, webBrowser, viewBackBtn, controlLayout, forwardBtn, reloadBtn, shareBtn);
    }

    /** The simple_webview_activity binding as the data-binding mapper makes it. */
    public WebBrowserBinding3(DataBindingComponent component, View view) {
        // 15 is the slot count, one more than the highest index in viewIdMap.
        this(component, view, mapBindings(component, view, 15, null, com.talrevia.mapsdk.WebBrowserBinding3.viewIdMap));
    }

    private WebBrowserBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast index must match that view's viewIdMap entry, so renumbering the map means
        // updating these casts.
        this(component, view, (TextView) bindings[5], (ImageView) bindings[2], (LineNewsView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[4], (DSWebBrowser) bindings[9], (ImageView) bindings[11], (RelativeLayout) bindings[10], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14]);
        // invalidateAll below overwrites this with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from the view; the root layout's own tag was
        // cleared just before.
        setRootTag(view);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }
}
