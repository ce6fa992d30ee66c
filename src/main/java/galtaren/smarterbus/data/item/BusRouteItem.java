package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/**
 * A route row of the city's _Route table, with the stop it is looked at from and its arrivals.
 */
public class BusRouteItem extends CommonItem {
    public int _id;
    public String busRouteApiId;
    public String busRouteApiId2;
    public String busRouteName;
    public String busRouteSubName;
    public String busRouteNickName;
    public String localInfoId;
    public String startStop;
    public String endStop;
    public int busType;
    public String busTypeName;
    public String busStopApiId;
    public String busStopArsId;
    public String busStopName;
    public String direction;
    public String nextDirctionName;
    public String stOrd;
    public String stopApiOfRoute;
    public String relateStop;
    public String tmpId;
    public String tempId;
    public int routeOrder;
    public int plusParsingNeed;
    public int lineType;
    public int state;
    public int turnStopIndex;
    public int _stopId;
    public int index;
    public boolean isAlarmAble;
    public boolean isSection;
    public boolean isLoading;
    public boolean isChecked;
    public boolean isHeader;
    public boolean isExist;
    public boolean isTimeTable;
    public boolean busStopDetailLoadReq;
    public boolean isEnd;
    public String busRouteInitialName;
    public ArrayList<ArriveItem> arriveInfo = new ArrayList<>();
}
