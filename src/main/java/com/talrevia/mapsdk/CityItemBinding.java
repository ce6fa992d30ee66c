package com.talrevia.mapsdk;

public final class CityItemBinding extends com.talrevia.mapsdk.ItemViewBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {
    @androidx.annotation.Nullable
    public final galtaren.smarterbus.generated.callback.OnClickListener mCallback23;
    /**
     * Dirty bits: 1 for item, 2 for view model, 4 for count, and 8 for a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags;

    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;

    public CityItemBinding(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent) {
        // 3 tagged views are mapped: bindings[0] is the root layout, [1] the text and [2] the
        // image.
        this(view, dataBindingComponent, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CityItemBinding(android.view.View view, androidx.databinding.DataBindingComponent dataBindingComponent, java.lang.Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        this.mCallback23 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 set above with 8, so the first binding runs every branch.
        invalidateAll();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, android.view.View callbackArg_0) {
        com.talsalio.mini.MiniViewModel miniViewModel = this.viewModel;
        galtaren.smarterbus.data.item.LocalItem localItem = this.item;
        java.lang.Integer num = this.count;
        if (miniViewModel != null) {
            miniViewModel.invokeCallback("citySelected", num, localItem);
        }
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setCount(@androidx.annotation.Nullable java.lang.Integer num) {
        this.count = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // The property id must match the one setVariable checks: 2 for count, 32 for item and 76
        // for view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setItem(@androidx.annotation.Nullable galtaren.smarterbus.data.item.LocalItem localItem) {
        this.item = localItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int colorFromResource;
        int colorFromResource2;
        android.graphics.drawable.Drawable drawable;
        // Flags are read and cleared under the lock, so a setter that runs during binding queues a
        // fresh rebind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        galtaren.smarterbus.data.item.LocalItem localItem = this.item;
        java.lang.String str = null;
        int i = 0;
        // 9 is item bit 1 plus full-rebind bit 8. View model or count changes alone skip this
        // block because nothing here uses them.
        if ((j & 9) != 0) {
            // A null item leaves the text null and uses the unchecked colors and icon.
            if (localItem != null) {
                str = localItem.koName;
                i = localItem.isChecked ? 1 : 0;
            }
            if ((j & 9) != 0) {
                j |= i != 0 ? 672L : 336L;
            }
            if (i != 0) {
                colorFromResource = getColorFromResource(this.mboundView1, galtaren.smarterbus.R.color.region_setting_city_text_selected);
            } else {
                colorFromResource = getColorFromResource(this.mboundView1, galtaren.smarterbus.R.color.region_setting_city_text);
            }
            android.content.Context context = this.mboundView2.getContext();
            drawable = i != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, galtaren.smarterbus.R.drawable.ic_check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, galtaren.smarterbus.R.drawable.ic_check);
            colorFromResource2 = i != 0 ? getColorFromResource(this.layout, galtaren.smarterbus.R.color.region_setting_city_bg_selected) : getColorFromResource(this.layout, galtaren.smarterbus.R.color.region_setting_city_bg);
        } else {
            colorFromResource = 0;
            colorFromResource2 = 0;
            drawable = null;
        }
        if ((9 & j) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
            this.mboundView1.setTextColor(colorFromResource);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
        }
        // The click listener depends on no variable, so it is set only on a full rebind.
        if ((j & 8) != 0) {
            this.layout.setOnClickListener(this.mCallback23);
        }
    }

    @Override // com.talrevia.mapsdk.ItemViewBinding
    public final void setViewModel(@androidx.annotation.Nullable com.talsalio.mini.MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
        synchronized (this) {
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, java.lang.Object obj, int i2) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @androidx.annotation.Nullable java.lang.Object obj) {
        // Unknown ids return false so the caller knows the variable isn't used by this layout.
        if (32 == i) {
            setItem((galtaren.smarterbus.data.item.LocalItem) obj);
            return true;
        }
        if (76 == i) {
            setViewModel((com.talsalio.mini.MiniViewModel) obj);
            return true;
        }
        if (2 != i) {
            return false;
        }
        setCount((java.lang.Integer) obj);
        return true;
    }
}
