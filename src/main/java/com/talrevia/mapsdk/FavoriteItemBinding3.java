/*
 * Binds one favorite-list row: the setters store a variable, set a dirty bit and request a rebind,
 * and executeBindings later reads the first pair's WorkFavoriteItem to fill an icon, a name colour
 * and text, a colour bar, a label's visibility and a detail text. pendingFlags is shared under the
 * object lock: bit 1 is the item, bit 2 the data and bit 4 a full refresh.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kotlin.Pair;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.FavoriteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class FavoriteItemBinding3 extends ItemBindingBase {

    /**
     * Gives move_btn and favorite_delete fixed slots 6 and 7 in the array mapBindings fills; the
     * constructor reads those slots as the two ImageViews handed to the base class.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set so the first pass refreshes all views; invalidateAll then replaces
     * it with 4, which still matches both masks in executeBindings.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View colorView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.move_btn, 6);
        sparseIntArray.put(R.id.favorite_delete, 7);
    }

    public FavoriteItemBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_ID_MAP));
    }

    // The bound views are looked up once and shared with the base class.
    private FavoriteItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindingViews) {
        // Slots 4 and 3 become the base class's nameText and detailText, which is why their tags
        // are cleared below with this class's own views; the closing invalidateAll makes the first
        // pass fill every view.
        super(dataBindingComponent, view, (ImageView) bindingViews[7], (ImageView) bindingViews[6], (TextView) bindingViews[4], (TextView) bindingViews[3]);
        ((RelativeLayout) bindingViews[0]).setTag(null);
        this.iconView = (ImageView) bindingViews[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindingViews[2];
        this.nameView.setTag(null);
        this.colorView = (View) bindingViews[5];
        this.colorView.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable Data data) {
        this.data = data;
        synchronized (this) {
            // Bit 2 alone passes only mask 7 in executeBindings, so icon, name colour and
            // background refresh while texts and visibilities keep their values.
            this.pendingFlags |= 2;
        }
        // 16 and 24 are the same IDs setVariable accepts for the data and the favorite item.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setFavoriteItem(@Nullable FavoriteItem favoriteItem) {
        this.favoriteItem = favoriteItem;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        FavoriteItem favoriteItem = this.favoriteItem;
        Data data = this.data;
        // Mask 7 covers item, data and full refresh. Example: only setData was called, so the
        // flags are 2; 7 & 2 is 2 but 5 & 2 is 0, so only data-dependent views update.
        long itemOrDataDirty = 7L & dirtyFlags;
        int textColor = 0;
        Drawable busIcon = null;
        Drawable favoriteColor;
        boolean colorViewVisible;
        boolean typeViewVisible;
        String listTypeName;
        String subNameForList;
        if (itemOrDataDirty != 0L) {
            List<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>> itemList;
            if (favoriteItem != null) {
                itemList = favoriteItem.getItemList();
            } else {
                itemList = null;
            }
            Pair fromList;
            if (itemList != null) {
                // getFromList returns null for an empty list, so an item with no pairs leaves
                // first null, giving colour 0, no drawables and type 0.
                fromList = ViewDataBinding.getFromList(itemList, 0);
            } else {
                fromList = null;
            }
            WorkFavoriteItem first;
            if (fromList != null) {
                first = (WorkFavoriteItem) fromList.getFirst();
            } else {
                first = null;
            }
            int busTypeColorForList;
            if (first != null) {
                // These three take the data as an argument, so they are recomputed when only the
                // data changes.
                busTypeColorForList = first.getBusTypeColorForList(data);
                favoriteColor = first.getFavoriteColor(data);
                busIcon = first.getBusIconImgForList(data);
            } else {
                busTypeColorForList = 0;
                busIcon = null;
                favoriteColor = null;
            }
            long itemDirty = dirtyFlags & 5L;
            if (itemDirty != 0L) {
                int type;
                if (first != null) {
                    subNameForList = first.getSubNameForList();
                    type = first.type;
                } else {
                    type = 0;
                    subNameForList = null;
                }
                // Type 2 shows the base class's nameText and hides the colour bar; any other type,
                // including 0 for a missing item, does the reverse.
                typeViewVisible = type == 2;
                colorViewVisible = type != 2;
            } else {
                typeViewVisible = false;
                colorViewVisible = false;
                subNameForList = null;
            }
            listTypeName = itemDirty != 0L && favoriteItem != null ? favoriteItem.getListTypeName() : null;
            textColor = busTypeColorForList;
        } else {
            typeViewVisible = false;
            colorViewVisible = false;
            listTypeName = null;
            subNameForList = null;
            favoriteColor = null;
        }
        if (itemOrDataDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, busIcon);
            this.nameView.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.colorView, favoriteColor);
        }
        // Mask 5 leaves out the data bit because the list type name, sub name and type do not
        // depend on the data; the defaults set when this mask misses are never applied.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameView, listTypeName);
            BindingAdapters.setViewVisible(this.colorView, colorViewVisible);
            BindingAdapters.setViewVisible(this.nameText, typeViewVisible);
            TextViewBindingAdapter.setText(this.detailText, subNameForList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setFavoriteItem((FavoriteItem) variable);
            return true;
        } else if (16 == variableId) {
            setData((Data) variable);
            return true;
        } else {
            return false;
        }
    }
}
