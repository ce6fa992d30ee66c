/*
 * Checks MainViewModel.Companion.favoriteRows, which turns the stored favorites and their items
 * into home rows. The helper favorite appends one WorkFavoriteItem and one FavoriteAndHistoryItem
 * of the same type, so index i of both lists describes the same favorite. rows hands both lists
 * and the layout type to favoriteRows, with null and false for its last two arguments.
 */
package galtaren.smarterbus.ui.main;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galtaren.smarterbus.data.FavoriteItem;
import galtaren.smarterbus.data.FavoriteItemKt;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType;

/** The rows home makes of the stored favorites: one card each; in the list, the routes of one stop share a row. */
public class FavoriteRowsTest {

    /**
     * JUnit builds a new instance for each test, so both lists start empty in every test.
     */
    private final List<WorkFavoriteItem> favorites = new ArrayList<>();
    private final List<FavoriteAndHistoryItem> items = new ArrayList<>();

    private void favorite(int type, int city, String stopApiId) {
        WorkFavoriteItem favorite = new WorkFavoriteItem();
        favorite.type = type;
        favorite.city = city;
        favorite.typeID3 = stopApiId;
        favorite.typeID4 = "";
        favorites.add(favorite);
        FavoriteAndHistoryItem item = new FavoriteAndHistoryItem();
        item.type = type;
        items.add(item);
    }

    private List<FavoriteItem> rows(MainFavoriteUiType type) {
        return MainViewModel.Companion.favoriteRows(favorites, items, type, null, false);
    }

    @Test
    public void cardsKeepOneFavoriteEachInStoredOrder() {
        favorite(2, 101, "A");
        favorite(2, 101, "A");
        favorite(1, 101, "B");
        // Favorites 0 and 1 are identical, yet the card layout keeps them as separate rows; cards
        // never merge.
        List<FavoriteItem> rows = rows(MainFavoriteUiType.CARD);
        assertEquals(3, rows.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(FavoriteItemKt.FAVORITE_VIEW_TYPE_CARD, rows.get(i).getViewType());
            assertEquals(1, rows.get(i).getItemList().size());
            assertEquals(favorites.get(i), rows.get(i).getItemList().get(0).getFirst());
        }
    }

    @Test
    public void listJoinsTheRoutesOfOneStopAtTheFirstOfThem() {
        favorite(2, 101, "A");
        favorite(1, 101, "A");
        favorite(2, 102, "A");
        favorite(2, 101, "A");
        favorite(0, 101, "");
        favorite(0, 101, "");
        // Trace: favorites 0 and 3 share type 2, city 101 and stop "A", so they form row 0;
        // favorite 1 differs in type and favorite 2 in city. The two type-0 favorites each get a
        // row, giving 5 rows from 6 favorites.
        List<FavoriteItem> rows = rows(MainFavoriteUiType.LIST);
        assertEquals(5, rows.size());
        assertEquals(FavoriteItemKt.FAVORITE_VIEW_TYPE_LIST, rows.get(0).getViewType());
        assertEquals(List.of(favorites.get(0), favorites.get(3)),
                List.of(rows.get(0).getItemList().get(0).getFirst(), rows.get(0).getItemList().get(1).getFirst()));
        // A stop favorite and the same stop id in another city stay rows of their own, as do routes.
        assertEquals(favorites.get(1), rows.get(1).getItemList().get(0).getFirst());
        assertEquals(favorites.get(2), rows.get(2).getItemList().get(0).getFirst());
        // The first type-0 favorite sits alone in its row, although the second has the same type,
        // city and stop id.
        assertEquals(1, rows.get(3).getItemList().size());
        // The merged row takes its city, 101, from the favorites it joins.
        assertEquals(Integer.valueOf(101), rows.get(0).getCityId());
    }
}
