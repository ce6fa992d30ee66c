/*
 * Data-binding implementation for a web page screen that ties a MiniViewModel to a header bar, a
 * web view, a progress bar and four clickable icons. The constructor casts views out of the array
 * that mapBindings fills, clears their tags and attaches the included header binding. It also
 * creates four click callbacks whose source ids 1 to 4 send move_back, move_forward, refresh and
 * share to the view model. executeBindings reads and clears the dirty bits under a lock, then
 * applies the view model's menuVisible and progressVisible ints as visibilities and wires the
 * listeners. Finally it runs the header's own bindings.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class WebBrowserBindingImpl extends MiniViewBinding3 implements OnClickListener.Listener {
    /**
     * The array holds 10 binding slots; the action bar include sits inside the view at index 0,
     * and its binding is stored at index 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Maps view ids to their slots in the bindings array: webView goes to 8 and nativeAdContainer
     * to 9.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds;
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback11;
    @Nullable
    public final OnClickListener mCallback12;
    @Nullable
    public final OnClickListener mCallback9;
    /**
     * Bit 0x1 marks a change reported for local field 0, bit 0x2 a new view model and bit 0x4 a
     * full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView6;
    
    static {
        includedLayouts.setIncludes(0, new String[] { "include_actionbar" }, new int[] { 7 }, new int[] { R.layout.include_actionbar });
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.webView, 8);
        sparseViewIds.put(R.id.nativeAdContainer, 9);
    }
    
    public WebBrowserBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns 10 slots filled by binding tag and id, which
        // the private constructor then casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, sparseViewIds));
    }

    private WebBrowserBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // These indices must agree with the static include and id tables: 7 is the header binding,
        // 8 the web view and 9 the ad container.
        super(bindingComponent, view, (RelativeLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (FrameLayout) bindings[9], (ImageView) bindings[5], (ButtonTextBinding2) bindings[7],
                (WebView) bindings[8], (ProgressBar) bindings[1]);
        // This all-bits value is replaced by 0x4 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        // mapBindings found these views by their binding tags, which are cleared once the views
        // have been captured.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.logoImage.setTag(null);
        // This makes this binding the parent of the included header binding.
        this.setContainedBinding(this.headerBar);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 is
        // back, 2 forward, 3 refresh and 4 share.
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback11 = new OnClickListener(this, 4);
        this.mCallback9 = new OnClickListener(this, 1);
        this.mCallback10 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 4 do nothing, and every branch is skipped while no view model is set,
        // so clicks before setViewModel are dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        final MiniViewModel mViewModel = this.viewModel;
                        if (mViewModel != null) {
                            mViewModel.invokeCallback("share");
                        }
                    }
                }
                else {
                    final MiniViewModel mViewModel = this.viewModel;
                    if (mViewModel != null) {
                        mViewModel.invokeCallback("refresh");
                    }
                }
            }
            else {
                final MiniViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.invokeCallback("move_forward");
                }
            }
        }
        else {
            final MiniViewModel mViewModel = this.viewModel;
            if (mViewModel != null) {
                mViewModel.invokeCallback("move_back");
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Copying and zeroing the flags under the lock keeps any change flagged while bindings run
        // for the next pass instead of losing it.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MiniViewModel mViewModel = this.viewModel;
        int menuVisibility;
        int progressVisibility;
        // Bits 0x2 or 0x4 trigger the reads; with no view model both visibilities fall back to 0,
        // which is View.VISIBLE.
        if ((0x6L & mDirtyFlags) != 0x0L && mViewModel != null) {
            // These ints go straight to setVisibility, so the view model must hold View visibility
            // constants under these keys.
            menuVisibility = mViewModel.getInt("menuVisible");
            progressVisibility = mViewModel.getInt("progressVisible");
        }
        else {
            menuVisibility = 0;
            progressVisibility = 0;
        }
        if ((0x6L & mDirtyFlags) != 0x0L) {
            this.rootLayout.setVisibility(menuVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // The callbacks are final fields, so only a full invalidation, bit 0x4, needs to attach
        // them.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView6.setOnClickListener(this.mCallback11);
            this.closeButton.setOnClickListener(this.mCallback9);
            this.backButton.setOnClickListener(this.mCallback10);
            this.logoImage.setOnClickListener(this.mCallback12);
        }
        // The header's pending bindings run as part of every pass, whatever the dirty bits were.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header binding counts even when this binding has no dirty bits of
        // its own.
        return this.headerBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 0x4 alone.
            this.mDirtyFlags = 4L;
        }
        // The header is invalidated too, so a full rebind also covers the included layout.
        this.headerBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is observed, and only its field id 0, the whole-object change, sets
        // bit 0x1; other property changes return false and schedule nothing.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included header binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 72 is the variable id this binding uses for the view model, the same id that
        // setViewModel notifies; any other id returns false.
        if (72 == variableId) {
            this.setViewModel((MiniViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final MiniViewModel mViewModel) {
        // The model is stored before bit 0x2 is flagged and the change is notified, so the rebind
        // that follows reads the new model.
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }
}
