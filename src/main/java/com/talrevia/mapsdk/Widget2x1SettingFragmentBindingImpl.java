/*
 * Fills the 2x1 widget settings screen from a MiniViewModel's value map and sends its two button
 * clicks back to it. setViewModel marks bit 1 dirty and invalidateAll marks bit 2. executeBindings
 * reads the view-model values when either bit is set, but attaches click listeners only on bit 2.
 * Clicks arrive through OnClickListener instances with source ids 1 and 2, which
 * _internalCallbackOnClick maps to the view model's close and setting callbacks.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

/**
 * Binding of layout widget2x1_setting_fragment (2x1 widget settings): slot 1 is the close button,
 * 2 the title, 3 the OK button, 4 the no-list view; the list is found by id (slot 5). The texts and
 * states come from the view model's title, okBtn_enabled and nolist_visibility values; the buttons
 * send "close" and "setting".
 */
public final class Widget2x1SettingFragmentBindingImpl extends MiniListBinding implements OnClickListener.Listener {
    /**
     * Only the list needs an id lookup; every other view is found through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final LinearLayout noListView;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 1 means the view model changed and bit 2 means full invalidation. The value is -1 until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places R.id.listView at slot 5, one past the four tagged views, which is why mapBindings
        // is sized 6.
        sViewsWithIds.put(R.id.listView, 5);
    }

    public Widget2x1SettingFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Widget2x1SettingFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass owns the list field, so the RecyclerView is passed up rather than stored
        // here.
        super(bindingComponent, root, (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.okButton = (Button) bindings[3];
        this.okButton.setTag(null);
        this.noListView = (LinearLayout) bindings[4];
        this.noListView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 72, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MiniViewModel viewModel = this.viewModel;
        boolean okEnabled = false;
        String title = null;
        int noListVisibility = 0;

        // With a null view model the OK button is disabled and the no-list view stays visible.
        if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
            okEnabled = viewModel.getBoolean("okBtn_enabled");
            // The title is cast directly from the value map, so a value under "title" that is not
            // a String would throw ClassCastException at this point.
            title = (String) viewModel.values.get("title");
            noListVisibility = viewModel.getInt("nolist_visibility");
        }
        // Listeners depend on no value, so they are set only on full invalidation. For example,
        // flags of 0x1 after setViewModel skip this block and go straight to the text update.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.closeButton.setOnClickListener(mCallback1);
            this.okButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.okButton.setEnabled(okEnabled);
            // The int read from nolist_visibility goes directly to setVisibility, so the view
            // model needs to hold a View visibility constant there.
            this.noListView.setVisibility(noListVisibility);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MiniViewModel viewModel = this.viewModel;
        // A click that arrives before any view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 or 2 falls through and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.invokeCallback("close");
                break;
            case 2:
                viewModel.invokeCallback("setting");
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, but executeBindings also tests the 0x3 mask, so a full
            // invalidation still refreshes the title and button states.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (72 == variableId) {
            setViewModel((MiniViewModel) variable);
            return true;
        }
        return false;
    }
}
