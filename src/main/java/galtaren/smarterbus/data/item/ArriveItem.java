package galtaren.smarterbus.data.item;

import java.io.Serializable;

/**
 * One arrival of a route at a stop, filled by the parsers. state tells how the other fields are
 * read (0 = minutes and stops, 1 = arriving soon, 5/6 = no information / not running).
 */
public class ArriveItem implements Serializable {
    public int state;
    public int remainMin;
    public int remainStop;
    public int remainSecond;
    public String key;
    public String plainNum;
    public String nextBusStop;
    public String currBusStop;
    public String elseStr;
    public String busRouteApiId;
    public String busRouteName;
    public String localInfoId;
    public String busArriveStop;
    public String busArriveInfo;
    public String subString;
    public int stopCount;
    public int routeOrder;
    public int plusParsingNeed;
    public boolean isLow;
    public boolean isLoading;
}
