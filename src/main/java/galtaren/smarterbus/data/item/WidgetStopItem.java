/*
 * A serializable pairing of one bus stop with a list of favourite items.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;
import java.util.ArrayList;

public class WidgetStopItem implements Serializable {
    public BusStopItem stopItem;
    public ArrayList<FavoriteAndHistoryItem> favoriteItemList;
}
