package com.talrevia.mapsdk;

import galtaren.smarterbus.data.FavoriteData;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.busstop.DetailStopFragment;

/**
 * Kind 0: adds the stop of stop detail as a favorite once its dialog is confirmed. (R8 merged a
 * media3 kind into this class; it was dropped.)
 */
public final class FavoriteAddTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object item;
    public final Object extra;

    public FavoriteAddTask(Object source, int kind, Object item, Object extra) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DetailStopFragment fragment = (DetailStopFragment) source;
                FavoriteData data = fragment.getFavoriteData();
                BusStopItem item = (BusStopItem) this.item;
                // favoriteData may be null. Then nothing is stored, so the toast, rebind and
                // view-model update below are skipped.
                if (data == null)
                    return;
                FavoriteEditDialog dialog = (FavoriteEditDialog) extra;
                data.addFavorite(item, dialog.getBusText(), dialog.selectedGroup);

                // 즐겨찾기 추가 알림
                AndroidExtensionsKt.showToastRes(fragment, galtaren.smarterbus.R.string.toast_msg_favorite_added);
                ((BusStopSearchBinding3) fragment.getBinding()).setBusStop(item);
                ((BusStopSearchBinding3) fragment.getBinding()).executePendingBindings();
                fragment.getMainViewModel().setFavoriteEverBeenAdded();
        }
    }
}
