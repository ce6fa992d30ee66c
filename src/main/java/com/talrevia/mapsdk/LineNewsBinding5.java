/*
 * Data binding implementation for the line-news web screen. It maps 15 view slots and includes one
 * nested action-bar layout. Its only observed input is the nested binding. Changes there set a
 * dirty bit, and executeBindings clears the bits and rebinds the nested binding.
 * hasPendingBindings and invalidateAll cover both this binding and the nested one.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;

public final class LineNewsBinding5 extends LineNewsWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit value 1 marks a change in the action-bar binding; value 2 is set by invalidateAll. Reads
     * and writes take the binding's monitor.
     */
    public long dirtyFlags;

    public LineNewsBinding5(DataBindingComponent component, View root, FrameLayout actionBarRoot, TextView actionBarTitle, ButtonPairBinding actionBarBinding, LineNewsView lineNews, LinearLayout lineNewsLayout, ProgressBar progressBar, TextView exitTv, DSWebBrowser webBrowser, ImageView webViewBackBtn, ImageView webViewForwardBtn, ImageView webViewReloadBtn, ImageView webViewShareBtn) {
        super(component, root, actionBarRoot, actionBarTitle, actionBarBinding, lineNews, lineNewsLayout, progressBar, exitTv, webBrowser, webViewBackBtn, webViewForwardBtn, webViewReloadBtn, webViewShareBtn);
    }

    static {
        // 15 slots cover index 0, the include at 2 and the mapped views at 3 through 14.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(15);
        // The ad_pop_dialog layout is included inside the view at index 1, and its binding is kept
        // at index 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"ad_pop_dialog"}, new int[]{2}, new int[]{R.layout.ad_pop_dialog});
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(R.id.exitBtDummyTv, 3);
        VIEW_ID_MAP.put(R.id.toolbarTitleTv, 4);
        VIEW_ID_MAP.put(R.id.exitTv, 5);
        VIEW_ID_MAP.put(R.id.line_news_layout, 6);
        VIEW_ID_MAP.put(R.id.lineNews, 7);
        VIEW_ID_MAP.put(R.id.webBrowser, 8);
        VIEW_ID_MAP.put(R.id.webViewControlLayout, 9);
        VIEW_ID_MAP.put(R.id.webViewBackBtn, 10);
        VIEW_ID_MAP.put(R.id.webViewForwardBtn, 11);
        VIEW_ID_MAP.put(R.id.webViewReloadBtn, 12);
        VIEW_ID_MAP.put(R.id.webViewShareBtn, 13);
        VIEW_ID_MAP.put(R.id.progressBar, 14);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is not stored, but the call always reports success for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed action-bar binding; no other local fields exist, so they
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeActionBarBinding((ButtonPairBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActionBarBinding(ButtonPairBinding actionBarBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; changes to any other field are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested rebind, so a change that arrives during it sets
            // a bit again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.actionBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // The nested binding is checked outside the monitor, so a pending rebind there also
        // counts.
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value 2 rather than setting a bit, which clears a pending bit 1.
            this.dirtyFlags = 2;
        }
        this.actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle as this one.
        this.actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
