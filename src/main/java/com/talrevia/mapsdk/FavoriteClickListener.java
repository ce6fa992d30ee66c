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

    /**
     * Toggles the shown stop as a favourite: it deletes the stop when a favourite id is found, and
     * otherwise opens the dialog for adding it.
     */
    @Override
    public final void onClick(View view) {
        DetailStopFragment f = this.fragment;
        BusStopItem busStop = ((BusStopSearchBinding3) f.getBinding()).busStop;
        FavoriteData favoriteData = f.getFavoriteData();
        Integer id = null;

        if (favoriteData != null) {
            id = favoriteData.getFavoriteId(busStop);
        }

        // Both null and -1 mean the stop is not a favourite yet, so the add branch runs.
        if (id != null && id.intValue() != -1) {
            FavoriteData favorites = f.getFavoriteData();
            if (favorites != null) {
                favorites.deleteFavorite(id);
            }
            // After deleting, the same stop is bound again and pending bindings run at once, so
            // the view drops its favourite state without waiting.
            AndroidExtensionsKt.showToastRes(f, R.string.toast_msg_favorite_deleted);
            ((BusStopSearchBinding3) f.getBinding()).setBusStop(busStop);
            ((BusStopSearchBinding3) f.getBinding()).executePendingBindings();

        } else {
            // Adding needs a bound stop. With none, the click does nothing.
            BusStopItem busStop1 = ((BusStopSearchBinding3) f.getBinding()).busStop;
            if (busStop1 != null) {
                FavoriteEditDialog favoriteEditDialog = new FavoriteEditDialog(f.getActivity());
                favoriteEditDialog.setBusText(busStop1.getArsIdText());
                favoriteEditDialog.setBusNumbers("\uc815\ub958\uc7a5\uba85", busStop1.name);
                favoriteEditDialog.setTypeLabel("", null, View.GONE);
                favoriteEditDialog.selectRadio("1");
                // The dialog only holds FavoriteAddTask as its pending action; the add itself is
                // left to that task.
                favoriteEditDialog.pendingAction = new FavoriteAddTask(f, 0, busStop1, favoriteEditDialog);
                favoriteEditDialog.showOrWarnIfFull(f.getData());
            }
        }
    }
}
