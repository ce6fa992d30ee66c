/*
 * Binds one search result row: a Searchable's name, category, address and phone, a distance, and
 * two click targets. Setters record a bit in dirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views those bits cover. The
 * bits are 1 for distance, 2 for view model, 4 for searchable and 8 for a full refresh.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.interfaces.Searchable;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class SearchItemBinding2 extends SearchableBinding implements OnClickListener.Listener {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView callButton;
    /**
     * Guarded by this. Setters and invalidateAll write it, and executeBindings reads and resets
     * it.
     */
    public long dirtyFlags;
    @Nullable
    public final OnClickListener callClickListener;
    @Nullable
    public final OnClickListener listClickListener;

    public SearchItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Expects seven bound views at indices 0 to 6, and each cast below assumes the view type
        // at its index.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null);
        this.rootLayout = (FrameLayout) mapBindings[0];
        // Clears the binding tag on each view once it has been captured, and the same is done for
        // every view below.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) mapBindings[1];
        this.nameView.setTag(null);
        this.categoryView = (TextView) mapBindings[2];
        this.categoryView.setTag(null);
        this.distanceView = (TextView) mapBindings[3];
        this.distanceView.setTag(null);
        this.divider = (View) mapBindings[4];
        this.divider.setTag(null);
        this.addressView = (TextView) mapBindings[5];
        this.addressView.setTag(null);
        this.callButton = (TextView) mapBindings[6];
        this.callButton.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the sourceId values that _internalCallbackOnClick later
        // switches on, with 1 for the row and 2 for the phone button.
        this.callClickListener = new OnClickListener(this, 2);
        this.listClickListener = new OnClickListener(this, 1);
        // Replaces the -1 set above with only bit 8, so the first executeBindings does a full
        // refresh, including attaching the click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // The flags are taken and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        double distance = this.mDistance;
        Searchable searchable = this.mSearchable;
        // Mask 9 is bits 1 and 8, so the distance views update when the distance changed or on a
        // full refresh. Likewise, mask 12 below is bits 4 and 8 for the searchable.
        long distanceDirty = dirty & 9L;
        boolean hasTel = false;
        String name = null;
        boolean hasDistance;
        String distanceText;
        if (distanceDirty != 0L) {
            // Only a positive distance is shown. A value of 0.0 or a negative one hides both the
            // distance text and the divider.
            hasDistance = distance > 0.0;
            distanceText = CommonUtilsKt.formatDistance(distance);
        } else {
            hasDistance = false;
            distanceText = null;
        }
        long searchableDirty = dirty & 12L;
        String categoryName;
        String address;
        String telText;
        if (searchableDirty != 0L) {
            String tel = null;
            String telForCheck;
            if (searchable != null) {
                name = searchable.name();
                address = searchable.address();
                tel = searchable.tel();
                categoryName = searchable.categoryName();
                telForCheck = searchable.tel();
            } else {
                telForCheck = null;
                address = null;
                categoryName = null;
            }
            telText = PhoneFormatter.format(tel);
            // The phone button is visible only for a non-empty number. For example, "" has length
            // 0 and hides it.
            hasTel = (telForCheck != null ? telForCheck.length() : 0) > 0;
        } else {
            telText = null;
            address = null;
            categoryName = null;
        }
        // Listeners are attached only on a full refresh, because the two listener objects never
        // change. Bit 2 has no mask here, since the view model is read only at click time.
        if ((dirty & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.listClickListener);
            this.callButton.setOnClickListener(this.callClickListener);
        }
        if (searchableDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.categoryView, categoryName);
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.callButton, telText);
            BindingAdapters.setViewVisible(this.callButton, hasTel);
        }
        if (distanceDirty != 0L) {
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
            BindingAdapters.setViewVisible(this.distanceView, hasDistance);
            BindingAdapters.setViewVisible(this.divider, hasDistance);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any id other than 1 or 2 is ignored. The row click sends "list" with the searchable even
        // when it is null, while the dial click needs both a view model and a searchable.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MiniViewModel miniViewModel = this.mMiniViewModel;
                Searchable searchable = this.mSearchable;
                if (miniViewModel != null && searchable != null) {
                    miniViewModel.invokeCallback("dial", searchable.tel());
                }
            }
        } else {
            MiniViewModel miniViewModel = this.mMiniViewModel;
            Searchable searchable = this.mSearchable;
            if (miniViewModel != null) {
                miniViewModel.invokeCallback("list", searchable);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.talrevia.mapsdk.SearchableBinding
    public final void setDistance(double distance) {
        // Each setter stores the value, sets its own dirty bit, notifies listeners of its property
        // id and requests a rebind. The ids 19, 76 and 55 match those used in setVariable.
        this.mDistance = distance;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.SearchableBinding
    public final void setMiniViewModel(@Nullable MiniViewModel miniViewModel) {
        this.mMiniViewModel = miniViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setDistance(((Double) variable).doubleValue());
            return true;
        } else if (76 == variableId) {
            setMiniViewModel((MiniViewModel) variable);
            return true;
        } else if (55 != variableId) {
            return false;
        } else {
            setSearchable((Searchable) variable);
            return true;
        }
    }

    @Override // com.talrevia.mapsdk.SearchableBinding
    public final void setSearchable(@Nullable Searchable searchable) {
        this.mSearchable = searchable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
