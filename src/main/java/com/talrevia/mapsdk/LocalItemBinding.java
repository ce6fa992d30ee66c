/*
 * Data binding for a selectable local item row. It shows "[area] name" with a checked or unchecked
 * color and check icon, shows or hides the icon whose click sends "delete" by the enabled flag,
 * and forwards clicks to a MiniViewModel. Setters set bit 1 (item), 2 (enabled) or 4 (view model)
 * and request a rebind, and invalidateAll sets 8. executeBindings uses mask 9 for the text and
 * check icon, mask 10 for the icon visibility and bit 8 alone to attach click listeners. Clicks
 * read the item and view model at click time.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class LocalItemBinding extends ViewDataBindingBase implements OnClickListener.Listener {
    /**
     * Pending bits, guarded by this object's lock.
     */
    public long mDirtyFlags;
    @Nullable
    public final OnClickListener mboundView2androidViewViewOnClickListener;
    @Nullable
    public final OnClickListener mboundView3androidViewViewOnClickListener;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;

    public LocalItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Four tagged views; the field names do not follow the slot order, e.g. mboundView2 is
        // slot 0 and mboundView3 is slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
        this.mboundView2 = (FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[1];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[2];
        this.mboundView5.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // These ids come back as sourceId in _internalCallbackOnClick: 1 for the frame and 2 for
        // the icon.
        this.mboundView3androidViewViewOnClickListener = new OnClickListener(this, 2);
        this.mboundView2androidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 sends "listClick", id 2 sends "delete" and any other id does nothing; with no view
        // model the click is dropped, while a null item is still passed on.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MiniViewModel viewModel = this.mMiniViewModel;
                LocalItem localItem = this.mLocalItem;
                if (viewModel != null) {
                    viewModel.invokeCallback("delete", localItem);
                    return;
                }
                return;
            }
            return;
        }
        MiniViewModel viewModel = this.mMiniViewModel;
        LocalItem localItem = this.mLocalItem;
        if (viewModel != null) {
            viewModel.invokeCallback("listClick", localItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, and it is the only bit that attaches the click listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids mirror the setters' notifyPropertyChanged calls; a null enabled value fails when
        // unboxed.
        if (32 == variableId) {
            setLocalItem((LocalItem) variable);
            return true;
        } else if (30 == variableId) {
            setEnabled(((Boolean) variable).booleanValue());
            return true;
        } else if (76 != variableId) {
            return false;
        } else {
            setMiniViewModel((MiniViewModel) variable);
            return true;
        }
    }

    @Override // com.talrevia.mapsdk.ViewDataBindingBase
    public final void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // Bit 2 re-evaluates only the icon visibility.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.ViewDataBindingBase
    public final void setLocalItem(@Nullable LocalItem localItem) {
        this.mLocalItem = localItem;
        synchronized (this) {
            // Bit 1 re-renders the label, its color and the check drawable.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.ViewDataBindingBase
    public final void setMiniViewModel(@Nullable MiniViewModel miniViewModel) {
        this.mMiniViewModel = miniViewModel;
        synchronized (this) {
            // Bit 4 matches none of the masks in executeBindings, so no view changes; the
            // callbacks read this field when a click happens.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int iconVisibility;
        boolean isChecked;
        String label;
        Drawable drawable;
        String name;
        int textColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means setters called during binding trigger another pass.
            this.mDirtyFlags = 0;
        }
        LocalItem localItem = this.mLocalItem;
        boolean enabled = this.mEnabled;
        // Mask 9 means item change or full refresh.
        if ((dirtyFlags & 9) != 0) {
            if (localItem != null) {
                String koName = localItem.koName;
                isChecked = localItem.isChecked;
                String areaName = localItem.getAreaName();
                name = koName;
                label = areaName;
            } else {
                // A null item counts as unchecked, with null strings.
                isChecked = false;
                label = null;
                name = null;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags = isChecked ? dirtyFlags | 640 : dirtyFlags | 320;
            }
            // Checked picks the selected text color and ic_check_selected; unchecked picks the
            // normal color and ic_check.
            textColor = getColorFromResource(this.mboundView4, isChecked ? galtaren.smarterbus.R.color.region_setting_city_text_selected : galtaren.smarterbus.R.color.region_setting_city_text);
            Context context = this.mboundView5.getContext();
            drawable = AppCompatResources.getDrawable(context, isChecked ? galtaren.smarterbus.R.drawable.ic_check_selected : galtaren.smarterbus.R.drawable.ic_check);
            // E.g. area "A" and name "B" give "[A] B"; a null item gives "[null] null", since
            // string concatenation prints null.
            label = "[" + label + "] " + name;
        } else {
            label = null;
            drawable = null;
            textColor = 0;
        }
        // Mask 10 means enabled change or full refresh.
        if ((dirtyFlags & 10) != 0) {
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= enabled ? 32L : 16L;
            }
            // Enabled gives View.GONE, which hides the icon; disabled gives VISIBLE.
            iconVisibility = enabled ? View.GONE : View.VISIBLE;
        } else {
            // This zero is applied only when mask 10 matched, which never happens on this branch.
            iconVisibility = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached on each full refresh, not on every item change.
            this.mboundView2.setOnClickListener(this.mboundView2androidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(this.mboundView3androidViewViewOnClickListener);
        }
        if ((9 & dirtyFlags) != 0) {
            // Label, color and drawable are applied together, so all three reflect the same
            // checked state.
            TextViewBindingAdapter.setText(this.mboundView4, label);
            this.mboundView4.setTextColor(textColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, drawable);
        }
        if ((dirtyFlags & 10) != 0) {
            this.mboundView3.setVisibility(iconVisibility);
        }
    }
}
