/*
 * Data binding for a search section with back and delete buttons, a list, a search edit text and a
 * frame. Setters mark changed inputs in dirtyFlags and request a rebind. executeBindings takes and
 * clears those flags under the object's lock and updates only the views tied to the changed bits.
 * Clicks are routed by id to view-model callbacks, and the hasText value decides whether the
 * delete button or the frame is shown.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class SearchSectionBinding extends ViewModelBindingBase implements OnClickListener.Listener {
    @Nullable
    public final OnClickListener backClickListener;
    @Nullable
    public final OnClickListener deleteClickListener;
    // Bit 1: view model, bit 2: hasText, bit 4: initial binding.
    public long dirtyFlags;
    @NonNull
    public final FrameLayout searchSectionFrame;
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;
    static {
        // Views with no binding tag are found by these ids and stored at slots 5 and 6 of the
        // seven-slot bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(galtaren.smarterbus.R.id.searchSectionLayout, 5);
        sparseIntArray.put(galtaren.smarterbus.R.id.searchEdit, 6);
    }

    public SearchSectionBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_INDEXES));
    }
    private SearchSectionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 0 is the root, 1 the back button, 2 the delete button, 3 the frame, 4 the list and
        // 6 the search edit text.
        super(dataBindingComponent, view, (ImageButton) bindings[1], (RecyclerView) bindings[4], (EditText) bindings[6], (ImageButton) bindings[2]);
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchSectionFrame = (FrameLayout) bindings[3];
        this.searchSectionFrame.setTag(null);
        this.deleteButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 come back through _internalCallbackOnClick to pick the back or delete
        // action.
        this.backClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 2);
        // Overwrites the -1 set above with only the initial-binding bit, so the first
        // executeBindings attaches listeners and applies visibility.
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int clickId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a null one makes the click do nothing and
        // replacing it needs no new listeners.
        if (clickId != 1) {
            if (clickId == 2) {
                MiniViewModel miniViewModel = this.viewModel;
                if (miniViewModel != null) {
                    miniViewModel.invokeCallback("edit_text_del");
                }
            }
        } else {
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null) {
                miniViewModel.invokeCallback("back");
            }
        }
    }
    @Override
    public final void setHasText(boolean hasText) {
        this.hasText = hasText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override 
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int textFlag = this.hasText ? 1 : 0;
        // Only hasText (bit 2) or the initial binding (bit 4) affect views here; a change of the
        // view model alone (bit 1) updates nothing.
        long changed = flags & 6;
        int clearVisibility = 0;
        if (changed != 0) {
            if (changed != 0) {
                flags = textFlag != 0 ? flags | 16 : flags | 8;
            }
            // Example: hasText true makes the delete button VISIBLE (0) and hides the frame; false
            // makes it GONE (8) and shows the frame.
            clearVisibility = textFlag != 0 ? 0 : 8;
            // From here on the flag tells whether the frame is shown: the inverse of hasText.
            textFlag ^= 1;
        } else {
            textFlag = 0;
        }
        // The listeners depend on no variable, so they are attached on the first binding only.
        if ((4 & flags) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
        }
        if ((flags & 6) != 0) {
            BindingAdapters.setViewVisible(this.searchSectionFrame, textFlag != 0);
            this.deleteButton.setVisibility(clearVisibility);
        }
    }
    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override 
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // 72 and 28 are the ids the setters pass to notifyPropertyChanged; other ids return false,
        // and a null hasText value throws NullPointerException on unboxing.
        if (72 == variableId) {
            handled = true;
            setViewModel((MiniViewModel) value);
        } else {
            if (28 != variableId) {
                return false;
            }
            handled = true;
            setHasText((Boolean) value);
        }
        return handled;
    }
}
