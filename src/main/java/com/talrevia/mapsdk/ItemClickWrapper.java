package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.dialogs.SingleSelectableListDialog;

/**
 * Forwards a click to the delegate, then reports the item to the listener.
 */
public final class ItemClickWrapper implements View.OnClickListener {
    public final SingleSelectableListDialog.OnItemClickListener itemClickListener;
    public final ListItem item;
    public final DelegateClickListener delegate;

    /**
     * Instantiates a new Item click wrapper.
     *
     * @param delegate          the delegate
     * @param listItem          the list item
     * @param itemClickListener the item click listener
     * @param index             not used
     */
    public ItemClickWrapper(DelegateClickListener delegate,
                                     ListItem listItem,
                                     SingleSelectableListDialog.OnItemClickListener itemClickListener,
                                     int index) {
        // delegate is not checked for null, so a null delegate makes onClick throw before the
        // listener runs.
        this.delegate = delegate;
        item = listItem;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onClick(View v) {
        // The delegate always runs first, even when item or listener is null.
        delegate.onClick(v);
        // Notify the listener only when both the item and the listener are set.
        if (item != null && itemClickListener != null) {
            itemClickListener.onItemSelected(item);
        }
    }
}
