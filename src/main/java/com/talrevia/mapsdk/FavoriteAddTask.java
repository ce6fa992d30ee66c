package com.talrevia.mapsdk;

import androidx.media3.common.util.Util;

import galtaren.smarterbus.data.FavoriteData;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.busstop.DetailStopFragment;
import galtaren.smarterbus.ui.main.MainActivityViewModel;

/**
 * Runs one of two actions chosen by kind. Only kind 0 is handled here; every other value forwards
 * the three stored objects to Util.a.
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
            default:
                Util.a((com.google.common.util.concurrent.j) source, (Runnable) item, extra);
                return;
            case 0:
                DetailStopFragment fragment = (DetailStopFragment) source;
                FavoriteData data = fragment.favoriteData;
                BusStopItem item = (BusStopItem) this.item;
                // favoriteData may be null. Then nothing is stored, but the toast, rebind and
                // view-model update below still run.
                if (data != null) {
                    FavoriteEditDialog dialog = (FavoriteEditDialog) extra;
                    data.addFavorite(item, dialog.getBusText(), dialog.selectedGroup);
                }

                // 즐겨찾기 추가 알림
                ToastUtil.showToastFromFragment(galtaren.smarterbus.R.string.toast_msg_favorite_added, fragment);
                ((BusStopSearchBinding3) fragment.createViewBinding()).setBusStop(item);
                ((BusStopSearchBinding3) fragment.createViewBinding()).executePendingBindings();
                ((MainActivityViewModel) fragment.mainViewModel.getValue()).setFavoriteEverBeenAdded();
        }
    }
}
