/*
 * Fills one search result row from a Searchable and an optional distance, using three dirty bits:
 * 0x1 for the place, 0x2 for the distance and 0x4 for a full invalidation. Setters mark their bit
 * and schedule a rebind. executeBindings reads the place's name, category and address, formats the
 * distance, and writes only the texts whose bits are set. The view model is kept only for the row
 * click, which hands the current place to it.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.interfaces.Searchable;

/**
 * Binding of layout nearby_search_result_item (a place row of the nearby search result): slot 0
 * is the row, slots 1 to 4 the name, category, address and distance texts. A row click sends the
 * place to the view model's "list" callback.
 */
public final class NearbySearchResultItemBindingImpl extends NearbySearchResultItemBinding implements OnClickListener.Listener {
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public NearbySearchResultItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, the row and four texts, with no includes and no id-only views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NearbySearchResultItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag(null);
        setRootTag(root);
        // The handler ignores source id 1 because the row has a single click.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSearchable(@Nullable Searchable searchable) {
        this.mSearchable = searchable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 55 is the searchable variable, the same id setVariable accepts for it.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        // No dirty bit or rebind is needed: no view shows the view model, and the click reads it
        // when it happens.
        this.mViewModel = viewModel;
    }

    @Override
    public void setDistance(@Nullable Double distance) {
        this.mDistance = distance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 alone redraws only the distance text and leaves the three place texts as they
        // are.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Searchable searchable = this.mSearchable;
        Double distance = this.mDistance;
        String name = null;
        String categoryName = null;
        String address = null;
        String distanceValue = null;

        // 0x4 is the full invalidation; with a null place the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0L && searchable != null) {
            // All three place texts are recomputed whenever the place changes or a full rebind is
            // pending.
            name = searchable.name();
            categoryName = searchable.categoryName();
            address = searchable.address();
        }
        // A null distance (no location) leaves the distance text empty.
        if ((dirtyFlags & 0x6L) != 0L && distance != null) {
            distanceValue = CommonUtilsKt.formatDistance(distance);
        }
        // The listener is set once, on the constructor's full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rowLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.categoryText, categoryName);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        // For example, a distance change sets only 0x2, so 0x6 matches and 0x5 does not, and only
        // distanceText is rewritten.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distanceValue);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MiniViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Passes whatever place is bound at click time, including null if none was set.
            viewModel.invokeCallback("list", this.mSearchable);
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
            // Assigning 0x4 drops pending 0x1 and 0x2 bits, which 0x4 already covers in every
            // mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55 and 19 match the ids the setters notify, 72 is the view model, and any other id
        // returns false.
        if (55 == variableId) {
            setSearchable((Searchable) variable);
        } else if (72 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (19 == variableId) {
            setDistance((Double) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
