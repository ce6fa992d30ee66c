package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Base type for the main_favorite_card_edit_item layout (one card of the favourite edit list):
 * the delete and move buttons and the sub name that FavoriteEditAdapter reaches, and the
 * favoriteItem, data and viewModel variables. FavoriteItemBinding2 applies the values.
 */
public abstract class FavoriteCardEditItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView moveButton;
    @NonNull
    public final TextView subNameText;
    // variables
    @Bindable
    protected WorkFavoriteItem favoriteItem;
    @Bindable
    protected Data data;
    @Bindable
    protected MiniViewModel viewModel;

    protected FavoriteCardEditItemBinding(@Nullable DataBindingComponent bindingComponent, View root,
        ImageView deleteButton, ImageView moveButton, TextView subNameText) {
        super((Object) bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.moveButton = moveButton;
        this.subNameText = subNameText;
    }

    public abstract void setData(@Nullable Data data);

    public abstract void setFavoriteItem(@Nullable WorkFavoriteItem favoriteItem);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
