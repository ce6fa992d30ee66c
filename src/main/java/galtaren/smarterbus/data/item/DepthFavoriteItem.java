package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/** Favorites and history entries refreshed together. */
public class DepthFavoriteItem extends DepthItem {
    public ArrayList<FavoriteAndHistoryItem> favoriteAndHistoryItems = new ArrayList<>();
}
