/*
 * Wires the fifteen tagged views of webview_activity into the typed fields of
 * WebViewActivityBinding and manages the included ad_pop_dialog binding as a child. Each bind,
 * pending check, invalidation and lifecycle-owner change is passed on to that child once this
 * binding's own flags are handled, which keeps the two in step. executeBindings sets no view of
 * its own; the flags only record that a rebind was due.
 */
package com.talrevia.mapsdk;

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

import galtaren.smarterbus.ui.view.LineNewsView;

/**
 * Binding of layout webview_activity: fifteen slots found by their binding tags, slot 0 the
 * ConstraintLayout root and slot 2 the ad_pop_dialog included in the overlay (slot 1), observed as local field 0. It binds
 * no expressions of its own.
 */
public final class WebViewActivityBindingImpl extends WebViewActivityBinding {
    /**
     * Has fifteen slots. Only slot 1, the overlay, carries an include: the ad_pop_dialog layout,
     * bound into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);

    public long dirtyFlags;

    static {
        // Index 1 is the parent slot. Slot 2 receives the included binding object rather than a
        // View, which is why bindings[2] is cast to ButtonPairBinding.
        includedLayouts.setIncludes(1, new String[]{"ad_pop_dialog"}, new int[]{2},
                new int[]{galtaren.smarterbus.R.layout.ad_pop_dialog});
    }

    public WebViewActivityBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, null));
    }

    private WebViewActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[1], (TextView) bindings[5], (ButtonPairBinding) bindings[2],
                (LineNewsView) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[14],
                (TextView) bindings[4], (DSWebBrowser) bindings[8], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13]);
        this.dirtyFlags = -1L;
        this.overlayLayout.setTag(null);
        // Makes this binding the include's container, so rebinds of the child are tied to this
        // parent.
        setContainedBinding(this.adPopDialog);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child runs its own pending bindings after the parent's flags have been cleared.
        ViewDataBinding.executeBindingsOn(this.adPopDialog);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has any.
        return this.adPopDialog.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, kept separate from bit 1, which onFieldChange sets.
            dirtyFlags = 2L;
        }
        this.adPopDialog.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 marks this binding dirty: the pair (0, 0) sets bit 1
        // and returns true. Any other pair, for example local 0 with field 5, returns false and
        // changes nothing.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include follows the same lifecycle as this binding.
        this.adPopDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value.
        return true;
    }
}
