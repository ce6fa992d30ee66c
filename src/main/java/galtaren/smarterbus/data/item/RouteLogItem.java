package galtaren.smarterbus.data.item;

// VO 역할
public class RouteLogItem {

    /**
     * rowid is the key that RouteLogData.del takes to remove this entry.
     */
    public int rowid;
    public AutoItem startAutoItem;
    public AutoItem endAutoItem;
}
