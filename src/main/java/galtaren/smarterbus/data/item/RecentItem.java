package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/**
 * Holds an id and a list that starts empty rather than null.
 */
public class RecentItem {
    public int id;
    public ArrayList<LocalNotiItem> localNotiItem = new ArrayList<LocalNotiItem>();
}
