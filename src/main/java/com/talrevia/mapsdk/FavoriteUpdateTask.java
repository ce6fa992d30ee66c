/*
 * Applies edits from a favorite-edit dialog to a stored favorite, then signals completion through
 * a callback.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.App;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.FavoriteData;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteUpdateTask implements Runnable {

  public final WorkFavoriteItem item;
  public final Data data;
  public final FavoriteEditDialog settings;
  public final Function0<Unit> onDone;

  public FavoriteUpdateTask(WorkFavoriteItem workFavoriteItem, Data data, FavoriteEditDialog dialogFavoriteEdit, Function0<Unit> onDismissCallback) {
    this.item = workFavoriteItem;
    this.data = data;
    this.settings = dialogFavoriteEdit;
    this.onDone = onDismissCallback;
  }

  /**
   * For type 1 the dialog's bus text goes in the third updateFavorite argument, beside the stored
   * nickname. For any other type it goes in the second, beside nickname2. The selected group is
   * passed in both cases.
   */
  @Override
  public final void run() {
    int type = item.type;
    if (type == 1) {
      FavoriteData favorite = data.favorite();
      if (favorite != null) {
        favorite.updateFavorite(item.id, item.nickname, settings.getBusText(), settings.selectedGroup);
      }
    }else {
      FavoriteData favorite = data.favorite();
      if (favorite != null) {
        favorite.updateFavorite(item.id, settings.getBusText(), item.nickname2, settings.selectedGroup);
      }
    }
    // Runs whether or not an update happened, since a null favorite() only skips the
    // updateFavorite call.
    App.isFirstLaunch = true;
    this.onDone.invoke();
  }
}
