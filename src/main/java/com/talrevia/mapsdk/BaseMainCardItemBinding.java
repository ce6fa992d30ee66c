/*
 * Holds the card's five id views, fixed at construction, and the favorite item, app data and view
 * model the card is bound to. The subclass implements the three setters that fill those variables.
 */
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
import galtaren.smarterbus.data.FavoriteItem;

/**
 * Base binding of layout main_favorite_card_item (one favorite card of the home screen): the views
 * with ids, in the order of the ids, and the three variables MainCardItemBinding binds.
 */
public abstract class BaseMainCardItemBinding extends ViewDataBinding {
    /**
     * Non-null views taken from the inflated layout in id order.
     */
    @NonNull
    public final ImageView alarmIv;
    @NonNull
    public final ImageView arrive1TypeIcon;
    @NonNull
    public final ImageView arrive2TypeIcon;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final TextView subnameText;

    /**
     * Protected so the subclass setters can store into them; they stay null until set.
     */
    @Bindable
    protected FavoriteItem favoriteItem;
    @Bindable
    protected Data data;
    @Bindable
    protected MiniViewModel viewModel;

    public BaseMainCardItemBinding(DataBindingComponent component, View root, ImageView alarmIv, ImageView arrive1TypeIcon,
            ImageView arrive2TypeIcon, ImageView settingIv, TextView subnameText) {
        // Zero local field slots, so no observable fields are watched through the base.
        super((Object) component, root, 0);
        this.alarmIv = alarmIv;
        this.arrive1TypeIcon = arrive1TypeIcon;
        this.arrive2TypeIcon = arrive2TypeIcon;
        this.settingIv = settingIv;
        this.subnameText = subnameText;
    }

    /**
     * Accepts null; what a null value shows is left to the subclass binding.
     */
    public abstract void setData(@Nullable Data data);

    public abstract void setFavoriteItem(@Nullable FavoriteItem favoriteItem);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
