/*
 * A serializable alarm record: a key, a minute count, a bus colour string and the linked
 * favourite-or-history item.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;

public class RideOnAlarmItem implements Serializable {
    public String key;
    public int min;
    public String busColor;
    public FavoriteAndHistoryItem favoriteAndHistoryItem;
}
