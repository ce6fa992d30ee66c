/*
 * Click handler that deletes every favorite listed in one FavoriteItem, then refreshes the
 * fragment's empty-state display.
 */
package com.talrevia.mapsdk;

import android.view.View;

import java.util.List;

import kotlin.Pair;

import galtaren.smarterbus.data.FavoriteData;
import galtaren.smarterbus.data.FavoriteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.ui.mainedit.MainEditFragment;

public final class FavoriteDeleteClickListener implements View.OnClickListener {
	public final FavoriteItem item;
	public final MainEditFragment fragment;

	public FavoriteDeleteClickListener(FavoriteItem item, MainEditFragment fragment) {
		this.item = item;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		List<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>> itemList = item.getItemList();
		// A null list skips deletion, but updateEmptyState still runs afterwards.
		if(itemList != null) {
			for(Pair<WorkFavoriteItem, FavoriteAndHistoryItem> pair : itemList) {
				FavoriteData favorite;
				// favorite() is looked up again for each pair; when it returns null, that pair's
				// id is simply not deleted.
				if(((favorite = fragment.getData().favorite()) != null)) {
					// Deletes by the id of the WorkFavoriteItem half of the pair; the second half
					// is unused here.
					favorite.deleteFavorite(pair.getFirst().id);
				}
			}
		}
		fragment.updateEmptyState();
	}
}
