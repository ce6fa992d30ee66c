package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

/**
 * Binding of layout nearby_search_place (place keyword search of the nearby search): the back,
 * clear-text (searchButton) and search (iconView) buttons report clicks through _internalCallbackOnClick with ids 1, 2 and
 * 3 ("back", "edit_text_del", "search"); the list, the history header and empty text and the
 * no-internet view follow the view model's list_visible, history_visible, historyCount and
 * internet_off_visible values.
 */
public final class NearbySearchPlaceBindingImpl extends ProfileBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView historyHeaderView;
    @NonNull
    public final FrameLayout historyEmptyView;
    @NonNull
    public final LinearLayout internetOffView;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    static {
        // The search field has no binding expression, so it is found by id (slot 8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEdit, 8);
    }

    public NearbySearchPlaceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NearbySearchPlaceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (RecyclerView) bindings[6], (ImageButton) bindings[2], (ImageView) bindings[3], (EditText) bindings[8]);
        this.backButton.setTag(null);
        this.listView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.historyHeaderView = (TextView) bindings[4];
        this.historyHeaderView.setTag(null);
        this.historyEmptyView = (FrameLayout) bindings[5];
        this.historyEmptyView.setTag(null);
        this.internetOffView = (LinearLayout) bindings[7];
        this.internetOffView.setTag(null);
        this.searchButton.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        MiniViewModel viewModel = this.mViewModel;
        boolean historyVisible = false;
        int listVisibility = 0;
        int internetOffVisibility = 0;
        boolean hasHistory = false;
        boolean noHistory = false;

        // 0x3 = view model change or full invalidation. With a null view model the history stays
        // hidden and both visibility ints stay 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                historyVisible = viewModel.getBoolean("history_visible");
                listVisibility = viewModel.getInt("list_visible");
                internetOffVisibility = viewModel.getInt("internet_off_visible");
            }
            // The history count is read only while the history is shown.
            if (historyVisible) {
                int historyCount = viewModel != null ? viewModel.getInt("historyCount") : 0;
                hasHistory = historyCount > 0;
                noHistory = historyCount == 0;
            }
        }
        // The callbacks are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.backButton.setOnClickListener(mCallback1);
            this.searchButton.setOnClickListener(mCallback2);
            this.iconView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.listView.setVisibility(listVisibility);
            this.historyHeaderView.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
            this.historyEmptyView.setVisibility(noHistory ? View.VISIBLE : View.GONE);
            this.internetOffView.setVisibility(internetOffVisibility);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MiniViewModel viewModel = this.mViewModel;
        // A null view model drops the click.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.invokeCallback("back");
                break;
            case 2:
                viewModel.invokeCallback("edit_text_del");
                break;
            case 3:
                viewModel.invokeCallback("search");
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
        if (72 == variableId) {
            setViewModel((MiniViewModel) variable);
            return true;
        }
        return false;
    }
}
