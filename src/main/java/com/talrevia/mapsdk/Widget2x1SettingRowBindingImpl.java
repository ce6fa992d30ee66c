/*
 * Binds one favourite row of the 2x1 widget settings list from its WorkFavoriteItem, the shared
 * Data and the owning WidgetSettingFragment, and reports selection clicks to a MiniViewModel.
 * Every setter except setMiniViewModel sets its own dirty bit (data 1, item 2, fragment 4; full
 * invalidation is 8) and requests a rebind. executeBindings then recomputes only the outputs whose
 * mask overlaps those flags. Both the selected state and the click resolve the row through
 * rowIndex, which looks the item up in the fragment adapter's current items.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

/**
 * Binding of layout widget2x1_setting_row (a favourite row of the 2x1 widget settings): slot 1 is
 * the bus icon, 2 the stop icon, 3 and 4 the name and sub-name, 5 the select button. The button
 * is selected for the row at the fragment's selectedIndex, and a click sends the row's index in
 * the list to the view model's "setting_select" callback.
 */
public final class Widget2x1SettingRowBindingImpl extends FavoriteItemBinding implements OnClickListener.Listener {
    @NonNull
    public final ImageView busIconView;
    @NonNull
    public final ImageView stopIconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subNameText;
    /**
     * Created once in the constructor with source id 1; it is the row's only click source.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Holds -1 until the first executeBindings. After that it is a mix of 0x1 (data), 0x2 (item),
     * 0x4 (fragment) and 0x8 (full invalidation).
     */
    public long mDirtyFlags = -1L;

    public Widget2x1SettingRowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private Widget2x1SettingRowBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The select button in slot 5 belongs to the superclass as actionButton, which is why its
        // tag is cleared only after the super call.
        super(bindingComponent, root, (Button) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.busIconView = (ImageView) bindings[1];
        this.busIconView.setTag(null);
        this.stopIconView = (ImageView) bindings[2];
        this.stopIconView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subNameText = (TextView) bindings[4];
        this.subNameText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable Data data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Ids 16 and 24 are the ones that setVariable routes to setData and setFavoriteItem.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFavoriteItem(@Nullable WorkFavoriteItem favoriteItem) {
        this.favoriteItem = favoriteItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMiniViewModel(@Nullable MiniViewModel viewModel) {
        // Stores the view model with no dirty bit and no rebind. Only clicks use it, and they read
        // the field at the moment of the click.
        this.miniViewModel = viewModel;
    }

    @Override
    public void setViewState(@Nullable WidgetSettingFragment state) {
        this.viewState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike the data and item setters, this one calls no notifyPropertyChanged; it only
        // requests the rebind.
        super.requestRebind();
    }

    /**
     * The row's position in the fragment's list, -1 while the item, fragment or list is missing.
     */
    private int rowIndex(@Nullable WorkFavoriteItem item, @Nullable WidgetSettingFragment state) {
        if (item == null || state == null) {
            return -1;
        }
        // indexOf compares items with equals, so if two entries are equal, the first position
        // wins.
        List<WorkFavoriteItem> items = state.getAdapter().getItems();
        return items != null ? items.indexOf(item) : -1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkFavoriteItem item = this.favoriteItem;
        WidgetSettingFragment state = this.viewState;
        Data data = this.data;
        Drawable busIcon = null;
        int stopIconVisibility = 0;
        String name = null;
        String subName = null;
        boolean selected = false;

        // 0x8 is the full invalidation. With a null item the texts and icon are cleared.
        if ((dirtyFlags & 0xbL) != 0L && item != null) {
            // Mask 0xb covers data, item or full invalidation, because the icon depends on both
            // Data and the item. For example, flags of 0x1 from setData alone still redraw it.
            busIcon = item.getBusIconImg(data);
        }
        // Mask 0xa covers item or full invalidation only, so a change to Data alone (0x1) leaves
        // these texts untouched.
        if ((dirtyFlags & 0xaL) != 0L && item != null) {
            stopIconVisibility = item.getBusStopImageVisibility();
            name = item.getName();
            subName = item.getSubName();
        }
        // Mask 0xe covers item, fragment or full invalidation, and a null fragment leaves the
        // button unselected. For example, index 2 with selectedIndex 2 selects the button, while
        // index -1 never does, even when selectedIndex is -1.
        if ((dirtyFlags & 0xeL) != 0L && state != null) {
            int index = rowIndex(item, state);
            selected = index >= 0 && index == state.getSelectedIndex();
        }
        // The listener is attached once, and only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.busIconView, busIcon);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.stopIconView.setVisibility(stopIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.subNameText, subName);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.actionButton.setSelected(selected);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MiniViewModel viewModel = this.miniViewModel;
        // The index is resolved at click time, so it follows the list as it is then, not as it was
        // at the last bind.
        int index = rowIndex(this.favoriteItem, this.viewState);
        // The click does nothing until the view model, item and fragment are set.
        if (viewModel != null && index >= 0) {
            viewModel.invokeCallback("setting_select", index);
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
            // Only bit 8 is set, but every mask in executeBindings includes it, so a full
            // invalidation redraws every part of the row.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Four ids are accepted, including 76 for the view model and 55 for the fragment; any
        // other id returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setData((Data) variable);
        } else if (24 == variableId) {
            setFavoriteItem((WorkFavoriteItem) variable);
        } else if (76 == variableId) {
            setMiniViewModel((MiniViewModel) variable);
        } else if (55 == variableId) {
            setViewState((WidgetSettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
