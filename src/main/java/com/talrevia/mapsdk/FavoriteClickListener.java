/*
 * Toggles the favourite state of the bus stop bound to a detail fragment when tapped. A stop with
 * a favourite id is deleted from the fragment's FavoriteData, a toast is shown and the binding is
 * refreshed. Otherwise a FavoriteEditDialog is filled in from the stop, given a FavoriteAddTask as
 * its pending action and asked to show itself against the fragment's data. Nothing happens in the
 * add path when no stop is bound.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.FavoriteData;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.busstop.DetailStopFragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final DetailStopFragment fragment;

    public FavoriteClickListener(DetailStopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BusStopItem busStop = ((BusStopSearchBinding3) fragment.getBinding()).busStop;
        FavoriteData favoriteData = fragment.getFavoriteData();
        Integer id = null;

        if (favoriteData != null) {
            id = favoriteData.getFavoriteId(busStop);
        }

        // Both a missing FavoriteData and an id of -1 count as "not a favourite" and lead to the
        // add path.
        if (id != null && id.intValue() != -1) {
            FavoriteData favorites = fragment.getFavoriteData();
            if (favorites != null) {
                favorites.deleteFavorite(id);
            }
            // Setting the same stop again and calling executePendingBindings makes the bound views
            // re-evaluate at once instead of on the next frame.
            AndroidExtensionsKt.showToastRes(fragment, R.string.toast_msg_favorite_deleted);
            ((BusStopSearchBinding3) fragment.getBinding()).setBusStop(busStop);
            ((BusStopSearchBinding3) fragment.getBinding()).executePendingBindings();

        } else {
            // The stop is read again from the binding; when it is null no dialog is built.
            BusStopItem boundStop = ((BusStopSearchBinding3) fragment.getBinding()).busStop;
            if (boundStop != null) {
                FavoriteEditDialog favoriteEditDialog = new FavoriteEditDialog(fragment.getActivity());
                favoriteEditDialog.setBusText(boundStop.getArsIdText());
                favoriteEditDialog.setBusNumbers("\uc815\ub958\uc7a5\uba85", boundStop.name);
                favoriteEditDialog.setTypeLabel("", null, View.GONE);
                favoriteEditDialog.selectRadio("1");
                // The task keeps the fragment, kind 0, the stop and the dialog itself.
                favoriteEditDialog.pendingAction = new FavoriteAddTask(fragment, 0, boundStop, favoriteEditDialog);
                favoriteEditDialog.showOrWarnIfFull(fragment.getData());
            }
        }
    }
}
