/*
 * Binds a view model to a layout with a back button, a title, an empty-state panel, a pager, an
 * indicator and an ad container. Setting the view model raises bit 0x1 of mDirtyFlags, while
 * construction and invalidateAll set bit 0x4, and each of them requests a rebind. executeBindings
 * then takes and clears the flags under the lock and pushes view-model values into the views. Bit
 * 0x4 alone attaches the back click listener, while either bit refreshes the texts and the
 * empty-panel visibility.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class MiniLayoutBinding extends MiniViewModelBinding implements OnClickListener.Listener {

    /**
     * workAlarmList, indicator and adViewContainer sit at slots 5, 6 and 7 of the eight-slot array
     * that mapBindings fills, and the constructor reads them back from those slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.workAlarmList, 5);
        sViewsWithIds.put(galtaren.smarterbus.R.id.indicator, 6);
        sViewsWithIds.put(galtaren.smarterbus.R.id.adViewContainer, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @Nullable
    public final OnClickListener backClickListener;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyTextView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that value with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public MiniLayoutBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the base binding and this one.
    private MiniLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(
                component,
                root,
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[6],
                (ViewPager) bindings[5],
                (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.emptyTextView = (TextView) bindings[4];
        this.emptyTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Clicks from this listener arrive in _internalCallbackOnClick with source id 1.
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every click routed here, whatever its sourceId, invokes the view model's "back"
        // callback; nothing happens while no view model is set.
        final MiniViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("back");
        }
    }

    @Override
    public final void setViewModel(@Nullable MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 72 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-binding
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MiniViewModel viewModel = this.viewModel;
        String emptyTextViewEmptyText;
        int emptyLayoutVisibility;
        String titleViewTitle;
        // Example: right after construction the flags are 0x4, so with no view model the empty
        // panel gets visibility 0 (View.VISIBLE) and both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0L && viewModel != null) {
            // Values come from the view model's values map and are cast to String, so a non-String
            // entry fails here with ClassCastException.
            emptyTextViewEmptyText = (String) viewModel.values.get("emptyText");
            emptyLayoutVisibility = viewModel.getInt("emptyText_visibility");
            titleViewTitle = (String) viewModel.values.get("title");
        } else {
            emptyTextViewEmptyText = null;
            emptyLayoutVisibility = 0;
            titleViewTitle = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            emptyLayout.setVisibility(emptyLayoutVisibility);
            TextViewBindingAdapter.setText(emptyTextView, emptyTextViewEmptyText);
            TextViewBindingAdapter.setText(titleView, titleViewTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning here rather than OR-ing drops a pending 0x1, but 0x4 alone already
            // refreshes everything the 0x5 mask covers.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so every field change reports false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final @Nullable Object object) {
        // Ids other than 72 and 16 return false, telling the caller that the variable does not
        // belong to this layout.
        switch (variableId) {
            case 72:
                setViewModel((MiniViewModel) object);
                return true;
            case 16:
                // The data variable is accepted but not bound in this layout.
                final Data data = (Data) object;
                return true;
        }
        return false;
    }
}
