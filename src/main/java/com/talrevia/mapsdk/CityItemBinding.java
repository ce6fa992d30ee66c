/*
 * Binds one selectable city row. The item's koName fills the text view, and its isChecked flag
 * picks the text colour, check icon and row background from selected or plain colour resources.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock and updates the views. Item is bit 1, view model
 * bit 2, count bit 4, and bit 8 marks a full refresh. Row clicks go through mCallback23 to
 * _internalCallbackOnClick, which reports the selection to the view model.
 */
package com.talrevia.mapsdk;

public final class CityItemBinding extends com.talrevia.mapsdk.ItemViewBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {
    /**
     * Click relay with source id 1. It is created once in the constructor and attached to the root
     * layout only when bit 8 is pending.
     */
    @androidx.annotation.Nullable
    public final galtaren.smarterbus.generated.callback.OnClickListener mCallback23;
    /**
     * Pending-change bits. They are read and cleared only inside synchronized (this), so a bit set
     * by a setter on another thread is not lost between the read and the reset.
     */
    public long mDirtyFlags;

    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;

    /**
     * mapBindings fills three slots: index 0 is the root FrameLayout, 1 the text view and 2 the
     * check image.
     */
    public CityItemBinding(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CityItemBinding(android.view.View view, androidx.databinding.DataBindingComponent dataBindingComponent, java.lang.Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.FrameLayout) bindings[0]);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 8.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        this.mCallback23 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Requests the first bind with bit 8, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.talsalio.mini.MiniViewModel miniViewModel = this.viewModel;
        galtaren.smarterbus.data.item.LocalItem localItem = this.item;
        java.lang.Integer count = this.count;
        if (miniViewModel != null) {
            miniViewModel.invokeCallback("citySelected", count, localItem);
        }
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setCount(@androidx.annotation.Nullable java.lang.Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 4 updates no view in executeBindings, since the count is read only when a click
            // happens.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setItem(@androidx.annotation.Nullable galtaren.smarterbus.data.item.LocalItem localItem) {
        this.item = localItem;
        synchronized (this) {
            // Bit 1 falls inside mask 9, so it recomputes the text, colours and icon on the next
            // bind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textColor;
        int backgroundColor;
        android.graphics.drawable.Drawable checkIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        galtaren.smarterbus.data.item.LocalItem localItem = this.item;
        java.lang.String koName = null;
        int checked = 0;
        if ((dirtyFlags & 9) != 0) {
            if (localItem != null) {
                koName = localItem.koName;
                checked = localItem.isChecked ? 1 : 0;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= checked != 0 ? 672L : 336L;
            }
            if (checked != 0) {
                textColor = getColorFromResource(this.mboundView1, galtaren.smarterbus.R.color.region_setting_city_text_selected);
            } else {
                textColor = getColorFromResource(this.mboundView1, galtaren.smarterbus.R.color.region_setting_city_text);
            }
            android.content.Context context = this.mboundView2.getContext();
            checkIcon = checked != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, galtaren.smarterbus.R.drawable.ic_check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, galtaren.smarterbus.R.drawable.ic_check);
            backgroundColor = checked != 0 ? getColorFromResource(this.layout, galtaren.smarterbus.R.color.region_setting_city_bg_selected) : getColorFromResource(this.layout, galtaren.smarterbus.R.color.region_setting_city_bg);
        } else {
            textColor = 0;
            backgroundColor = 0;
            checkIcon = null;
        }
        if ((9 & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, koName);
            this.mboundView1.setTextColor(textColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, checkIcon);
        }
        // Only bit 8 attaches the listener, so it is set on the first bind and after
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 8) != 0) {
            this.layout.setOnClickListener(this.mCallback23);
        }
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setViewModel(@androidx.annotation.Nullable com.talsalio.mini.MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
        synchronized (this) {
            // Bit 2, like count, updates no view and is read only at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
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
            // Assigns rather than ORs, replacing any pending bits with 8. Since 8 is inside mask
            // 9, every bound view is still refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        if (32 == variableId) {
            setItem((galtaren.smarterbus.data.item.LocalItem) variable);
            return true;
        }
        if (76 == variableId) {
            setViewModel((com.talsalio.mini.MiniViewModel) variable);
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        setCount((java.lang.Integer) variable);
        return true;
    }
}
