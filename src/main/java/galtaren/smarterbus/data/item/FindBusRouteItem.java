/*
 * Package-private holder for one bus route result: its distance, time, walking distance, bus legs
 * and descriptions.
 */
package galtaren.smarterbus.data.item;

import java.util.ArrayList;

public class FindBusRouteItem {
    String distance;
    String time;
    String walkDistance;

    ArrayList<BusRouteItem> busRouteItem = new ArrayList<BusRouteItem>();
    ArrayList<String> descriptions = new ArrayList<String>();
}
